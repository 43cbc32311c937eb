/*
 * Lets the user register a device against a station by its 8-digit serial number. The serial can
 * be typed or scanned; scanning first asks for the camera permission if needed, and the scan
 * result arrives in onActivityResult, which keeps only its last eight characters. On confirm the
 * input is trimmed, cut to its last eight characters and checked, then addDevice sends it with the
 * station ID from the launching intent through HTTPAPI.AddGateway. A progress dialog covers the
 * request, and the screen closes when the server reports success.
 */
package com.jaltarex.enver.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.Utils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class AddEquipmentActivity extends BaseActivity implements View.OnClickListener{
    private ImageView left;
    private EditText number;
    private Button confirm;
    private ImageView scan;

    private ProgressDialogManager progressDialogManager;

    /**
     * Read once from the launching intent's "StationID" extra in initData and sent unchanged with
     * every add request; it stays null if the caller did not supply it.
     */
    private String StationID;
    /**
     * Links the scanner launch to onActivityResult; the camera permission request uses its own
     * code, 5001.
     */
    public static final int REQUEST_CODE = 112;   //扫码
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 5001 must match the code passed to requestPermissions in onClick. Only
            // grantResults[0] is checked because CAMERA is the only permission requested, and on a
            // grant the scanner opens at once so the user does not have to tap again.
            case 5001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 获取到了权限，立马恢复上次因权限被拒打开扫码页
                    ZxingConfig config = new ZxingConfig();
                    // Keep this launch identical to the one in onClick, since both must open the
                    // same non-full-screen scanner and deliver to REQUEST_CODE.
                    config.setFullScreenScan(false);
                    Intent intent = new Intent(this, CaptureActivity.class);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // 权限被拒，显示提示
                    showShort(mContext.getString(R.string.permission_is_disabled2));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // A cancelled scan returns no extras, so the field keeps whatever the user had typed.
            if (data == null || data.getExtras() == null) return;
            String code = data.getStringExtra("codedContent");

            // 只保留扫码结果的最后8位
            String r ="";
            // Example: a 13-character code "ABC1234567890" becomes "34567890", "1234" stays
            // "1234", and a null code writes "" into the field.
            if(code!=null) {
                if (code.length() > 8)
                    r = code.substring(code.length() - 8);
                else
                    r = code;
            }

            // This overwrites any typed text with the scanned value; the length and digit checks
            // still run later, in onClick.
            number.setText(r);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarFullTransparent(mContext,Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_add_equipment);
        // initData must run before initListener, because a confirm tap calls addDevice, which
        // needs progressDialogManager to already exist.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        left =  findViewById(R.id.iv_titlebar_left);
        number = findViewById(R.id.number);
        confirm = findViewById(R.id.confirm);
        scan = findViewById(R.id.scan);

    }

    private void initData() {
        // This single dialog is shown by addDevice and dismissed from its callbacks, so every
        // request on this screen shares it.
        progressDialogManager = new ProgressDialogManager(mContext, "");
        StationID = getIntent().getStringExtra("StationID");

    }

    private void initListener() {
        left.setOnClickListener(this);
        confirm.setOnClickListener(this);
        scan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_titlebar_left:
                this.finish();
                break;
            case R.id.scan:
                // Without the camera grant the scanner is not started here; the request's answer
                // arrives in onRequestPermissionsResult, which starts it on a grant.
                if(ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, 5001);
                }else {
                    ZxingConfig config = new ZxingConfig();
                    config.setFullScreenScan(false);
                    Intent intent = new Intent(this, CaptureActivity.class);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case R.id.confirm:
                // The input is trimmed, then cut to its last eight characters. Example: "
                // 0012345678 " becomes "0012345678" and then "12345678", which is sent. "1234567"
                // keeps its seven characters and is rejected.
                String input = number.getText().toString().trim();
                String r = input;
                if (input.length()>=8)
                    r= input.substring(input.length()-8);



                // The length test is still needed because inputs shorter than eight characters are
                // not cut, so only the == 8 check rejects them. The digit rule itself is whatever
                // NumberDotUtil.isNumeric accepts.
                if(NumberDotUtil.isNumeric(r) && r.length()==8) {
                    addDevice(r);
                }else{
                    showShort(mContext.getString(R.string.snlength));
                }

                break;
        }
    }

    /**
     * Shows the progress dialog, then posts the station ID and serial. The callback dismisses the
     * dialog on a success status, on an error status, when handling the response throws, and in
     * onFailure. Exceptions thrown while starting the request are printed and logged to Bugly.
     */
    private void addDevice(String SN) {
        progressDialogManager.show();
        try {
            HTTPAPI.getInstance().AddGateway(mContext, StationID, SN, new HttpCallBack() {
                @Override
                public void onResponse(CallBackModule callBackModule) {
                    try {
                        // On success the screen finishes. On failure the server status code is
                        // turned into a localized message by ErrorCode, and the screen stays open
                        // so the user can retry.
                        if (callBackModule.isSuccess()) {
                            showShort(mContext.getString(R.string.add_success));
                            AddEquipmentActivity.this.finish();
                        } else {
                            String s = ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus());
                            showShort(s);
                        }
                        progressDialogManager.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                        BuglyLog.e("err: {} ", "error:", e);
                        progressDialogManager.dismiss();
                    }
                }

                @Override
                public void onFailure(String e_string) {
                    progressDialogManager.dismiss();
                    showShort(e_string);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            BuglyLog.e("err: {} ", "error:", e);
        }

    }

    private void showHintDialog() {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint2, null);
        dialog.setContentView(view);
        // R.id.confirm is looked up inside the inflated dialog view, not the activity layout, so
        // this is the dialog's own button; it only dismisses the dialog, which shows the tips_302
        // text.
        Button btn = (Button) view.findViewById(R.id.confirm);
        TextView tv = (TextView) view.findViewById(R.id.content);
        tv.setText(mContext.getString(R.string.tips_302));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
