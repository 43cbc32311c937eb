/*
 * Result screen of a device Wi-Fi configuration, chosen by the boolean "isSuccess" extra, which
 * defaults to false. On success it shows the success image and text, and its button opens
 * LoginActivity. On failure it shows two explanatory texts, the second rendered from HTML; its
 * button goes to WifiEVTLoginActivity, and tapping the second text opens
 * WifiEvtConfirmWebActivity. A first back-key press is swallowed.
 */
package com.jaltarex.enver.wifi;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.utils.Utils;

public class WifiEvtConfirmActivity_B extends BaseActivity implements View.OnClickListener {
    private LinearLayout promptLayout;
    private Button btnStatus;
    private TextView statusText, statusText1, statusText2;
    private ImageView statusImg;
    boolean isSuccess = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for a non-repeated back press skips super.onKeyDown, so the default back
        // handling never starts for it; repeated key events still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_wifi_evt_confirm_b);
        init();
    }

    private void init() {
        // initData must run before initView, which reads isSuccess to pick the texts; setView runs
        // last because it styles statusText1, which initView looks up.
        initData();
        initView();
        setView();
    }

    private void initData() {
        Intent intent = getIntent();
        isSuccess = intent.getBooleanExtra("isSuccess", false);

    }

    private void initView() {
        statusImg = findViewById(R.id.statusImg);
        statusText = findViewById(R.id.statusText);
        statusText1 = findViewById(R.id.statusText1);
        statusText2 = findViewById(R.id.statusText2);
        btnStatus = findViewById(R.id.btnStatus);

        promptLayout = findViewById(R.id.configuration_prompt_layout);
        if (isSuccess) {
            btnStatus.setText(R.string.done);
            statusImg.setBackground(Utils.getDrawable(R.drawable.success_wifi_setting1));
            statusText.setText(R.string.configuredSuccess);
        } else {
            btnStatus.setText(R.string.tryAgagin);
            statusText1.setText(R.string.confirmFailedText1);
            // The string resource is rendered through Html.fromHtml, so any markup it holds shows
            // as formatting and not as raw tags.
            statusText2.setText(Html.fromHtml(getString(R.string.confirmFailedText2)));
        }
    }

    @Override
    public void setView() {
        // After the base setView, statusText1 gets the typeface from Utils.getCurrentTypeface.
        super.setView();
        Typeface currentTypeface = Utils.getCurrentTypeface(mContext);
        statusText1.setTypeface(currentTypeface);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.statusText2:
                // The help link acts only in the failure state; on success a tap does nothing.
                if (!isSuccess) {
                    Intent webIntent = new Intent(this, WifiEvtConfirmWebActivity.class);
                    startActivity(webIntent);
                }

                break;
            case R.id.btnStatus:
                // The same button leads forward to login on success and back to the configuration
                // screen on failure.
                if (isSuccess) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(this, WifiEVTLoginActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }
}
