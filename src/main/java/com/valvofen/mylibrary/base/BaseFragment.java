/*
 * Provides an abstract base fragment that pairs a ViewBinding with a presenter and runs a fixed
 * setup sequence. onCreateView builds the binding through the subclass, creates and attaches the
 * presenter, and caches the root view, context, resources and host activity. onViewCreated then
 * sends the subclass's bar flags to a ControllerInterface host, fills optional title views, and
 * calls initViews, initData and initListeners in that order. onResume copies this fragment's
 * managers into static fields shared by all instances and reapplies the locale, and onDestroyView
 * drops the presenter and binding. Helpers cover listener wiring, reflective spinner lookup,
 * browser and WeChat sharing, fragment replacement and status bar styling.
 */
package com.valvofen.mylibrary.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Util;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.interfaces.ControllerInterface;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.Utils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

/**
 * VB is the binding type returned by onCreateViewBinding and P the presenter type returned by
 * createPresenter; createPresenter may return null, and the lifecycle code then skips every
 * presenter step.
 */
public abstract class BaseFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment
        implements IBaseView {

    /**
     * Null until onCreateView and null again after onDestroyView, so subclasses should only touch
     * it between those two callbacks.
     */
    public VB viewBinding; //为与 view绑定
    /**
     * A new instance is built on each onCreateView and set to null in onDestroyView; it stays null
     * whenever createPresenter returns null.
     */
    public P presenter; //持有对应presenter句柄
    /**
     * Static and shared by every BaseFragment instance, so it holds the FragmentManager of
     * whichever fragment resumed most recently.
     */
    public static volatile FragmentManager fm;
    /**
     * Child-manager counterpart of fm, likewise overwritten by the most recently resumed fragment.
     */
    public static volatile FragmentManager fmChild;
    protected Context mContext;
    // 加载界面视图
    protected View mRootView;
    // 宿主Activity
    protected Activity mActivity;
    // fragment需要获取宿主activity
    public FragmentActivity mBaseActivity;
    /**
     * Set only when the host activity implements ControllerInterface; when it is null,
     * onViewCreated skips all bar and scroll flags.
     */
    private ControllerInterface mControllerInterface;
    protected Resources mRes;

    /**
     * Static, so a single listener is shared by all fragments, and each call to the setter
     * replaces the previous one.
     */
    public static Contract.OnCurFragmentChangedListener onCurFragmentChangedListener;

    /**
     * 抽象函数，用来初始化View
     * 同时在实现的时候控制view的显示与隐藏
     */
    public abstract void initViews();

    /**
     * 抽象函数，初始化业务逻辑的代码
     */
    public abstract void initData();

    /**
     * 抽象函数，初始化事件监听
     */
    public abstract void initListeners();

    public interface OnBackClickListener {
        void backPressed();
    }

    public interface OnLogoutListener {
        void doLogout();
    }

    public OnBackClickListener onBackClickListener;
    public OnLogoutListener onLogoutListener;

    public static void setOnCurFragmentChangedListener(Contract.OnCurFragmentChangedListener listener) {
        onCurFragmentChangedListener = listener;
    }

    /**
     * Shortcut that attaches the watcher and leaves every field enabled.
     */
    public static void addTextChangedListener(TextWatcher textWatcher, EditText... ets) {
        addTextChangedListener(textWatcher, true, ets);
    }

    /**
     * Attaches the same watcher instance to every given field, so one watcher sees edits from all
     * of them, and sets each field's enabled state to ifEnabled.
     */
    public static void addTextChangedListener(TextWatcher textWatcher, boolean ifEnabled,
                                              EditText... ets) {

        for (EditText et : ets) {
            et.addTextChangedListener(textWatcher);
            et.setEnabled(ifEnabled);
        }

    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnLogoutListener(OnLogoutListener onLogoutListener) {
        this.onLogoutListener = onLogoutListener;
    }


    public abstract VB onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract P createPresenter();

    /**
     * Waits 100 ms on the calling thread's looper before notifying; the listener is read only when
     * the delay ends, so one set or cleared during the wait decides the outcome.
     */
    public void goBack() {
        new Handler().postDelayed(() -> {
            if (onBackClickListener != null) {
                onBackClickListener.backPressed();
            }
        }, 100);
    }

    /**
     * 是否隐藏顶部标题栏
     */
    public abstract boolean hideTopAppBarView();

    // 是否隐藏底部菜单栏
    public abstract boolean hideBottomNavigationView();

    // 是否隐藏快速滚动按钮
    public abstract boolean hideScrollToBtn();

    // 是否可滑动
    public abstract boolean scrollEnable();

    public abstract boolean ifEnableFold();

    //是否是最简化的。
    public abstract boolean ifMostSimplized();

    /**
     * 顶部标题，非空时显示顶部标题栏
     */
    public abstract String setTopTitle();

    // 标题背景资源
    public abstract int setTitleBgColor();

    // 字体颜色
    public abstract int setTitleTextColor();

    public abstract String setTitle();//fragmentTitle

    /**
     * Empty defaults for IBaseView; subclasses override these to show their own loading or error
     * state.
     */
    @Override
    public void onLoading() {
    }

    @Override
    public void onFailure(String msg) {// 如果出错，在这里
    }

    /**
     * Gives one listener to every non-null view; a null or empty array does nothing, and null
     * entries are skipped.
     */
    public <T> void setOnClickListenersBatch(final View.OnClickListener ocls, View... vs) {
        if (vs == null || vs.length <= 0) {
            return;
        }
        for (View v : vs) {
            if (v != null)
                v.setOnClickListener(ocls);
        }
    }

    /**
     * 宿主Activity若实现了 ControllerInterface，将其赋值给 mControllerInterface，得到 mRootView, 及相应的资源句柄，
     * 初始化用户的presenter并绑定view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is created first because mRootView, mContext and mRes all come from its
        // root; a null binding leaves them null and the fragment returns no view.
        viewBinding = onCreateViewBinding(inflater, container);
        if (getActivity() instanceof ControllerInterface) {
            mControllerInterface = (ControllerInterface) getActivity();
        }
        //绑定 presenter
        presenter = createPresenter();
        // attachView gives the presenter a weak reference back to this fragment, and registering
        // it as an observer lets its DefaultLifecycleObserver callbacks follow this fragment's
        // lifecycle.
        if (presenter != null) {
            presenter.attachView(this);
            getLifecycle().addObserver(presenter);
        }
        if (viewBinding != null) {
            mRootView = viewBinding.getRoot();
        }

        if (mRootView != null) {
            mContext = mRootView.getContext();
        }
        if (mRootView != null) {
            mRes = mRootView.getResources();
        }
        // Both fields end up holding the same host activity.
        mActivity = getActivity();
        mBaseActivity = getActivity();

        return mRootView;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored on every resume, so the static managers point at the fragment resumed last; the
        // locale is also reapplied so a language picked elsewhere takes effect on return.
        fmChild = getChildFragmentManager();
        fm = getFragmentManager();
        changeAppLanguage();
    }


    /**
     * 通知宿主控制各栏的显示，再根据标题设置顶部标题栏、快速滚动按钮和标题的显示。
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //父级若是mControllerInterface,是可以进行隐藏控制的。
        if (mControllerInterface != null) {
            // Because the flags are sent each time a view is created, every fragment sets the host
            // bars, scrolling and fold state to its own needs.
            mControllerInterface.hideTopAppBarView(hideTopAppBarView());
            mControllerInterface.hideBottomNavigationView(hideBottomNavigationView());
            mControllerInterface.scrollEnabled(scrollEnable());
            mControllerInterface.ifEnableFold(ifEnableFold());
            mControllerInterface.ifMostSimplized(ifMostSimplized());
        }

        String titleStr = setTitle();
        String topTitle = setTopTitle();

        // A null or empty top title leaves the title group, scroll buttons and title text as the
        // layout declares them; for example "" skips this whole block just as null does.
        if (topTitle != null) {
            try {
                if (!topTitle.isEmpty()) {
                    Group gp = view.findViewById(R.id.group_top_title);
                    if (gp != null) {
                        gp.setVisibility(View.VISIBLE);
                    }
                    Group groupScrollBtns = view.findViewById(R.id.group_fast_scroll_btns);
                    if (groupScrollBtns != null) {
                        // The scroll buttons are toggled only when a non-empty top title is set.
                        if (hideScrollToBtn()) {
                            groupScrollBtns.setVisibility(View.GONE);
                        } else {
                            groupScrollBtns.setVisibility(View.VISIBLE);
                        }
                    }

                    AppCompatTextView appCompatTextView = view.findViewById(R.id.tv_top_title);
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(topTitle);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each title block catches its own exceptions, so a failure in either one cannot stop the
        // init calls at the end.
        try {
            if (titleStr != null && !titleStr.isEmpty()) {
                AppCompatTextView tv = view.findViewById(R.id.tv_title);
                if (tv != null) {
                    tv.setVisibility(View.VISIBLE);
                    // For both colour hooks 0 means keep the layout's styling; a non-zero text
                    // colour is resolved as a colour resource id, and the background value is
                    // applied as a background resource id.
                    int titleTextColor = setTitleTextColor();
                    if (titleTextColor != 0) {
                        tv.setTextColor(getResources().getColor(titleTextColor));
                    }
                    int titleBgColor = setTitleBgColor();
                    if (titleBgColor != 0) {
                        tv.setBackgroundResource(titleBgColor);
                    }
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(titleStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The subclass hooks run last, after the title views are set up, in a fixed order: views,
        // then data, then listeners.
        initViews();
        initData();
        initListeners();
    }


        /**
         * 在onDestroyView()中解除 presenter 并置空 ViewBinding，避免因 Fragment 被重用而导致的视图混乱问题。
         */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is removed as an observer before its view reference is cleared, so it
        // stops getting this fragment's callbacks first; nulling it lets the next onCreateView
        // build a fresh one.
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
            presenter.detachView();
            presenter = null;
        }
        // Dropping the binding releases the old view tree, since the fragment instance can outlive
        // its view.
        viewBinding = null;
    }

    /**
     * 横屏时将Fragment内容旋转90°，否则恢复。
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape rotates the root view by 90 degrees; any other orientation, including
        // portrait, sets the rotation back to 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            View view = getView();
            if (view != null)
                view.setRotation(90);
        } else {
            View view = getView();
            if (view != null)
                view.setRotation(0);
        }
    }

    public Bundle getBaseArguments() {
        return getArguments();
    }

    /**
     * Returns the index of the first item whose field named fieldSelected, read by reflection, has
     * a toString equal to selectedText, or null for no match or a null or empty list.
     * getDeclaredField only finds fields declared on the item's own class, not inherited ones.
     * Example: items whose field holds "A" and "B", with selectedText "B", give 1.
     */
    public <T> Integer getSpinnerPos(String selectedText, String fieldSelected, List<T> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                T item = items.get(i);
                // Null items are skipped, and a lookup error on one item is logged while the
                // search goes on to the next item.
                if (item != null) {
                    try {
                        Class<?> npClass = item.getClass();
                        Field field = npClass.getDeclaredField(fieldSelected);
                        if (field != null) {
                            field.setAccessible(true);
                            Object val = field.get(item);
                            if (val != null) {
                                // The match is exact and case-sensitive on the value's string
                                // form; null field values never match.
                                if (val.toString().equals(selectedText)) {
                                    return i;
                                }
                            }
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                        BuglyLog.e("getSpinnerPos err:", MyStringUtils.ofNullable(e.getMessage()));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        BuglyLog.e("getSpinnerPos err:", MyStringUtils.ofNullable(e.getMessage()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        BuglyLog.e("getSpinnerPos err:", MyStringUtils.ofNullable(e.getMessage()));
                    }
                }
            }
        }
        return null;
    }

    public void openInBrowser(String url) {
        // Null or empty URLs are ignored; the chooser makes the user pick a browser each time
        // instead of opening a default one.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    /**
     * Shares a web page link with a thumbnail built from imgResId. A flag of 0 sends it to a chat
     * session, and any other value, for example 1, posts it to the timeline. WXPayID is the app id
     * used both to create the API and to register it before sending.
     */
    public void wechatShare(int flag, String url, String title, String dec, int imgResId, String WXPayID) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = dec;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), imgResId);
        int tWidth = 100, tHeight = 100;
        // The decoded resource is scaled to a fixed 100x100 thumbnail, and the full-size bitmap is
        // recycled straight after because only the scaled copy is used.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, tWidth, tHeight, true);
        thumb.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the transaction tag of the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WXPayID, false);
        api.registerApp(WXPayID);
        api.sendReq(req);
    }


    /**
     * Replaces the contents of layoutContainer with fragment, using the given activity's manager
     * rather than this fragment's. The change goes on the back stack so Back restores the previous
     * content, and the arguments are attached before the transaction is committed.
     */
    public void loadFragment(BaseActivity activity, int layoutContainer, Fragment fragment, Bundle args) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        fragment.setArguments(args);
        transaction.replace(layoutContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Applies the locale from Utils.getCurSelectedLanguage to the resources configuration, falling
     * back to the mRes cached in onCreateView; any exception is printed and the current language
     * kept.
     */
    public void changeAppLanguage() {
        try {
            Locale currLocale = Utils.getCurSelectedLanguage();
            Resources resources = getResources();
            if (resources == null) {
                resources = mRes;
            }
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.setLocale(currLocale);
            resources.updateConfiguration(config, dm);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏颜色及状态栏文字明暗
     */
    @SuppressLint("ObsoleteSdkInt")
    protected void setStatusBarFullTransparent(Context context, int color) {
        // Reads two preferences. When allow_system is true (the default), the style follows the
        // system night mode; otherwise darkMode (default MODE_NIGHT_NO) decides. Uses mContext and
        // mBaseActivity, so it must run after onCreateView, and any failure is caught and logged.
        try {
            Constants.sharedPreferences = mContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
            boolean ifAllowSystem = Constants.sharedPreferences.getBoolean("allow_system", true);
            int darkMode = Constants.sharedPreferences.getInt("darkMode", UiModeManager.MODE_NIGHT_NO);
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            // Setting the status bar colour needs API 21 or newer; on older devices this method
            // changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
                mBaseActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                mBaseActivity.getWindow().setStatusBarColor(color);
                mBaseActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // The light status bar flag is set only when the chosen mode is MODE_NIGHT_NO; for
                // example, allow_system false with darkMode MODE_NIGHT_YES leaves it unset.
                if (ifAllowSystem) {
                    if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO) {
                        mBaseActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                        // 夜间模式保持默认状态栏样式
                    }
                } else {
                    if (darkMode == UiModeManager.MODE_NIGHT_NO) {
                        mBaseActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("err: {} ", "error:", e);
        }
    }
}
