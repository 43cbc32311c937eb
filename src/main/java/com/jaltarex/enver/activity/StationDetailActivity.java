/*
 * Hosts one station's detail screens as five fragments in a view pager: home, curve, equipment,
 * warning and setting, in that order. A bottom bar chosen by user role drives them. On creation it
 * requests the first page of stations and keeps the first station's name and ID in a bundle. It
 * then schedules a switch to the home tab unless the static ifCanShowHomePage flag is cleared.
 * Each tab tap moves the pager, restyles the title bar, hands the bundle to the current fragment
 * and calls its onLoad. The page field records the last tab as 1 to 5. Language, typeface and
 * dark-mode results return the screen to the setting tab.
 */
package com.jaltarex.enver.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.DetailViewPagerAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.StationListResult;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.customview.MyBottomLayout;
import com.jaltarex.enver.customview.MyUserBottomLayout;
import com.jaltarex.enver.customview.MyViewPager;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.fragment.CurveFragment;
import com.jaltarex.enver.fragment.EquipmentFragment;
import com.jaltarex.enver.fragment.HomePageFragment;
import com.jaltarex.enver.fragment.SettingFragment;
import com.jaltarex.enver.fragment.WarningFragment;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.Utils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站详情  TAG--->StationDetailActivity
 */
public class StationDetailActivity extends BaseActivity {
    String TAG = "StationDetailActivity";
    private MyViewPager mMyViewPager;
    /**
     * Filled in initData with the five fragments, whose order fixes the pager positions 0 to 4
     * used by the tab handlers.
     */
    private List<Fragment> list;

    private MyUserBottomLayout myUserBottomLayout;
    private MyBottomLayout mMyBottomLayout;
    private DetailViewPagerAdapter mViewPagerAdapter;

    private String StationID;
    private String StationName;
    /**
     * Stays null until getStationList gets a non-empty list. It then holds StationName and
     * StationID of the first station and is given to each fragment on load.
     */
    private Bundle bundle;

    private TextView tvTitle;
    private ImageView ivTitleBarLeft;
    private ImageView ivTitleBarRight;
    //搜索框
    private LinearLayout linearSearch;
    private EditText searchContent;
    private RelativeLayout rlTitleBar;
    private SharedPreferences sharedPreferences;
    // 历史点击页面标志
    private int page;
    private ProgressDialogManager progressDialogManager;
    /**
     * Static, so it is shared by every instance. A dark-mode result sets it false, which skips the
     * next delayed home-page switch once; that switch then sets it back to true.
     */
    public static volatile boolean ifCanShowHomePage = true;

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key press is reported as not handled and is not passed to
        // super.onKeyDown. Repeats and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Replaced wholesale by the data of each successful station-list reply, so it may become null
     * if the reply carries none.
     */
    private List<StationListResult.DataBean> stations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("role");
        setStatusBarFullTransparent();
        setContentView(R.layout.activity_station_detail);
        // Views are bound before initData, because the adapter setup and the delayed home switch
        // use the pager and title views. Listeners come after, once both bottom bars are bound.
        initView();
        initData();
        initListener();
        setView();
        sharedPreferences = getSharedPreferences("enverappdata", MODE_PRIVATE);

        // Selects pager position 0 immediately. The home tab's styling and fragment load wait for
        // the station list reply.
        mMyViewPager.setCurrentItem(0);
    }

    @Override
    public void setView() {
        super.setView();
    }


    private void initView() {
        mMyViewPager = findViewById(R.id.myViewPager);
        myUserBottomLayout = findViewById(R.id.bottom_layout_end_user);

        mMyBottomLayout = findViewById(R.id.bottom_layout);
        // Both bars start hidden and exactly one is shown: the user bar when curRole is 终端用户, the
        // other bar for every other role.
        myUserBottomLayout.setVisibility(View.GONE);
        mMyBottomLayout.setVisibility(View.GONE);

        if(MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户) {
            myUserBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mMyBottomLayout.setVisibility(View.VISIBLE);
        }

        ivTitleBarLeft = findViewById(R.id.iv_titlebar_left);
        ivTitleBarRight = findViewById(R.id.iv_titlebar_right);
        tvTitle = findViewById(R.id.tv_title);
        linearSearch = findViewById(R.id.linear_search);
        searchContent = findViewById(R.id.search_content);
        rlTitleBar = findViewById(R.id.title_bar);


        // The role check here goes through MyApplication.isEndUser, not curRole, to decide whether
        // the back arrow is visible or only keeps its space.
        if (!MyApplication.isEndUser()) {
            ivTitleBarLeft.setVisibility(View.VISIBLE);
        } else {
            ivTitleBarLeft.setVisibility(View.INVISIBLE);
        }
    }

    private void initData() {
        progressDialogManager = new ProgressDialogManager(StationDetailActivity.this, "");

        StationID = getIntent().getStringExtra("StationID");
        StationName = getIntent().getStringExtra("StationName");

        list = new ArrayList<>();
        list.add(new HomePageFragment());
        list.add(new CurveFragment());
        list.add(new EquipmentFragment());
        list.add(new WarningFragment());
        list.add(new SettingFragment());
        initViewPageAndAdapter();
        // Cleared before the request so no earlier station ID is held while the list is loading.
        // The reply sets it again from the first station.
        MyConstants.curHomePageStationId = null;
        // A dark-mode result that came after the last switch had run left the flag cleared; this
        // screen's own first switch is not to be skipped for it.
        ifCanShowHomePage = true;

        // The page field is left unchanged. The first page of the list is requested.
        getStationList("Createtime", 1);

    }

    private void initViewPageAndAdapter() {
        if (mMyViewPager == null)
            mMyViewPager = findViewById(R.id.myViewPager);

        // The adapter receives the fragment list and the support fragment manager, and the
        // handlers later ask it for the current fragment through getFragment.
        mMyViewPager.setOffscreenPageLimit(0);
        mViewPagerAdapter = new DetailViewPagerAdapter(getSupportFragmentManager(), mContext, list);
        mMyViewPager.setAdapter(mViewPagerAdapter);
    }

    private void initListener() {

        // One method reference serves whichever bar is visible, and it receives the tapped tab's
        // view id.
        MyBottomLayout.ICallbackListener bottomListener1 = this::doClickBottomButton;
        if(MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户) {
            myUserBottomLayout.setOnCallbackListener(bottomListener1);
        } else {
            mMyBottomLayout.setOnCallbackListener(bottomListener1);
        }
        ivTitleBarLeft.setOnClickListener(v -> finish());


    }

    private void doClickBottomButton(int buttonId) {
        // The title typeface is refreshed on every tap, so a typeface change applies at the next
        // tab switch.
        tvTitle.setTypeface(Utils.getCurrentTypeface(mContext));
        switch (buttonId) {
            // Unknown ids do nothing, so the title and pager stay as they were.
            default: {

            }
            break;

            case R.id.id_tab_bottom_home: // 页面一 首页
            {
                // The bundle field is passed explicitly because the home fragment takes it through
                // onLoad rather than through setArguments.
                doClickHomePage(bundle);
            }
            break;

            case R.id.id_tab_bottom_curve: // 页面二 曲线
            {
                try {
                    mMyViewPager.setCurrentItem(1);
                    tvTitle.setVisibility(View.VISIBLE);
                    linearSearch.setVisibility(View.GONE);
                    tvTitle.setText(mContext.getString(R.string.cur));
                    setStatusBarFullTransparent();
                    rlTitleBar.setBackgroundColor(Utils.getColor(mContext, R.color.navigation_bar));
                    ivTitleBarLeft.setImageDrawable(Utils.getDrawable(mContext, R.drawable.back2));
                    tvTitle.setTextColor(Utils.getColor(mContext, R.color.white));
                    // The cast sits inside the outer try, so a fragment of another type is logged
                    // instead of thrown.
                    CurveFragment fragment2 = (CurveFragment) mViewPagerAdapter.getFragment();
                    // bundle is null until getStationList has built it; until then the load is
                    // deferred like a missing StationID.
                    if(bundle == null || bundle.getString("StationID") == null) {
                        Log.e(TAG,"");

                        // Retries once after 1000 ms. The lambda reads the bundle field when it
                        // runs, so a bundle built by the list reply in the meantime is used. If
                        // none arrived, the fragment gets null arguments.
                        new Handler().postDelayed(() -> {

                            try {
                                fragment2.setArguments(bundle);
                                fragment2.onLoad();
                                page = 2;
                            } catch (Exception e) {
                                e.printStackTrace();
                                BuglyLog.e("err: {} ", "error:", e);
                            }

                        },1000);
                    } else {
                        try {
                            fragment2.setArguments(bundle);
                            fragment2.onLoad();
                            page = 2;
                        } catch (Exception e) {
                            e.printStackTrace();
                            BuglyLog.e("err: {} ", "error:", e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BuglyLog.e("显示 CurveFragment err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));

                }
            }
            break;

            case R.id.id_tab_bottom_alert: // 页面四 告警
            {
                // The warning and device tabs set page before the fragment load, while the curve
                // and setting tabs set it only after onLoad returns without an exception.
                mMyViewPager.setCurrentItem(3);
                tvTitle.setVisibility(View.VISIBLE);
                linearSearch.setVisibility(View.GONE);
                tvTitle.setText(mContext.getString(R.string.warning_info));
                tvTitle.setTextColor(Utils.getColor(mContext, R.color.white));
                setStatusBarFullTransparent();
                rlTitleBar.setBackgroundColor(Utils.getColor(mContext, R.color.navigation_bar));
                ivTitleBarLeft.setImageDrawable(Utils.getDrawable(mContext, R.drawable.back2));
                page = 4;
                WarningFragment warningFragment = (WarningFragment) mViewPagerAdapter.getFragment();
                try {
                    warningFragment.setArguments(bundle);
                    warningFragment.onLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                    BuglyLog.e("err: {} ", "error:", e);
                }

            }
            break;

            case R.id.id_tab_bottom_setting: // 设置 页面
            {

                doClickSettingPage();

            }
            break;

            case R.id.id_tab_bottom_device: // 页面三 设备
            {
                mMyViewPager.setCurrentItem(2);
                tvTitle.setVisibility(View.VISIBLE);
                linearSearch.setVisibility(View.GONE);
                tvTitle.setText(mContext.getString(R.string.dev));
                // The device and setting tabs use the gray title style with the back drawable,
                // while home, curve and warning use the navigation_bar colour with back2 and white
                // text.
                setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
                rlTitleBar.setBackgroundColor(Utils.getColor(mContext, R.color.setting_bar_gray));
                ivTitleBarLeft.setImageDrawable(Utils.getDrawable(mContext, R.drawable.back));
                tvTitle.setTextColor(Utils.getColor(mContext, R.color.navigation_bar_title));
                page = 3;
                EquipmentFragment equipmentFragment = (EquipmentFragment) mViewPagerAdapter.getFragment();
                try {
                    equipmentFragment.setArguments(bundle);
                    equipmentFragment.onLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                    BuglyLog.e("err: {} ", "error:", e);
                }
            }
            break;
        }

    }

    private void doClickSettingPage() {
        mMyViewPager.setCurrentItem(4);
        tvTitle.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        rlTitleBar.setBackgroundColor(Utils.getColor(mContext, R.color.setting_bar_gray));
        ivTitleBarLeft.setImageDrawable(Utils.getDrawable(mContext, R.drawable.back));
        tvTitle.setTextColor(Utils.getColor(mContext, R.color.navigation_bar_title));
        tvTitle.setText(mContext.getString(R.string.setting));

        SettingFragment fragment5 = (SettingFragment) mViewPagerAdapter.getFragment();
        try {
            fragment5.setArguments(bundle);
            fragment5.onLoad();
            page = 5;
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("err: {} ", "error:", e);
        }
    }

    private void doClickHomePage(Bundle bundle) {
        try {

            mMyViewPager.setCurrentItem(0);
            // Only the home tab hides the right title image; other tabs leave its visibility as it
            // was.
            ivTitleBarRight.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            linearSearch.setVisibility(View.GONE);
            tvTitle.setText(mContext.getString(R.string.station_gaikuang));
            setStatusBarFullTransparent();
            rlTitleBar.setBackgroundColor(Utils.getColor(mContext, R.color.navigation_bar));
            ivTitleBarLeft.setImageDrawable(Utils.getDrawable(mContext, R.drawable.back2));
            tvTitle.setTextColor(Utils.getColor(mContext, R.color.white));
            // Rebuilds the adapter if none exists yet, so the home switch can also run before the
            // pager was set up.
            if (mViewPagerAdapter == null)
                initViewPageAndAdapter();
            HomePageFragment fragment1 = (HomePageFragment) mViewPagerAdapter.getFragment();
            fragment1.onLoad(bundle);
            page = 1;

        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("err: {} ", "error:", e);
        }
    }


    /**
     * Asks for one page of 20 stations in the given order, with the page number sent as a string.
     * The page parameter shadows the field, so the field is untouched. A null or empty list leaves
     * the bundle and the home fragment as they were. The dialog closes on both reply and failure.
     */
    public void getStationList(String orderBy,int page) {
        progressDialogManager.show();
        HTTPAPI.getInstance().QueryStations(mContext,"",orderBy,String.valueOf(page),"20", new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule returnValue) {
                if (returnValue.isSuccess()) {
                    StationListResult listResult = returnValue.toBean(StationListResult.class);
                    stations = listResult.getData();
                    Log.d(TAG, "chkLog 电站列表:" + JSON.toJSONString(stations));
                    if (stations != null && stations.size() != 0) {
                        bundle = new Bundle();
                        bundle.putString("StationName", stations.get(0).getStationName());
                        bundle.putString("StationID", stations.get(0).getStationID());
                        // The shared home-page station ID is set at the same moment the bundle is
                        // built, so both name the same first station.
                        MyConstants.curHomePageStationId = stations.get(0).getStationID();
                        Log.d(TAG, "chkLog 电站ID:" + stations.get(0).getStationID());

                        // The switch runs 10 ms later. If a dark-mode result cleared
                        // ifCanShowHomePage in the meantime, this one switch is skipped and the
                        // flag is reset.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The Runnable reads the bundle field when it runs, not when it is
                                // posted.
                                if(ifCanShowHomePage)
                                    doClickHomePage(bundle);
                                else
                                    ifCanShowHomePage = true;
                            }
                        },10);//延迟后执行

                    }
                }
                progressDialogManager.dismiss();

            }
            @Override
            public void onFailure(String msg) {
                progressDialogManager.dismiss();

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. The language and typeface results refresh the
        // view and return to the setting tab. The dark-mode result does the same without setView
        // and also suppresses the next automatic home-page switch.
        switch (resultCode) {
            case ActivityResultStatus.SELECT_LANGUAGE:
            case ActivityResultStatus.SELECT_TYPEFACE:
                // setView runs only for language and typeface results, before the bar and title
                // are updated, so the refreshed view is the one that receives the setting-tab
                // state.
                setView();
                if(MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户) {
                    // The bar index passed differs by role, 3 for the user bar and 4 for the other
                    // bar, while the pager goes to position 4 in both cases.
                    myUserBottomLayout.setResidAndColor(3);
                } else {
                    mMyBottomLayout.setResidAndColor(4);
                }
                mMyViewPager.setCurrentItem(4);
                page = 5;
                tvTitle.setText(mContext.getString(R.string.setting));
                tvTitle.setTypeface(Utils.getCurrentTypeface(mContext));
                break;
            case ActivityResultStatus.SELECT_DARKMODE:
                // Cleared before the UI update. A home switch already queued by getStationList
                // will then be skipped and will set the flag back to true.
                ifCanShowHomePage = false;
                if(MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户) {
                    myUserBottomLayout.setResidAndColor(3);
                } else {
                    mMyBottomLayout.setResidAndColor(4);
                }
                mMyViewPager.setCurrentItem(4);
                page = 5;
                tvTitle.setText(mContext.getString(R.string.setting));
                tvTitle.setTypeface(Utils.getCurrentTypeface(mContext));
                break;
            default:
                break;

        }
    }
}
