/*
 * Lets the user ask for a password reset by email. The verification button starts a 60-second
 * countdown that disables it and shows the seconds left. The confirm button hides the keyboard and
 * sends the trimmed email through ForgetPwd, and the response decides between a dialog that closes
 * the screen and a toast. Whatever timer the field holds is cancelled in onDestroy.
 */
package com.jaltarex.enver.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText email, ver, password;
    private Button getVer, confirm;
    private ImageView left;
    private TextView title;
    private TextView tishi;
    private ProgressDialogManager dialogManager;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent();
        setContentView(R.layout.activity_forget_password);
        initView();
        initData();
        initListener();

    }

    private void initView() {
        email = findViewById(R.id.email);
        ver = findViewById(R.id.ver);
        password = findViewById(R.id.pass);
        getVer = findViewById(R.id.get_ver);
        confirm = findViewById(R.id.confirm);
        tishi = findViewById(R.id.tishi);
        left = findViewById(R.id.iv_titlebar_left);
        title = findViewById(R.id.tv_title);
    }

    private void initData() {
        title.setText(mContext.getString(R.string.find_pass));
        dialogManager = new ProgressDialogManager(this, "");
    }


    private void initListener() {
        getVer.setOnClickListener(this);
        confirm.setOnClickListener(this);
        left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_ver:
                // Ticks every second for 60 seconds, and each tick shows the whole seconds left:
                // 42,300 ms shows "42" followed by the resend text. onFinish restores the button's
                // text, background, colour and clickability.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        getVer.setClickable(false);
                        getVer.setText(l / 1000 + mContext.getString(R.string.resend));
                        getVer.setBackgroundResource(R.drawable.resend);
                        getVer.setTextColor(Utils.getColor(R.color.white));
                    }

                    @Override
                    public void onFinish() {
                        getVer.setClickable(true);
                        getVer.setText(mContext.getString(R.string.get_ver));
                        getVer.setBackgroundResource(R.drawable.verification);
                        getVer.setTextColor(Utils.getColor(R.color.text_black));
                    }
                }.start();
                break;
            case R.id.confirm:
                String mail = email.getText().toString().trim();

                // The keyboard is hidden using the clicked view's window token; a null service is
                // skipped.
                InputMethodManager imm = (InputMethodManager)
                        v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                ForgetPassword(mail);
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Shows a one-button message; pressing it closes the dialog and also ends this screen.
     */
    private void showHintDialog(String message) {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint2, null);
        dialog.setContentView(view);
        Button confirm = view.findViewById(R.id.confirm);
        TextView textView = view.findViewById(R.id.content);
        textView.setText(message);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    public void ForgetPassword(String mail) {
        // The progress dialog stays up until the response or the failure callback dismisses it.
        dialogManager.show(false);
        HTTPAPI.getInstance().ForgetPwd(mContext, mail, new HttpCallBack() {

            @Override
            public void onResponse(CallBackModule callBackModule) {
                // Success and status "1005" both end in the closing dialog with different texts;
                // status "1" shows the server's own message; any other status is looked up in
                // ErrorCode.
                if (callBackModule.isSuccess()) {
                    showHintDialog(mContext.getString(R.string.pass_send_to_email));

                } else if (callBackModule.getStatus().equals("1005")) {
                    showHintDialog(mContext.getString(R.string.getpassword));
                } else if (callBackModule.getStatus().equals("1")) {
                    showShort(callBackModule.getMessage());
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
                dialogManager.dismiss();
            }

            @Override
            public void onFailure(String error) {
                // Transport errors show the error text as given.
                showShort(error);
                dialogManager.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the button after the activity is gone; timer is
        // null when the button was never pressed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
