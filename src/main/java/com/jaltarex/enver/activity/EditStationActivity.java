package com.jaltarex.enver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.CreateStationBean;
import com.jaltarex.enver.bean.StationInfoResult;
import com.jaltarex.enver.bean.ZoneListResult;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 电站基本设置: 读出电站的设置 (GetStationInfo), 修改后保存 (UpdateStation)。
 * 时区、国家/省份、货币的选择与新建电站页相同 (请求码 1003 / 1002 / 2009), 校验也与新建电站相同。
 */
public class EditStationActivity extends BaseActivity implements View.OnClickListener {
    private EditText etStationName, etCapacity, etDianJia, etCity, etStreet, etName, etTel;
    private TextView save, timeZone, country, chooseCurrency;
    private ProgressDialogManager mProgressDialogManager;
    private String stationID;
    /**
     * 与新建电站相同: 货币代码, 时区的小时数, 国家 id 与省份 id
     */
    private String currencyVal = "", timezoneVal = "", countryID = "", provinceID = "";
    private ArrayList<ZoneListResult.DataBean> mCountryBeanList;
    private boolean isClickAgain = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_editstation);
        stationID = getIntent().getStringExtra("StationID");

        ImageView back = findViewById(R.id.iv_titlebar_left);
        TextView title = findViewById(R.id.tv_title);
        save = findViewById(R.id.iv_titlebar_right);
        etStationName = findViewById(R.id.et_stationname);
        etCapacity = findViewById(R.id.et_capacity);
        etDianJia = findViewById(R.id.et_dianjia);
        chooseCurrency = findViewById(R.id.choose_currency);
        timeZone = findViewById(R.id.time_zone);
        country = findViewById(R.id.country);
        etCity = findViewById(R.id.et_city);
        etStreet = findViewById(R.id.et_street);
        etName = findViewById(R.id.et_name);
        etTel = findViewById(R.id.et_tel);
        title.setText(mContext.getString(R.string.base_set));

        back.setOnClickListener(this);
        save.setOnClickListener(this);
        chooseCurrency.setOnClickListener(this);
        findViewById(R.id.choose_time_zone).setOnClickListener(this);
        findViewById(R.id.choose_country).setOnClickListener(this);

        mProgressDialogManager = new ProgressDialogManager(mContext);
        getInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                if (isClickAgain) {
                    save();
                }
                break;
            case R.id.choose_time_zone:
                startActivityForResult(new Intent(this, TimeZoneActivity.class), ActivityResultStatus.REQUEST_TIMEZONE_SELECT);
                break;
            case R.id.choose_country:
                startActivityForResult(new Intent(this, SelectCountryActivity.class).putExtra("selected_regions", mCountryBeanList), ActivityResultStatus.REQUEST_COUNTRY_SELECT);
                break;
            case R.id.choose_currency:
                startActivityForResult(new Intent(this, EnverPriceListActivity.class), ActivityResultStatus.REQUEST_PRICE_SELECT);
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case ActivityResultStatus.REQUEST_COUNTRY_SELECT:
                // 第 0 项国家, 第 1 项省份 (没有省份时省份也用国家 id, 与新建电站相同)
                mCountryBeanList = (ArrayList<ZoneListResult.DataBean>) data.getSerializableExtra("result");
                if (mCountryBeanList != null && mCountryBeanList.size() > 0) {
                    countryID = mCountryBeanList.get(0).getVal();
                    provinceID = mCountryBeanList.size() > 1 && !TextUtils.isEmpty(mCountryBeanList.get(1).getVal())
                            ? mCountryBeanList.get(1).getVal() : countryID;
                    StringBuilder sb = new StringBuilder(mCountryBeanList.get(0).getKey());
                    if (mCountryBeanList.size() > 1) {
                        sb.append(".").append(mCountryBeanList.get(1).getKey());
                    }
                    country.setText(sb);
                }
                break;
            case ActivityResultStatus.REQUEST_TIMEZONE_SELECT:
                // key 形如 "(UTC+01:00)": 显示括号里的部分
                String key = MyStringUtils.ofNullable(data.getStringExtra("key"));
                timezoneVal = MyStringUtils.ofNullable(data.getStringExtra("val"));
                int end = key.indexOf(')');
                timeZone.setText(key.length() > 1 ? key.substring(1, end > 0 ? end : key.length()) : key);
                break;
            case ActivityResultStatus.REQUEST_PRICE_SELECT:
                // key 形如 "EUR(€)": 只保存括号前的代码
                String currency = MyStringUtils.ofNullable(data.getStringExtra("val"));
                currencyVal = currency.split("\\(")[0];
                chooseCurrency.setText(currencyVal);
                break;
            default:
                break;
        }
    }

    private void getInfo() {
        mProgressDialogManager.show();
        HTTPAPI.getInstance().GetStationInfo(mContext, stationID, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    StationInfoResult.DataBean data = callBackModule.toBean(StationInfoResult.class).getData();
                    if (data != null) {
                        etStationName.setText(MyStringUtils.ofNullable(data.getStationName()));
                        etCapacity.setText(MyStringUtils.ofNullable(data.getCapacity()));
                        etDianJia.setText(MyStringUtils.ofNullable(data.getPrice()));
                        currencyVal = MyStringUtils.ofNullable(data.getCurrency());
                        chooseCurrency.setText(currencyVal);
                        timezoneVal = MyStringUtils.ofNullable(data.getTimeZone());
                        timeZone.setText(utcLabel(timezoneVal));
                        countryID = MyStringUtils.ofNullable(data.getCountryID());
                        provinceID = MyStringUtils.ofNullable(data.getProvinceID());
                        country.setText(countryID + (provinceID.isEmpty() || provinceID.equals(countryID) ? "" : "." + provinceID));
                        etCity.setText(MyStringUtils.ofNullable(data.getCity()));
                        etStreet.setText(MyStringUtils.ofNullable(data.getAddress()));
                        etName.setText(MyStringUtils.ofNullable(data.getInstaller()));
                        etTel.setText(MyStringUtils.ofNullable(data.getTel()));
                    }
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
                mProgressDialogManager.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                showShort(msg);
                mProgressDialogManager.dismiss();
            }
        });
    }

    /**
     * 时区小时数 → "UTC+01:00"
     */
    private static String utcLabel(String hours) {
        if (hours.isEmpty()) {
            return "";
        }
        int minutes = Math.round(NumberDotUtil.getFloatValueOfMath(hours) * 60);
        return String.format(Locale.ROOT, "UTC%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /**
     * 与新建电站相同的校验, 通过返回 null, 否则返回错误提示
     */
    private String check(String stationName, String capacity, String dianjia, String install, String city, String street, String tel) {
        if (stationName.isEmpty() || stationName.getBytes().length > 32) {
            return mContext.getString(R.string.stationNameError);
        }
        if (!NumberDotUtil.isNumeric(capacity) || Float.compare(NumberDotUtil.getFloatValue(capacity), 10000000) >= 0) {
            return mContext.getString(R.string.capacityError);
        }
        if (!NumberDotUtil.isNumeric(dianjia) || Float.compare(NumberDotUtil.getFloatValue(dianjia), 100000) >= 0) {
            return mContext.getString(R.string.priceError);
        }
        if (MyStringUtils.isNotNEB(tel) && (!NumberDotUtil.isNumeric(tel) || tel.length() > 32)) {
            return mContext.getString(R.string.phonenubError);
        }
        if (install.getBytes().length > 32) {
            return mContext.getString(R.string.nameError);
        }
        if (city.getBytes().length > 32) {
            return mContext.getString(R.string.cityError);
        }
        if (street.getBytes().length > 32) {
            return mContext.getString(R.string.streetError);
        }
        return null;
    }

    private void save() {
        String stationName = etStationName.getText().toString().trim();
        String capacity = etCapacity.getText().toString().trim().replace(",", ".");
        String dianjia = etDianJia.getText().toString().trim().replace(",", ".");
        String city = etCity.getText().toString().trim();
        String street = etStreet.getText().toString().trim();
        String install = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String error = check(stationName, capacity, dianjia, install, city, street, tel);
        if (error != null) {
            showShort(error);
            return;
        }
        CreateStationBean bean = new CreateStationBean();
        bean.setStationName(stationName);
        bean.setCapacity(ElectricPowerFormatV2.decimalPointProcessing(capacity, mContext));
        bean.setPrice(ElectricPowerFormatV2.decimalPointProcessing(dianjia, mContext));
        bean.setCurrency(currencyVal);
        bean.setTimeZone(timezoneVal);
        bean.setCountryID(countryID);
        bean.setProvinceID(provinceID);
        bean.setCity(city);
        bean.setAddress(street);
        bean.setInstaller(install);
        bean.setTel(tel);

        isClickAgain = false;
        mProgressDialogManager.show();
        HTTPAPI.getInstance().UpdateStation(mContext, stationID, bean, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                mProgressDialogManager.dismiss();
                isClickAgain = true;
                if (callBackModule.isSuccess()) {
                    showShort(mContext.getString(R.string.edit_success));
                    finish();
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
            }

            @Override
            public void onFailure(String msg) {
                mProgressDialogManager.dismiss();
                isClickAgain = true;
                showShort(msg);
            }
        });
    }
}
