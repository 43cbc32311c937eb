/*
 * Static information screen: it sets its title string, applies the Roboto-Medium typeface to the
 * body text, and closes when the title-bar back arrow is tapped.
 */
package com.jaltarex.enver.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

public class CompanyProfileActivity extends BaseActivity {
    private RelativeLayout navgantion_view;
    private ImageView left;
    private TextView title;
    private TextView about_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarFullTransparent1();
        setContentView(R.layout.activity_company_profile);
        left = findViewById(R.id.iv_titlebar_left);
        title = findViewById(R.id.tv_title);
        about_content = findViewById(R.id.about_content);
        navgantion_view = findViewById(R.id.relative);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyProfileActivity.this.finish();
            }
        });

        title.setText(mContext.getString(R.string.com_jieshao));
        // The typeface is looked up by family name through TypeFaceUtil and applied only to the
        // body text, not the title.
        Typeface typeface = TypeFaceUtil.findMatchedFontFamily("Roboto-Medium");
        about_content.setTypeface(typeface);
    }

    /**
     * Sets the navigation view's top margin to 200. LayoutParams margins are in pixels, so this is
     * a raw pixel value. The cast requires the view's parent to be a RelativeLayout, or a
     * ClassCastException is thrown.
     */
    private void setCustomlayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navgantion_view.getLayoutParams();
        layoutParams.topMargin = 200;
        navgantion_view.setLayoutParams(layoutParams);
    }
}
