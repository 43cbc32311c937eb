/*
 * Base for screens that pair a ViewBinding with a presenter. onCreate keeps a fixed order: it
 * stores this activity, runs Initer.init, inflates the binding and sets it as content, and makes
 * the bars transparent. It then creates, attaches and registers the presenter, records the
 * instance in baseActivity, and calls initViews, initData and initListeners. onResume reapplies
 * the saved language, and onDestroy unregisters and detaches the presenter.
 */
package com.valvofen.mylibrary.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.constants.Initer;
import com.valvofen.mylibrary.utils.Utils;

import java.util.Locale;

/*
 * 这个基类，主要帮其他业务代码简单编写
 * */
public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    FragmentActivity fragmentActivity;
    /**
     * Static, and each instance overwrites it near the end of onCreate, so it holds the most
     * recently created one.
     */
    public static BaseActivity baseActivity;
    final String TAG = "BaseActivity";
    public P presenter;
    public VB viewBinding;

    /**
     * 初始化视图View初始化
     */
    public abstract void initViews();

    /**
     * 初始化View绑定监听事件
     */
    public abstract void initListeners();

    /**
     * 初始化数据
     */
    public abstract void initData();

    public abstract VB onCreateViewBinding(LayoutInflater layoutInflater);

    /**
     * 创建Presenter对象
     *
     * @return P presenter
     */
    public abstract P createPresenter();

    /**
     * Replaces whatever is in the container layoutId and adds the change to the back stack, so
     * Back brings the previous fragment back. commit() schedules the transaction instead of
     * running it at once.
     */
    public static void loadFragment(BaseActivity baseActivity, int layoutId, Fragment desFragment) {
        FragmentTransaction ft = baseActivity.getSupportFragmentManager().beginTransaction();
        ft.replace(layoutId, desFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void goBack() {
        // The Handler is tied to the calling thread's Looper, so this must be called on a thread
        // that has one; finish() runs about 100 ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> finish(), 100);
    }

    public <T> void setOnClickListenersBatch(View.OnClickListener act, View... views) {
        // A null or empty array does nothing and null entries are skipped, so optional views can
        // be passed as they are.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(act);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "BaseActivity -> onCreate ");
        mContext = this;
        mActivity = this;
        fragmentActivity = this;
        Constants.ctx = this;

        Initer.init(fragmentActivity);

        //统一使用 ViewBinding 绑定页面视图
        try {
            // If this throws, the error is printed and rethrown, so the init hooks below do not
            // run. A null binding leaves the content view to the subclass.
            viewBinding = onCreateViewBinding(getLayoutInflater());
            if (viewBinding != null) {
                setContentView(viewBinding.getRoot());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        //状态栏透明沉浸
        ImmersionBar.with(this).init();
        getWindow().setNavigationBarColor(Color.TRANSPARENT);


        // 初始化P层
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            getLifecycle().addObserver(presenter);
        }

        baseActivity = this;

        initViews();
        initData();
        initListeners();

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "BaseActivity -> onStart ");
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "BaseActivity -> onResume ");
        // Runs on every resume, so a language chosen on another screen takes effect on return.
        changeAppLanguage();
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "BaseActivity -> onPause ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "BaseActivity -> onStop ");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e(TAG, "BaseActivity -> onRestart ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "BaseActivity -> onDestroy ");
        // Runs after super.onDestroy and removes the observer before detachView. Nulling the field
        // makes a second call skip this block.
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFailure(String msg) {

    }

    /**
     * Changes the shared Resources configuration in place to the stored locale. Only resources
     * read after this use the new locale; text already set on views stays as it is.
     */
    public void changeAppLanguage() {
        // 本地语言设置
        Locale myLocale = Utils.getCurSelectedLanguage();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);
    }

    protected void setStatusBarFullTransparent(Context context, int color) {
        try {
            Constants.sharedPreferences = mContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
            // Defaults: follow the system, and light mode.
            boolean allowSystem = Constants.sharedPreferences.getBoolean("allow_system", true);
            int darkMode = Constants.sharedPreferences.getInt("darkMode", UiModeManager.MODE_NIGHT_NO);
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(UI_MODE_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setSystemUiVisibility replaces the whole flag set on each call, so what remains
                // is the value from the last call below: visible, or light status bar alone.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(color);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                // With allow_system on, the system night mode decides: light status-bar icons are
                // requested only when it reports MODE_NIGHT_NO, and any other mode keeps the plain
                // visible flag.
                if (allowSystem) {
                    if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO) {
                        // 浅色模式
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else if (!(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES)) {
                        // do nothing
                    }
                } else {
                    // Otherwise the stored darkMode decides in the same way, and its default
                    // MODE_NIGHT_NO gives light icons.
                    if (darkMode == UiModeManager.MODE_NIGHT_NO) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            }
        } catch (Exception e) {
            // Errors go to the stack trace and to Bugly and are not rethrown, so the window may be
            // left partly configured.
            e.printStackTrace();
            BuglyLog.e("err: {} ", "error:", e);
        }
    }
}
