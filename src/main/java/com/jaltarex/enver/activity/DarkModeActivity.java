/*
 * Lets the user choose between following the system theme, always light and always dark. The
 * choice is saved in the "enverappdata" preferences as the "allow_system" flag plus an
 * AppCompatDelegate night-mode value under "darkMode". setDarkMode reads these back, shows the
 * check icon on the matching row, and copies the resulting dark state into MyConstants.isDarkMode
 * and Constants.isDarkModeLib. Each row tap saves the preferences, applies the mode with
 * setDefaultNightMode, refreshes those flags, returns SELECT_DARKMODE to the caller and leaves the
 * screen.
 */
package com.jaltarex.enver.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.LanguageAdapter;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.constants.Constants;

public class DarkModeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;

    private LinearLayout systemModelLayout;
    private LinearLayout lightModelLayout;
    private LinearLayout nightModelLayout;
    private ImageView systemModelImg;
    private ImageView lightModelImg;
    private ImageView nightModelImg;

    String TAG = getClass().getSimpleName();
    /**
     * Assigned in setDarkMode, which onCreate reaches through initData. onClick edits it, so it
     * must be set before any row can be tapped.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_dark_mode);
        initView();
        initData();
        initListener();
    }


    @Override
    public void setView() {
        super.setView();
    }

    /**
     * setView, inherited from BaseActivity, runs again every time the screen returns to the
     * foreground, not only after creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    private void initView() {
        back = findViewById(R.id.iv_titlebar_left);
        title = findViewById(R.id.tv_title);
        systemModelLayout = findViewById(R.id.systemMode);
        lightModelLayout = findViewById(R.id.lightMode);
        nightModelLayout = findViewById(R.id.nightMode);
        systemModelImg = findViewById(R.id.systemMode_icon);
        lightModelImg = findViewById(R.id.lightMode_icon);
        nightModelImg = findViewById(R.id.nightMode_icon);
    }

    private void initData() {
        setDarkMode();
    }

    private void setDarkMode() {
        sharedPreferences = getSharedPreferences("enverappdata",
                Activity.MODE_PRIVATE);
        // Defaults: with nothing saved, allow_system is true and the follow-system row is checked.
        // The saved darkMode value is read only when allow_system is false.
        boolean allowSystem = sharedPreferences.getBoolean("allow_system", true);
        int mode = sharedPreferences.getInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);

        if (allowSystem) {
            systemModelImg.setVisibility(View.VISIBLE);
            lightModelImg.setVisibility(View.INVISIBLE);
            nightModelImg.setVisibility(View.INVISIBLE);

            // In follow-system mode the flag comes from the night state the system is showing.
            if (!MyApplication.isSystemNight()) {
                MyConstants.isDarkMode = false;
            } else {
                MyConstants.isDarkMode = true;
            }
        } else {
            // Any saved value other than MODE_NIGHT_NO counts as dark; for example, MODE_NIGHT_YES
            // checks the night row.
            if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
                systemModelImg.setVisibility(View.INVISIBLE);
                lightModelImg.setVisibility(View.VISIBLE);
                nightModelImg.setVisibility(View.INVISIBLE);
                MyConstants.isDarkMode = false;
            } else {
                systemModelImg.setVisibility(View.INVISIBLE);
                lightModelImg.setVisibility(View.INVISIBLE);
                nightModelImg.setVisibility(View.VISIBLE);
                MyConstants.isDarkMode = true;
            }
        }
        // Copied after both branches, so the library's flag always ends up equal to the app's
        // flag.
        Constants.isDarkModeLib = MyConstants.isDarkMode;
    }

    private void initListener() {
        systemModelLayout.setOnClickListener(this);
        lightModelLayout.setOnClickListener(this);
        nightModelLayout.setOnClickListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DarkModeActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.systemMode:
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once. That is why the setDarkMode call below already reads the new choice.
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putBoolean("allow_system", true);
                editor1.apply();

                // The order matters: the preference is saved, the mode is applied, and only then
                // does setDarkMode recompute the flags and icons from what was saved.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                setDarkMode();
                // Every option returns the same result code with an empty intent and then leaves
                // the screen.
                setResult(ActivityResultStatus.SELECT_DARKMODE, new Intent());
                // setResult must come before the activity closes, or the caller never receives
                // SELECT_DARKMODE.
                super.onBackPressed();
                break;
            case R.id.lightMode:
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.putBoolean("allow_system", false);
                // Storing MODE_NIGHT_NO with allow_system false makes setDarkMode check the light
                // row the next time this screen opens.
                editor2.putInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);
                editor2.apply();
                Log.e(TAG,"***************设置前");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                setDarkMode();
                Log.e(TAG,"***************设置后");
                setResult(ActivityResultStatus.SELECT_DARKMODE, new Intent());
                super.onBackPressed();
                break;
            case R.id.nightMode:
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putBoolean("allow_system", false);
                // Storing MODE_NIGHT_YES sends setDarkMode down its dark branch, checking the
                // night row and setting both dark flags to true.
                editor3.putInt("darkMode", AppCompatDelegate.MODE_NIGHT_YES);
                editor3.apply();
                Log.e(TAG,"***************设置前");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                setDarkMode();
                Log.e(TAG,"***************设置后");
                setResult(ActivityResultStatus.SELECT_DARKMODE, new Intent());
                super.onBackPressed();
                break;
        }
    }
}
