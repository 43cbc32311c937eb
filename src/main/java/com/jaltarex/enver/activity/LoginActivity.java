/*
 * Collects an account name and password, checks them locally, optionally remembers them in a
 * private preferences file, then requests a token and opens a station screen chosen by the
 * returned role. onCreate looks up the views, restores remembered credentials, clears the external
 * cache directory and, in debug builds, prefills test credentials. onResume reapplies labels and
 * typeface through setView. Each token request gets a tag from createRequestTag, and onStop
 * cancels every tag collected in requestTag, so pending login calls are cancelled when the screen
 * stops. Other buttons open registration, password recovery, Wi-Fi login and point-to-point login
 * screens.
 */
package com.jaltarex.enver.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.GetTokenResult;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.p2p.activity.PointLoginActivity;
import com.jaltarex.enver.utils.SPUtil;
import com.jaltarex.enver.utils.Utils;
import com.jaltarex.enver.wifi.WifiLoginActivity;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NetWorkStatusChecker;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Root view of the inflated layout; setFitSystemWindow looks it up on first use and reuses it
     * on later calls.
     */
    private View contentViewGroup;
    /**
     * Trimmed credentials from the last login attempt or from the remembered preferences; the
     * token callback reads user when it starts AddStationActivity.
     */
    private String user, pass;
    private EditText userName, password;
    private TextView user1, pass1, rememberPassword, forgetPassword, dark_btn, register, login_title, version, icon_title, wifiSetting, wifis, pointTestButton;
    private Switch remember_pass_switch;
    private Button login, pointAngui;
    /**
     * isSee tracks whether the password field shows plain text; isSave holds the
     * remembered-credentials flag read in initData.
     */
    private boolean isSee, isSave;
    private ImageView hide;
    private ProgressDialogManager mProgressDialogManager;
    /**
     * Private preferences file that holds the remembered username, password and isSave flag; it is
     * written on each login attempt that passes validation.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Timestamps used as OkHttp request tags for login calls; onStop cancels every tag still in
     * the queue.
     */
    private final Queue<Long> requestTag = new ArrayDeque<>();
    private LinearLayout wifisLinearLayout;
    private WifiManager wifiManager;

    String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initView must run first because initData and initListener use the views it looks up.
        initView();
        initData();
        initListener();
        setStatusBarFullTransparent1();
        //删除缓存的文件见
        File dir = getExternalCacheDir();
        //判断是否为文件夹
        if (dir.isDirectory()) {
            // listFiles returns null on an I/O error, hence the null check below.
            File[] files = dir.listFiles();
            if (files != null) {
                //有文件才需要遍历删除
                for (int i = 0; i < files.length; i++) {
                    // File.delete removes only files and empty directories, so content inside
                    // non-empty subdirectories stays; the boolean result is ignored.
                    files[i].delete();
                }
            }
        }
        //在测试环境才自动添加用户名和密码
        if (MyApplication.isDebugApp) {
            // This runs after initData, so in debug builds these test credentials replace any
            // remembered ones.
            userName.setText(HTTPAPI.quick_login_userName);
            password.setText(HTTPAPI.quick_login_userPass);
        }
    }

    /**
     * Runs on every onResume, so each label is re-read from resources and the typeface re-read
     * from Utils.getCurrentTypeface whenever the screen returns to the foreground.
     */
    @Override
    public void setView() {
        super.setView();
        user1.setText(mContext.getString(R.string.user));
        pass1.setText(mContext.getString(R.string.pass));

        userName.setHint(mContext.getString(R.string.enter_user));
        password.setHint(mContext.getString(R.string.enter_pass));
        rememberPassword.setText(mContext.getString(R.string.remember_pass));
        forgetPassword.setText(mContext.getString(R.string.forget_pass));

        login.setText(mContext.getString(R.string.login));
        register.setText(mContext.getString(R.string.register));
        login_title.setText(mContext.getString(R.string.login));
        pointTestButton.setText(mContext.getString(R.string.p2p));
        version.setText(mContext.getString(R.string.current_version) + Utils.getVersion());
        icon_title.setText(mContext.getString(R.string.smart_monitoring_app));
        Typeface typeface = Utils.getCurrentTypeface(mContext);
        user1.setTypeface(typeface);
        pass1.setTypeface(typeface);
        userName.setTypeface(typeface);
        password.setTypeface(typeface);
        rememberPassword.setTypeface(typeface);
        forgetPassword.setTypeface(typeface);
        login.setTypeface(typeface);
        register.setTypeface(typeface);
        login_title.setTypeface(typeface);
        pointTestButton.setTypeface(typeface);
        version.setTypeface(typeface);
        icon_title.setTypeface(typeface);
        wifis.setTypeface(typeface);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setView();
    }


    /**
     * Applies the flag to the first child of android.R.id.content, which is the root of the layout
     * given to setContentView; the lookup happens once and is cached in contentViewGroup.
     */
    @Override
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (contentViewGroup == null) {
            ViewGroup contentFrameLayout = findViewById(android.R.id.content);
            View parentView = contentFrameLayout.getChildAt(0);
            contentViewGroup = parentView;
        }
        //设置为true，系统的布局系统会为控件留出已占用的空间来适应它们，false就是不留空间（沉浸模式）
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    /**
     * The Wi-Fi, point-test and angui buttons get this activity as their click listener here; the
     * remaining clickable views are registered in initListener.
     */
    private void initView() {
        user1 = (TextView) findViewById(R.id.user1);
        pass1 = (TextView) findViewById(R.id.pass1);
        userName = (EditText) findViewById(R.id.user);
        password = (EditText) findViewById(R.id.pass);
        rememberPassword = (TextView) findViewById(R.id.remember_pass);
        remember_pass_switch = (Switch) findViewById(R.id.remember_pass_switch);
        forgetPassword = (TextView) findViewById(R.id.forget_pass);
        dark_btn = (TextView) findViewById(R.id.dark);
        login = (Button) findViewById(R.id.login);
        register = (TextView) findViewById(R.id.register);
        login_title = (TextView) findViewById(R.id.login_title);
        hide = (ImageView) findViewById(R.id.hide);
        version = (TextView) findViewById(R.id.version);
        icon_title = (TextView) findViewById(R.id.icon_title);

        wifis = (TextView) findViewById(R.id.wifis);
        wifisLinearLayout = (LinearLayout) findViewById(R.id.wifis_linearLayout);
        wifis.setOnClickListener(this);
        wifisLinearLayout.setOnClickListener(this);
        pointTestButton = (TextView) findViewById(R.id.pointTest);
        pointTestButton.setOnClickListener(this);
        pointAngui = (Button) findViewById(R.id.angui);
        pointAngui.setOnClickListener(this);
        // Taken from the application context; the pointTest branch reads it to block the
        // point-to-point screen while Wi-Fi is off.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Remembered credentials are restored only when isSave is true; otherwise the fields keep
     * their layout defaults.
     */
    private void initData() {
        mProgressDialogManager = new ProgressDialogManager(this, "");
        sharedPreferences = getSharedPreferences("enverappdata", MODE_PRIVATE);
        isSave = sharedPreferences.getBoolean("isSave", false);
        if (isSave) {
            user = sharedPreferences.getString("username", "");
            pass = sharedPreferences.getString("password", "");
            remember_pass_switch.setChecked(true);
            userName.setText(user);
            password.setText(pass);
        }
        version.setText(mContext.getString(R.string.current_version) + Utils.getVersion());
    }

    private void initListener() {
        login.setOnClickListener(this);
        register.setOnClickListener(this);
        login_title.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        dark_btn.setOnClickListener(this);
        hide.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pass:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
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
                // setInputType with a password variation switches the field to a monospace
                // typeface, so the app typeface is reapplied after every toggle.
                Typeface typeface = Utils.getCurrentTypeface(mContext);
                password.setTypeface(typeface);
                break;
            case R.id.login:
                NetWorkStatusChecker.checkNetWorkBeforeDoAnything(this);
                //调试bug
                try {
                    // When both debug flags are set, the login button opens the WebView test
                    // screen instead and reads no credentials.
                    if (HTTPAPI.isFixBugMode && HTTPAPI.isTestWebViewAct) {
                        startActivity(new Intent(LoginActivity.this, WebViewTestActivity.class));
                        return;
                    }
                    user = userName.getText().toString().trim();
                    pass = password.getText().toString().trim();
                    // The global current user is set from the trimmed input before any validation,
                    // so it changes even when the attempt is rejected below.
                    MyConstants.curUser = user;

                    //检查是否有中文字符
                    Boolean hasName = checkcountname(user);
                    Boolean hasPass = checkcountname(pass);
                    // A CJK ideograph in either field stops the attempt; for example, a username
                    // of "abc中" shows the haschinese message.
                    if (hasName || hasPass) {
                        showShort(mContext.getString(R.string.haschinese));
                        return;
                    }

                    if (isNoEmpty(user, pass)) {
                        // Credentials are saved or cleared only after both checks pass; logging in
                        // with the switch off erases previously remembered values.
                        if (remember_pass_switch.isChecked()) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("username", user);
                            editor.putString("password", pass);
                            editor.putBoolean("isSave", true);
                            editor.apply();
                        } else {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("username", "");
                            editor.putString("password", "");
                            editor.putBoolean("isSave", false);
                            editor.apply();
                        }
                        getToken(user, pass);
                    } else {
                        showShort(mContext.getString(R.string.noempty));
                    }

                } catch (Exception e) {
                    // Any exception in the login steps is logged to Bugly and passed to
                    // ToastUtil.debugToast.
                    e.printStackTrace();
                    BuglyLog.e("login err:", "An exception occurred: ", e);
                    ToastUtil.debugToast(MyStringUtils.ofNullable(e.toString()));
                }
                break;
            case R.id.register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;

            case R.id.wifis:
            // Both the label and its container open the Wi-Fi login screen.
            case R.id.wifis_linearLayout:
                startActivity(new Intent(LoginActivity.this, WifiLoginActivity.class));
                break;
            case R.id.pointTest:
                // A null manager skips the check and opens the screen; with Wi-Fi off the user
                // gets the open_wifi toast and stays here.
                if (wifiManager != null) {
                    if (!wifiManager.isWifiEnabled()) {
                        Toast.makeText(mContext, getString(R.string.open_wifi), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                startActivity(new Intent(LoginActivity.this, PointLoginActivity.class));
                break;
        }
    }


    /**
     * Both values must be non-null and non-empty; input that was only whitespace is already empty
     * after the trim in onClick.
     */
    private boolean isNoEmpty(String user, String pass) {
        return !TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass);
    }

    /**
     * Shows the progress dialog, then sends the request with a fresh tag from createRequestTag, so
     * onStop can cancel it. Both callbacks dismiss the dialog. LoginActivity is not finished after
     * navigation, so it stays beneath the next screen.
     */
    private void getToken(String user, String pass) {
        mProgressDialogManager.show();
        HTTPAPI.getInstance().getToken(user, pass, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule result) {
                try {
                    if (result.isSuccess()) {
                        GetTokenResult getTokenResult = result.toBean(GetTokenResult.class);
                        String token = getTokenResult.getData().getToken();
                        Log.d(TAG, "chkLog login succ");
                        SPUtil.getInstance().addString(com.valvofen.mylibrary.utils.SPUtil.TOKEN, token);
                        int count = getTokenResult.getData().getStationCount();
                        String role = getTokenResult.getData().getRole();
                        // The role is parsed as an integer only when present; a non-numeric value
                        // throws NumberFormatException, which the catch below reports after
                        // dismissing the dialog.
                        if (MyStringUtils.isNotNEB(role)) {
                            MyEnums.ROLE_ENUM role_ENUM = MyEnums.ROLE_ENUM.getEnum(Integer.parseInt(role));
                            MyApplication.curRole = role_ENUM;
                            Log.d(TAG, "chkLog 角色:" + role_ENUM.getName());
                        }
                        // These defaults apply to every role, and the branches below override
                        // them. For example, role "4" with a station count of 0 sets end-user
                        // true, hides back and opens AddStationActivity. Role "5" opens
                        // StationDetailActivity with count 1 and keeps back shown. Any other role,
                        // including null, opens StationListActivity.
                        MyApplication.setIsShowBack(true);
                        MyApplication.setIsEndUser(false);
                        if ("4".equals(role)) {
                            MyApplication.setIsEndUser(true);
                            MyApplication.setIsShowBack(false);
                            if (count > 0 && getTokenResult.getData().getStationCount() > 0) {
                                startActivity(new Intent(LoginActivity.this, StationDetailActivity.class)
                                        .putExtra("role", role).putExtra("count", count));
                            } else {
                                startActivity(new Intent(LoginActivity.this, AddStationActivity.class)
                                        .putExtra("user", user));
                            }
                        } else if ("5".equals(role)) {
                            MyApplication.setIsEndUser(true);
                            startActivity(new Intent(LoginActivity.this, StationDetailActivity.class)
                                    .putExtra("role", role).putExtra("count", 1));

                        } else {
                            MyApplication.setIsEndUser(false);
                            startActivity(new Intent(LoginActivity.this, StationListActivity.class)
                                    .putExtra("role", role));
                        }
                    } else {
                        // Non-success status codes are turned into messages by ErrorCode.
                        showShort(ErrorCode.getInstance(mContext).errorMsg(result.getStatus()));
                    }
                    mProgressDialogManager.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    BuglyLog.e("onResponse err:", "An exception occurred: ", e);
                    mProgressDialogManager.dismiss();
                    ToastUtil.toast(MyStringUtils.ofNullable(e.toString()));
                }
            }

            @Override
            public void onFailure(String e) {
                try {
                    // e is the failure text passed by HTTPAPI and is shown unchanged.
                    showShort(e);
                    mProgressDialogManager.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    BuglyLog.e("onFailure err:", "An exception occurred: ", ex);
                    ToastUtil.toast(MyStringUtils.ofNullable(ex.toString()));
                }
            }
        }, createRequestTag());
    }


    /**
     * 生成请求Tag
     */
    public long createRequestTag() {
        // Uses the current time in milliseconds, so two requests made in the same millisecond
        // share a tag, and cancelling that tag cancels both.
        long tag = System.currentTimeMillis();
        requestTag.add(tag);
        return tag;
    }

    /**
     * The confirm button only dismisses the dialog; the activity stays open.
     */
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
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 判断字符串中是否包含汉字
     *
     * @return 返回true如果字符串中有汉字，否则返回false
     */
    public boolean checkcountname(String cnCheckstr) {
        // Null counts as having no ideograph. find() matches anywhere, so one character from
        // U+4E00 to U+9FA5 is enough: "ab中c" returns true and "abc" returns false.
        if (cnCheckstr == null) return false;
        String cnCheckPattern = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(cnCheckPattern);
        Matcher m = p.matcher(cnCheckstr);
        return m.find();
    }

    @Override
    protected void onStop() {
        // Each queued tag is cancelled through OkHttpUtils before the superclass stops the
        // activity, so pending login calls are cancelled once the screen is no longer visible.
        mProgressDialogManager.unLock();
        requestTag.forEach(e -> OkHttpUtils.getInstance().cancelTag(e));
        super.onStop();
    }
}
