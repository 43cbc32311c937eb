/*
 * Static screen that shows the activity_enver_services layout; only the title-bar back arrow
 * reacts, and tapping it closes the screen.
 */
package com.jaltarex.enver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;

public class EnverServicesActivity extends BaseActivity implements View.OnClickListener{
    private ImageView left;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enver_services);
        setStatusBarFullTransparent();
        initView();
        initListener();
    }

    private void initView() {
        left = findViewById(R.id.iv_titlebar_left);
        title = findViewById(R.id.tv_title);
    }

    private void initListener() {
        left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered in initListener, so this is the only case that can
        // arrive here. A new clickable view needs both a registration and a matching case.
        switch (v.getId()){
            case R.id.iv_titlebar_left:
                this.finish();
                break;
        }
    }
}
