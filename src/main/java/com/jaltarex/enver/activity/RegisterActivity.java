/*
 * Registers an account from an email address, a password and a verification code sent by email.
 * The get_ver button asks the server to email a code, and the confirm button checks the password
 * locally before calling the register endpoint; on success a dialog appears whose button closes
 * the screen. Links open the service agreement and privacy policy screens, and the back icon or
 * login text simply finish the activity, returning to the previous screen.
 */
package com.jaltarex.enver.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText email, password, ver;
    private Button confirm;
    private ImageView hide, left;
    /**
     * Whether the password field currently shows plain text.
     */
    private boolean isSee;
    private TextView privacy_policy, agreement, enver_service, title, login;
    private ProgressDialogManager progressDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        initData();
        initListener();
        setStatusBarFullTransparent1();

    }

    private void initView() {
        left = (ImageView) findViewById(R.id.iv_titlebar_left);
        title = (TextView) findViewById(R.id.tv_title);
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.pass);
        ver = (EditText) findViewById(R.id.ver);
        confirm = (Button) findViewById(R.id.confirm);
        hide = (ImageView) findViewById(R.id.hide);
        enver_service = (TextView) findViewById(R.id.enver_service);
        privacy_policy = (TextView) findViewById(R.id.privacy_policy);
        login = (TextView) findViewById(R.id.login);
    }

    /**
     * The progress dialog manager is created here so that it exists before register shows it.
     */
    private void initData() {
        title.setText(mContext.getString(R.string.fast_register));
        progressDialogManager = new ProgressDialogManager(this, "");
    }

    private void initListener() {
        hide.setOnClickListener(this);
        enver_service.setOnClickListener(this);
        privacy_policy.setOnClickListener(this);
        login.setOnClickListener(this);
        confirm.setOnClickListener(this);
        left.setOnClickListener(this);
        findViewById(R.id.get_ver).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enver_service://服务协议界面
                startActivity(new Intent(RegisterActivity.this, EnverServicesActivity.class));
                break;
            case R.id.privacy_policy://隐私协议界面
                startActivity(new Intent(RegisterActivity.this, PrivacyPolicyActivity.class));
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.hide:
                if (isSee) {
                    isSee = false;
                    hide.setImageResource(R.drawable.hide);
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isSee = true;
                    hide.setImageResource(R.drawable.display);
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                // Setting a password input type switches the field to a monospace typeface, so the
                // app typeface is applied again.
                Typeface typeface = Utils.getCurrentTypeface(mContext);
                password.setTypeface(typeface);
                break;
            case R.id.confirm:
                String email1 = email.getText().toString().trim();
                String pass = password.getText().toString().trim();
                String ver1 = ver.getText().toString().trim();
                //检查是否有中文字符
                Boolean hasName = checkcountname(email1);
                Boolean hasPass = checkcountname(pass);
                if (hasName || hasPass) {
                    showShort(mContext.getString(R.string.haschinese));
                } else {
                    // Passwords of 6 to 20 characters after trimming pass: 5 characters shows
                    // sixPassword and 21 shows passwordError. Email and code are not checked here
                    // and go to the server as entered.
                    if (pass.length() < 6) {
                        showShort(mContext.getString(R.string.sixPassword));
                    } else if (pass.length() > 20) {
                        showShort(mContext.getString(R.string.passwordError));
                    } else {
                        register(email1, pass, ver1);
                    }

                }

                break;
            case R.id.login:
                finish();
                break;
            case R.id.get_ver:
                // The code request uses the current email field with no local validation.
                sendVerCode(email.getText().toString().trim());
                break;
        }
    }


    public void sendVerCode(String email) {
        // No progress dialog is shown for this request; on a transport failure the generic
        // failed_to_request text is shown and e is ignored.
        HTTPAPI.getInstance().SendRegisterValCodeEmail(mContext, email, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule result) {
                if (result.isSuccess()) {
                    showShort(mContext.getString(R.string.val_send_success));
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(result.getStatus()));
                }
            }

            @Override
            public void onFailure(String e) {
                showShort(mContext.getString(R.string.failed_to_request));
            }
        });
    }

    public void register(String email1, String password1, String ver) {
        // The progress dialog is dismissed after either outcome; on success the hint dialog's
        // button later finishes this activity.
        progressDialogManager.show();
        HTTPAPI.getInstance().Register(email1, password1, ver, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule result) {
                if (result.isSuccess()) {
                    showHintDialog(mContext.getString(R.string.register_success));
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(result.getStatus()));
                }
                progressDialogManager.dismiss();
            }

            @Override
            public void onFailure(String e) {
                showShort(mContext.getString(R.string.failed_to_request));
                progressDialogManager.dismiss();
            }
        });
    }


    private void showHintDialog(String message) {
        Dialog dialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint2, null);
        dialog.setContentView(view);
        Button btn = (Button) view.findViewById(R.id.confirm);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(message);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes both the registration screen and the dialog.
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*
     * 判断字符串中是否包含汉字
     *
     * @return 返回true如果字符串中有汉字，否则返回false
     */
    public boolean checkcountname(String cnCheckstr) {
        // find() matches a single character from U+4E00 to U+9FA5 anywhere in the text, so "a中"
        // returns true and "abc" returns false.
        String cnCheckPattern = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(cnCheckPattern);
        Matcher m = p.matcher(cnCheckstr);
        return m.find();
    }


}
