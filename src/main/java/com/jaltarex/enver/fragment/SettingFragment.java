/*
 * Builds the settings page: initView binds the rows and labels and gets a WifiManager,
 * initListener routes every clickable row to onClick, and setView fills label text and typeface
 * from resources, running again on each resume. onLoad, called from initData, resolves the station
 * ID from the fragment arguments or the host activity's intent, depending on the current role.
 * onClick opens the matching screen, passes the station ID to the screens that take one, checks
 * Wi-Fi before the P2P login, and clears the task on logout. setView and onClick rely on the views
 * bound in initView, so initView must run before them.
 */
package com.jaltarex.enver.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltarex.enver.R;
import com.jaltarex.enver.activity.CompanyProfileActivity;
import com.jaltarex.enver.activity.DarkModeActivity;
import com.jaltarex.enver.activity.EditStationActivity;
import com.jaltarex.enver.activity.EquipmentManageActivity;
import com.jaltarex.enver.activity.LanguageActivity;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.TypefaceActivity;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.bluetooth.BleActivity;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.p2p.activity.PointLoginActivity;
import com.jaltarex.enver.utils.Utils;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout equipManage;
    private LinearLayout darkModel;
    private LinearLayout companyProfile;
    private LinearLayout selectTypeface;
    private LinearLayout selectLanguage;
    private LinearLayout local;//有线连接
    private LinearLayout bluetooth;
    private ImageView tel;
    private TextView logOut;
    /**
     * Written only by onLoad and null until then; it is passed as-is, even when null, in the
     * "StationID" extra to the equipment, dark-mode, language and edit-station screens.
     */
    private String stationID;
    private TextView telNumber;
    private TextView emailTv;
    /**
     * Read only by the local-connection click; a null value there skips the Wi-Fi check.
     */
    private WifiManager wifiManager;
    private LinearLayout editStation;
    private TextView headStation;
    private TextView headDevice;
    private TextView headTypeface;
    private TextView headLanguage;
    private TextView headLocal;
    private TextView headMode;
    private TextView aboutUS;
    private TextView aboutCompany;
    private TextView telCompany;
    private TextView emailCompany;
    private TextView copyrightCompany;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        equipManage = (LinearLayout) mRootView.findViewById(R.id.equip_manage);
        darkModel = (LinearLayout) mRootView.findViewById(R.id.light_night);
        companyProfile = (LinearLayout) mRootView.findViewById(R.id.company_profile);
        selectTypeface = (LinearLayout) mRootView.findViewById(R.id.select_typeface);
        selectLanguage = (LinearLayout) mRootView.findViewById(R.id.select_language);
        local = (LinearLayout) mRootView.findViewById(R.id.local);
        bluetooth = (LinearLayout) mRootView.findViewById(R.id.bluetooth);
        tel = (ImageView) mRootView.findViewById(R.id.tel);
        logOut = (TextView) mRootView.findViewById(R.id.log_out);
        telNumber = (TextView) mRootView.findViewById(R.id.tel_number);
        emailTv = (TextView) mRootView.findViewById(R.id.email_);
        editStation = (LinearLayout) mRootView.findViewById(R.id.add_station);//基本设置
        headStation = (TextView) mRootView.findViewById(R.id.edit_station);//基本设置title
        headDevice = (TextView) mRootView.findViewById(R.id.device_manager);
        headTypeface = (TextView) mRootView.findViewById(R.id.typeface_set);
        headLanguage = (TextView) mRootView.findViewById(R.id.language_set);
        headLocal = (TextView) mRootView.findViewById(R.id.local_text);
        headMode = (TextView) mRootView.findViewById(R.id.light_night_text);
        aboutUS = (TextView) mRootView.findViewById(R.id.about_us);//关于我们
        aboutCompany = (TextView) mRootView.findViewById(R.id.about_company);
        telCompany = (TextView) mRootView.findViewById(R.id.tel_company);
        emailCompany = (TextView) mRootView.findViewById(R.id.email_company);
        copyrightCompany = (TextView) mRootView.findViewById(R.id.copyright_company);

        // Fetching the service through the application context keeps the manager from holding a
        // reference to the activity.
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    protected void initData() {
        // A page re-created with its activity (e.g. after a theme change) gets its arguments back but
        // no onLoad call, so the station ID is read here as well.
        onLoad();
    }


    /**
     * Reads every string again through mContext and reapplies one typeface, so running it a second
     * time refreshes the labels rather than only initialising them.
     */
    @Override
    public void setView() {
        super.setView();

        headStation.setText(mContext.getString(R.string.base_set));
        headDevice.setText(mContext.getString(R.string.equipment_mange));
        headTypeface.setText(mContext.getString(R.string.typeface_set));
        headLanguage.setText(mContext.getString(R.string.language_set));
        headLocal.setText(mContext.getString(R.string.p2p));
        headMode.setText(mContext.getString(R.string.mode_model));
        aboutUS.setText(mContext.getString(R.string.about_us));
        aboutCompany.setText(mContext.getString(R.string.com_jieshao));
        telCompany.setText(mContext.getString(R.string.tel));
        emailCompany.setText(mContext.getString(R.string.email2));
        copyrightCompany.setText(mContext.getString(R.string.copyright));
        logOut.setText(mContext.getString(R.string.log_out));

        // A single typeface is fetched once and applied to every label, including telNumber and
        // emailTv, whose text is not set here.
        Typeface currentTypeface= Utils.getCurrentTypeface(mContext);

        headStation.setTypeface(currentTypeface);
        headDevice.setTypeface(currentTypeface);
        headTypeface.setTypeface(currentTypeface);
        headLanguage.setTypeface(currentTypeface);
        headLocal.setTypeface(currentTypeface);
        headMode.setTypeface(currentTypeface);
        aboutUS.setTypeface(currentTypeface);
        aboutCompany.setTypeface(currentTypeface);
        telCompany.setTypeface(currentTypeface);
        emailCompany.setTypeface(currentTypeface);
        copyrightCompany.setTypeface(currentTypeface);
        logOut.setTypeface(currentTypeface);
        telNumber.setTypeface(currentTypeface);
        emailTv.setTypeface(currentTypeface);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running setView on every resume reapplies the current language strings and typeface
        // when this page returns to the foreground.
        setView();
    }

    @Override
    protected void initListener() {
        equipManage.setOnClickListener(this);
        darkModel.setOnClickListener(this);
        selectLanguage.setOnClickListener(this);
        local.setOnClickListener(this);
        bluetooth.setOnClickListener(this);
        selectTypeface.setOnClickListener(this);
        companyProfile.setOnClickListener(this);
        tel.setOnClickListener(this);
        logOut.setOnClickListener(this);
        editStation.setOnClickListener(this);
    }

    /**
     * The role decides where the ID comes from: for 终端用户 or 演示 it is read from the fragment
     * arguments, and stationID keeps its old value when there are none; for any other role it is
     * read from the host activity's intent, where a missing extra gives null.
     */
    public void onLoad() {

        if (MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户 || MyApplication.curRole == MyEnums.ROLE_ENUM.演示) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                stationID = bundle.getString("StationID");
            }
        } else {
            // getActivity() is non-null only while the fragment is attached, so this branch needs
            // onLoad to run after attach.
            stationID = getActivity().getIntent().getStringExtra("StationID");
        }
    }

    @Override
    public void onClick(View v) {
        // Views whose ID has no case here fall through and do nothing.
        switch (v.getId()) {
            case R.id.equip_manage://设备管理
                startActivity(new Intent(getActivity(), EquipmentManageActivity.class).putExtra("StationID", stationID));
                break;
            case R.id.light_night://黑夜模式
                Intent intent = new Intent(getActivity(), DarkModeActivity.class);
                intent.putExtra("StationID", stationID);
                // The request code must match the code checked in onActivityResult.
                startActivityForResult(intent, ActivityResultStatus.SELECT_DARKMODE);
                break;

            case R.id.select_language://语言选择
                Intent intent1 = new Intent(getActivity(), LanguageActivity.class);
                intent1.putExtra("StationID", stationID);
                // The result comes back under SELECT_LANGUAGE, which is separate from the
                // dark-mode and typeface request codes.
                startActivityForResult(intent1, ActivityResultStatus.SELECT_LANGUAGE);
                break;
            case R.id.select_typeface://字体选择
                startActivityForResult(new Intent(getActivity(), TypefaceActivity.class), ActivityResultStatus.SELECT_TYPEFACE);
                break;
            case R.id.local://有线连接
                // With Wi-Fi off, a toast is shown and the return skips the activity start; if the
                // manager is null, there is no check and PointLoginActivity opens anyway.
                if (wifiManager != null) {
                    if(!wifiManager.isWifiEnabled()){
                        Toast.makeText(mContext,getString(R.string.open_wifi),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                startActivity(new Intent(getActivity(), PointLoginActivity.class));// 有线连接
                break;

            case R.id.bluetooth://蓝牙

                startActivity(new Intent(getActivity(), BleActivity.class));

                break;
            case R.id.add_station://基本设置
                startActivity(new Intent(getActivity(), EditStationActivity.class).putExtra("StationID", stationID));
                break;
            case R.id.company_profile://公司简介
                startActivity(new Intent(getActivity(), CompanyProfileActivity.class));
                break;
            case R.id.tel://拨打电话
                // The number is taken from the text telNumber shows, trimmed, so a displayed " 123
                // " becomes the URI "tel:123".
                String number = telNumber.getText().toString().trim();
                Uri uri = Uri.parse("tel:" + number);
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                break;
            case R.id.log_out://退出登录
                Intent intent2 = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and
                // removes the activities already in it, so Back cannot return to this page.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                // Both host references are finished; an exception from the second finish is caught
                // and printed, so the logout still completes.
                mActivity.finish();
                try {
                    mBaseActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
}
