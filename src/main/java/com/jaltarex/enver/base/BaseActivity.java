/*
 * Base screen that keeps the app in portrait, wraps the base context through Utils and ViewPump,
 * and pins the font scale to 1 on every resource lookup. onCreate and onResume publish the current
 * activity in the static MyConstants.ctx, and onDestroy clears it only if it still points here.
 * The status-bar helpers pick a bar colour and icon tint from the "enverappdata" preferences and
 * the system night mode. The rest offers toasts, one reusable confirmation dialog, seconds from a
 * Date, and fragment replacement into a container.
 */
package com.jaltarex.enver.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jaltarex.enver.R;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.constants.Initer;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Date;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    /**
     * The context.
     */
    protected Context mContext;

        /**
         * Reassigned by each dark-mode helper, so it holds whichever preferences file the last
         * call opened.
         */
        private SharedPreferences sharedPreferences;
    /**
     * The activity.
     */
    protected Activity mActivity;
    /**
     * Holds the same object as mContext and mActivity, typed for library calls that take a
     * FragmentActivity.
     */
    protected FragmentActivity fragmentActivity;

    /**
     * Swaps fm into container id and adds the transaction to the back stack, so Back restores the
     * previous fragment; commit only schedules the change, so the new fragment is not attached
     * when this returns.
     */
    public static void loadFragment(BaseActivity at, int id, Fragment fm) {
        FragmentTransaction transaction = at.getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fm);
        transaction.addToBackStack(null);

        transaction.commit();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Copies the configuration, changes only fontScale, and carries the current locale and
        // night bits over, so text size ignores the system font setting, for example 1.3 is drawn
        // as 1.0.
        Configuration newConfig = new Configuration(resources.getConfiguration());
        Locale locale = newConfig.locale;
        int mWindowlayoutMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        newConfig.fontScale = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newConfig.setLocale(locale);
        } else {
            newConfig.locale = locale;
        }

        newConfig.uiMode = (newConfig.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | mWindowlayoutMode;
        // Writes into the shared Resources object, so every caller of getResources, including
        // changeAppLanguage, sees fontScale 1.
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    public void setView() {
        // Subclasses call this to re-apply the language chosen in Utils.
        changeAppLanguage();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Utils adjusts the context first and ViewPump wraps the result, so ViewPump's inflation
        // hook sits outermost.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Utils.attachBaseContext(newBase)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-publishes this activity when it returns to the foreground, so the global follows the
        // visible screen.
        MyConstants.ctx = this;
    }

    public void changeAppLanguage() {
        Locale language = Utils.getCurSelectedLanguage();
        // Goes through the overridden getResources, so fontScale is already 1 before the locale is
        // set.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(language);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the first layout is already portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制设置为竖屏
        this.mContext = this;
        this.mActivity = this;
        this.fragmentActivity = this;
        // Fields and the global are set before super.onCreate, so they are already filled while
        // the superclass restores fragments.
        MyConstants.ctx = this;
        super.onCreate(savedInstanceState);

        TypeFaceUtil.changeAppTypeface(this);

        // Runs after the typeface change, with this activity as the library's host.
        com.valvofen.mylibrary.constants.Initer.init(fragmentActivity);

    }

    private void highApiEffects() {
        getWindow().getDecorView().setFitsSystemWindows(true);
    }

    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>=5.0
                    // setSystemUiVisibility replaces the whole flag set, so the later
                    // SYSTEM_UI_FLAG_VISIBLE call leaves only that flag in effect and the bar
                    // shows the navigation_bar colour.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Utils.getColor(mContext, R.color.navigation_bar));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    protected void setStatusBarFullTransparent(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>=5.0
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(color);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    protected void setStatusBarFullTransparent1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>=5.0
                    // Keeps the layout-fullscreen flag with a transparent bar, so content draws
                    // under the status bar.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
    protected void setStatusBarFullTransparent(final Context mContext, int color) {
        // allow_system defaults to true, so the system night mode decides until the user turns
        // that off; darkMode defaults to MODE_NIGHT_NO.
        sharedPreferences = getSharedPreferences("enverappdata", Context.MODE_PRIVATE);
        boolean allowSystemDarkMode = sharedPreferences.getBoolean("allow_system", true);
        int appDarkMode = sharedPreferences.getInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);
        UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>=5.0
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(color);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if(allowSystemDarkMode) {
                // Dark icons are set only for an explicit system MODE_NIGHT_NO; MODE_NIGHT_YES and
                // other modes such as automatic leave light icons. The flag replaces the earlier
                // ones.
                if(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO){
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }else if(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES){

                }
            }
            else{
                // With the system setting ignored, dark icons appear only when the stored app mode
                // is MODE_NIGHT_NO.
                if(appDarkMode == AppCompatDelegate.MODE_NIGHT_NO){
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    /**
     * Returns 1 for light and 2 for dark. Example: allow_system false and darkMode MODE_NIGHT_YES
     * gives 2; allow_system true with the system on automatic gives 1.
     */
    protected int getDarkMode(Context context){
        sharedPreferences = context.getSharedPreferences("enverappdata", context.MODE_PRIVATE);
        boolean allowSystemDarkMode = sharedPreferences.getBoolean("allow_system", true);
        int appDarkMode = sharedPreferences.getInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

        if(allowSystemDarkMode) {
            if(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO){
                return 1;
            }else if(uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES){
                return 2;
            }
            return 1;
        }
        else{
            if(appDarkMode == AppCompatDelegate.MODE_NIGHT_NO){
                return 1;
            }
        }
        return 2;
    }

    private View contentViewGroup;

    /**
     * Call only after setContentView, since it caches the first child of android.R.id.content on
     * the first call and reuses it afterwards.
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    protected void showShort(final CharSequence message) {
        // A null message is ignored, and any exception from ToastUtil is printed and swallowed.
        if (null != message) {
            try {
                ToastUtil.toast(message.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    protected void showLong(final CharSequence message) {
        if (null != message) {
            try {
                ToastUtil.longToast(message.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Drops the last three digits of the millisecond count, which truncates to whole seconds: 5123
     * ms gives 5, and anything of three digits or fewer gives 0. parseInt throws once the seconds
     * exceed Integer.MAX_VALUE.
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
     * Shared by showSimpleDialog and onDestroy, so at most one of these dialogs is tracked at a
     * time.
     */
    Dialog dialog;

    protected void showSimpleDialog(final CharSequence text, final int color) {
       // Posted to the UI thread so background callers can use it; any dialog still showing is
       // dismissed before a new one replaces the field.
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               if (dialog != null) {
                   if (dialog.isShowing()) {
                       dialog.dismiss();
                   }
               }
               try {


                   // Built from update_access with the text in R.id.Test and a confirm button that
                   // only dismisses; exceptions while building or showing are printed.
                   dialog = new Dialog(mContext, R.style.mydialog);
                   View mview = LayoutInflater.from(mContext).inflate(R.layout.update_access, null);

                   TextView tv = (TextView) mview.findViewById(R.id.Test);
                   tv.setText(text);
                   tv.setTextColor(color);

                   dialog.setContentView(mview);
                   Button sure = (Button) mview.findViewById(R.id.confirm);
                   sure.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                       }
                   });
                   dialog.show();
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       });
    }

    protected int getTheColor(int a) {
        return Utils.getColor(a);
    }

    protected void showToast(final CharSequence msg, final int duration) {
        try {
            // Posted to the UI thread, so worker threads may call it; the catch covers only the
            // posting.
            runOnUiThread(() -> {
                Toast.makeText(mContext,msg,duration).show();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared only if still this instance, so an older screen being destroyed after a newer
        // one resumed leaves the newer reference in place.
        if (MyConstants.ctx == this) {
            MyConstants.ctx = null;
        }
        super.onDestroy();
    }

}
