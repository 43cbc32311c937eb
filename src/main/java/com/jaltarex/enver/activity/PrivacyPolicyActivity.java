/*
 * Shows the privacy-policy layout under a title bar whose left icon closes the screen; onCreate
 * sets the layout, looks up the views, registers the click handler and makes the status bar
 * transparent.
 */
package com.jaltarex.enver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;

/**
 * 隐私协议界面
 */
public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {
    private ImageView left;
    private TextView title, content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        initView();
        initListener();
        setStatusBarFullTransparent();
    }

    private void initView() {
        left = (ImageView) findViewById(R.id.iv_titlebar_left);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.content);
    }

    private void initListener() {
        left.setOnClickListener(this);
    }

    /**
     * Only the title-bar left icon is registered, so finishing the screen is the only action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
        }
    }
}
