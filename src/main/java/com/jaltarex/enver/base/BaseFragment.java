/*
 * Abstract fragment that builds its root view once from getContentLayout and hands the same view
 * back each time the view is recreated. After the view exists it calls initView, initData and
 * initListener in that order, and onResume re-applies the language chosen in Utils. The context,
 * resources and activity are cached when the view is handed out, so the helpers that use them are
 * valid only from then on. Toast, seconds-timestamp and dark-mode helpers match those of
 * BaseActivity.
 */
package com.jaltarex.enver.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltarex.enver.inter.FgBaseImp;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.util.Date;
import java.util.Locale;

public abstract class BaseFragment extends Fragment implements FgBaseImp {
    /**
     * The M base activity.
     */
    public FragmentActivity mBaseActivity;
    /**
            * The context.
     */
    protected Context mContext;

    /**
     * Overwritten by each getDarkMode call.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The M activity.
     */
    protected Activity mActivity;
    /**
     * The M root view.
     */
    protected View mRootView;
    /**
     * The M res.
     */
    protected Resources mRes;

    @Override
    public void onResume() {
        super.onResume();
        changeAppLanguage();
    }

    public void changeAppLanguage() {
        try {
            Locale language = Utils.getCurSelectedLanguage();
            // If the fragment is not attached, the exception from here is caught below and the
            // language is left unchanged.
            Resources resources = getResources();
            if (resources == null) {
                resources = mRes;
            }
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(language);
            resources.updateConfiguration(configuration, displayMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view is detached from its old parent first, since a view with a parent
        // cannot be added to another.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // Inflated only on the first call; later calls keep the existing hierarchy, so view
            // state survives a return from the back stack.
            mRootView = createView(inflater, container, savedInstanceState);
        }
        // Filled on every call, so these fields are set only once onCreateView has run.
        mContext = mRootView.getContext();
        mRes = mRootView.getResources();
        mActivity = getActivity();
        mBaseActivity = getActivity();
        return mRootView;
    }

    /**
     * Create view view.
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @Override
    public View createView(LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the container does not receive the view twice; the fragment manager
        // attaches it.
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up first, data is loaded once they exist, and listeners are wired last.
        initView();
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
    }

    /**
     * Init view.
     */
    protected abstract void initView();

    /**
     * Init data.
     */
    protected abstract void initData();

    /**
     * Init listener.
     */
    protected abstract void initListener();


    /**
     * Unlike BaseActivity, ToastUtil exceptions are not caught here.
     */
    protected void showShort(final CharSequence message) {
        if (null != message) {
            ToastUtil.toast(message.toString());
        }
    }


    protected void showLong(final CharSequence message) {
        if (null != message) {
            ToastUtil.longToast(message.toString());
        }
    }

    /**
     * msg is a string resource id; mContext must already be set by onCreateView.
     */
    protected void showToast(int msg, int duration) {
        Toast.makeText(mContext, msg, duration).show();
    }

    /**
     * Same truncation as in BaseActivity: 5123 ms gives 5, and three digits or fewer give 0.
     */
    protected int getSecondTimeStamp(Date date) {
        if (date == null) {
            return 0;
        }
        String temp = String.valueOf(date.getTime());

        int len = temp.length();
        if (len > 3) {
            return Integer.parseInt(temp.substring(0, len - 3));
        } else {
            return 0;
        }
    }

    /**
     * Same rule as in BaseActivity: 1 for light and 2 for dark, following the system night mode
     * unless allow_system is false.
     */
    protected int getDarkMode(Context context) {
        sharedPreferences = context.getSharedPreferences("enverappdata", context.MODE_PRIVATE);
        boolean allowSystemDarkMode = sharedPreferences.getBoolean("allow_system", true);
        int appDarkMode = sharedPreferences.getInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

        if (allowSystemDarkMode) {
            if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO) {
                return 1;
            } else if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                return 2;
            }
            return 1;
        } else {
            if (appDarkMode == AppCompatDelegate.MODE_NIGHT_NO) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void setView() {
    }
}
