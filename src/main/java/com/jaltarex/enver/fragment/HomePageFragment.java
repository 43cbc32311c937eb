/*
 * Shows one station's live power flow (PV, load, grid) and its energy, CO2 and income totals,
 * fetched with a single GetTerminalOverview request. initView binds the views and keeps their
 * default text colours, setView applies titles and typefaces again on every resume, and
 * initListener adds long-press toasts. onLoad resolves the station ID from the arguments bundle or
 * the activity intent, depending on MyApplication.curRole. If it finds none, it polls on a
 * background thread for up to about 6 seconds. getStationDetail shows the dialog created in
 * initData, so initData must run before any load, and it writes the station's time zone into
 * MyConstants before formatting each figure.
 */
package com.jaltarex.enver.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bumptech.glide.Glide;
import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.bean.StationDetailResult;
import com.jaltarex.enver.bean.StationListResult;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.Utils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyNumUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.valvofen.mylibrary.utils.ThousandSignUtil;
import com.valvofen.mylibrary.utils.TimeUtil;
import com.valvofen.mylibrary.utils.TimeZoneUtil;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageFragment extends BaseFragment {
    String TAG = "HomePageFragment";
    private TextView totalTitle, pv_TV, pvPowerUnit, grid_TV, etotalUnit, etodayTitle, co2Title
            , etotal, etoday, saveCo2, income, incomeTitle, load_TV;
    /**
     * Station being shown. onLoad, the polling thread and getStationId all write it, and it keeps
     * its previous value when a new lookup finds nothing.
     */
    private String stationID;
    private TextView pv_title, load_title, grid_title;
    /**
     * Default colours captured in initView, restored whenever a value is non-zero after a zero
     * value turned it gray.
     */
    private ColorStateList loadTextColors, pvTextColors, gridTextColors;
    private ImageView loa_battery, load_pv, load_grid;
    /**
     * Created in initData. getStationDetail shows it, and it is dismissed on response, on failure
     * or on poll timeout.
     */
    private ProgressDialogManager progressDialogManager;
    ConstraintLayout grid_contain, pv_contain, load_contain;
    /**
     * Last bundle passed to onLoad, kept so refreshData can repeat the same lookup.
     */
    Bundle tmpBundle = null;

    /**
     * Binds every view from mRootView. It has to run before setView, initListener and
     * getStationDetail, which use these fields without null checks.
     */
    @Override
    protected void initView() {
        totalTitle = mRootView.findViewById(R.id.total_power_title);
        pv_TV = mRootView.findViewById(R.id.power);
        pvPowerUnit = mRootView.findViewById(R.id.power_unit);
        grid_TV = mRootView.findViewById(R.id.grid);
        etotalUnit = mRootView.findViewById(R.id.etotal_unit);
        etodayTitle = mRootView.findViewById(R.id.etoday_title);
        co2Title = mRootView.findViewById(R.id.co2_title);
        etoday = mRootView.findViewById(R.id.eday);
        etotal = mRootView.findViewById(R.id.etotal);
        saveCo2 = mRootView.findViewById(R.id.co2_total);
        income = mRootView.findViewById(R.id.income);
        incomeTitle = mRootView.findViewById(R.id.income_title);

        PercentRelativeLayout layout = mRootView.findViewById(R.id.relative1);
        loa_battery = mRootView.findViewById(R.id.loa_battery);
        load_pv = mRootView.findViewById(R.id.load_pv);
        load_grid = mRootView.findViewById(R.id.load_grid);
        load_TV = mRootView.findViewById(R.id.load);
        load_title = mRootView.findViewById(R.id.load_title);
        pv_title = mRootView.findViewById(R.id.pv_title);
        grid_title = mRootView.findViewById(R.id.grid_title);
        // Captured before any response arrives, so these are the layout's own colours rather than
        // the gray that getStationDetail applies to zero values.
        loadTextColors = load_TV.getTextColors();
        pvTextColors = pv_TV.getTextColors();
        gridTextColors = grid_TV.getTextColors();


        // Glide loads the three flow drawables into their image views, tied to this fragment's
        // lifecycle through with(this).
        Glide.with(this).load(R.drawable.load_battery).into(loa_battery);
        Glide.with(this).load(R.drawable.loa_pv).into(load_pv);
        Glide.with(this).load(R.drawable.load_grid1).into(load_grid);
        grid_contain = mRootView.findViewById(R.id.grid_contain);
        load_contain = mRootView.findViewById(R.id.load_contain);
        pv_contain = mRootView.findViewById(R.id.pv_contain);

    }

    /**
     * Sets titles and typefaces from current resources. Every step sits in one try block, so an
     * exception partway leaves the remaining views with their previous text or typeface.
     */
    @Override
    public void setView() {
        super.setView();
        try {
            totalTitle.setText(mContext.getString(R.string.total_power));
            incomeTitle.setText(mContext.getString(R.string.income));
            etodayTitle.setText(mContext.getString(R.string.etoday));
            co2Title.setText(mContext.getString(R.string.save_co2));
            load_title.setText(mContext.getString(R.string.home_load));
            pv_title.setText(mContext.getString(R.string.home_pv));
            grid_title.setText(mContext.getString(R.string.home_grid));


            // Titles and the total unit use the app's current typeface. The numeric values below
            // get a separate medium face.
            Typeface typeface = Utils.getCurrentTypeface(mContext);
            totalTitle.setTypeface(typeface);
            incomeTitle.setTypeface(typeface);
            etodayTitle.setTypeface(typeface);
            co2Title.setTypeface(typeface);
            etotalUnit.setTypeface(typeface);


            typeface = TypeFaceUtil.findMatchedFontFamily("Roboto-Medium");
            etotal.setTypeface(typeface);
            income.setTypeface(typeface);
            etoday.setTypeface(typeface);
            saveCo2.setTypeface(typeface);


            // The three flow titles and their values use two different regular faces.
            typeface = TypeFaceUtil.findMatchedFontFamily("pingfang_regular");
            Typeface typeface2 = TypeFaceUtil.findMatchedFontFamily("roboto_regular");
            pv_title.setTypeface(typeface);
            load_title.setTypeface(typeface);
            grid_title.setTypeface(typeface);
            pv_TV.setTypeface(typeface2);
            load_TV.setTypeface(typeface2);
            grid_TV.setTypeface(typeface2);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setView runs again on each resume, so titles pick up a language or font change made while
     * the fragment was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    /**
     * A long press on a flow box toasts that box's full value text. Returning false leaves the
     * long click unconsumed.
     */
    @Override
    protected void initListener() {
        grid_contain.setOnLongClickListener(view -> {
            ToastUtil.toast(MyStringUtils.ofNullable(grid_TV.getText()));
            return false;
        });
        load_contain.setOnLongClickListener(view -> {
            ToastUtil.toast(MyStringUtils.ofNullable(load_TV.getText()));
            return false;
        });
        pv_contain.setOnLongClickListener(view -> {
            ToastUtil.toast(MyStringUtils.ofNullable(pv_TV.getText()));
            return false;
        });
    }

    /**
     * Repeats onLoad with the bundle saved by the last call.
     */
    private void refreshData() {
        onLoad(tmpBundle);
    }

    /**
     * Creates the progress dialog with an empty message. getStationDetail calls show() on it
     * unconditionally.
     */
    @Override
    protected void initData() {
        progressDialogManager = new ProgressDialogManager(getActivity(), "");
    }


    /**
     * For ROLE_ENUM.终端用户 and ROLE_ENUM.演示 the ID comes from the bundle's "StationID" key. For
     * other roles it comes from the hosting activity's intent extra. A null bundle leaves
     * stationID unchanged. An exception, such as a detached activity, is printed and control still
     * reaches the null check.
     */
    public void onLoad(final Bundle savedInstanceState) {
        tmpBundle = savedInstanceState;
        try {
            if (MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户 || MyApplication.curRole == MyEnums.ROLE_ENUM.演示) {
                if (tmpBundle != null) {
                    stationID = tmpBundle.getString("StationID");
                }
            } else {
                stationID = getActivity().getIntent().getStringExtra("StationID");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only null triggers polling, so an empty string goes straight to getStationDetail.
        if (stationID != null) {
            getStationDetail(stationID);
        } else {
            Log.e(TAG, "stationID is null");
            awaitStationIdThenGetDetail();
        }
    }

    /**
     * Polls for a station ID on a separate thread. It prepares a Looper so the no-argument Handler
     * binds to that thread, posts the poll after 1 ms, and keeps the thread alive with
     * Looper.loop() until the poll ends.
     */
    private void awaitStationIdThenGetDetail() {
        Thread t1 = new Thread(() -> {
            Looper.prepare();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // 轮询电站ID，最多等待约6秒
                    int waitTime = 0;
                    // Each pass reads again. For the two roles above it reads
                    // MyConstants.curHomePageStationId, not the bundle, and only a non-empty value
                    // replaces stationID. Other roles read the intent extra each time.
                    do {
                        try {
                            if (MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户 || MyApplication.curRole == MyEnums.ROLE_ENUM.演示) {
                                if (MyStringUtils.isNotNEB(MyConstants.curHomePageStationId)) {
                                    stationID = MyConstants.curHomePageStationId;
                                }
                            } else {
                                stationID = getActivity().getIntent().getStringExtra("StationID");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike onLoad, this accepts only a non-empty ID; when one is found,
                        // detail loading (dialog and views) is handed to the main thread.
                        if (MyStringUtils.isNotNEB(stationID)) {
                            // Debug toast naming the role and account that produced the ID.
                            ToastUtil.debugToast("角色是:" + MyApplication.curRole.getName() + " ,账户名:" + MyConstants.curUser);
                            new Handler(Looper.getMainLooper()).post(() -> getStationDetail(stationID));
                            break;
                        } else {
                            // waitTime counts the nominal 10 ms sleeps, so the loop times out
                            // after 600 empty passes. Real elapsed time is somewhat longer because
                            // the reads take time too.
                            waitTime += 10;
                            TimeUtil.safeSleep(10);
                            if (waitTime >= 6000) {
                                try {
                                    BuglyLog.e(TAG,
                                            "超时,仍未取得电站ID.此时角色是:" + MyApplication.curRole.getName() + " ,账户名:" + MyConstants.curUser);
                                    ToastUtil.debugToast("超时,仍未取得电站ID.此时角色是:" +
                                            MyApplication.curRole.getName() + " ,账户名:" + MyConstants.curUser);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // On timeout the dialog is dismissed if it exists, and stationID
                                // stays empty.
                                if (progressDialogManager != null) {
                                    progressDialogManager.dismiss();
                                }
                                break;
                            }
                        }
                    } while (true);
                    // Quitting this thread's looper lets Looper.loop() return, so the thread ends
                    // after one poll.
                    Looper.myLooper().quit();
                }
            }, 1);
            Looper.loop();
        });
        t1.start();
    }

    /**
     * Queries stations matching name at the given offset, 20 per page. It takes the first entry's
     * ID and loads its detail. An empty list makes get(0) throw, the catch prints it, and
     * stationID keeps its old value. Failures are ignored.
     */
    public void getStationId(String name, int offset) {
        HTTPAPI.getInstance().QueryStations(mContext, "", name, String.valueOf(offset),
                "20", new HttpCallBack() {
                    @Override
                    public void onResponse(CallBackModule handler) {
                        try {
                            if (handler.isSuccess()) {
                                StationListResult result = handler.toBean(StationListResult.class);
                                List<StationListResult.DataBean> dataList = result.getData();
                                String stationName = dataList.get(0).getStationName();
                                Log.d(TAG, "stationName:" + stationName);
                                ToastUtil.debugToast("stationName:" + stationName);
                                stationID = dataList.get(0).getStationID();
                                getStationDetail(stationID);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }


    /**
     * Shows the dialog, then requests the overview for stationID. The response handler fills every
     * figure and dismisses the dialog in its finally block, and onFailure dismisses it too.
     */
    private void getStationDetail(final String stationID) {
        Log.d(TAG, "chkLog -> invoke api: GetTerminalOverview");
        progressDialogManager.show();
        HTTPAPI.getInstance().GetTerminalOverview(stationID,
                new HttpCallBack() {
                    @Override
                    public void onResponse(CallBackModule handler) {
                        try {
                            if (handler.isSuccess()) {
                                StationDetailResult stationDetailResult = handler.toBean(StationDetailResult.class);
                                StationDetailResult.DataBean result = stationDetailResult.getData();
                                if (result != null) {
                                    // The station's time zone and the phone's time zone, both in
                                    // hours, are stored in MyConstants along with the current ID.
                                    // The per-station map keeps one entry per ID, and later calls
                                    // overwrite it.
                                    float iTimeZoneInSTation = result.getTZone();
                                    float iTimeZoneInPhone = TimeZoneUtil.getCurPhoneTimeZoneInHours();
                                    MyConstants.stationId_TimeZoneMap.put(stationID, iTimeZoneInSTation);
                                    MyConstants.theStationTimeZone = iTimeZoneInSTation;
                                    MyConstants.theStationId = stationID;
                                    MyConstants.phoneTimeZone = iTimeZoneInPhone;

                                    double pvDouble = result.getPower();
                                    double home = result.getLoadPower();
                                    // Grid is whatever load PV does not cover. For example, load
                                    // 3000 and PV 1200 give grid 1800, while PV 4000 and load 3000
                                    // give −1000.
                                    double grid = home - pvDouble;

                                    String str;
                                    try {
                                        // The formatter's result is split on a space, with the
                                        // number at index 0 and the unit at index 1. A result with
                                        // no space throws at index 1, the catch prints it, and the
                                        // view keeps its previous text.
                                        str = ElectricPowerFormatV2.toFormatW(pvDouble, true);
                                        String[] pvArr = str.split(" ");
                                        String pvPW = pvArr[0];
                                        String pvUnit = pvArr[1];
                                        // 保留一位小数，按当前地区格式化后去掉千分位
                                        pvPW = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(pvPW, 1), LocaleUtil.getCurLocale()), "0"), 1, LocaleUtil.getCurLocale());
                                        pv_TV.setText(pvPW + " " + pvUnit);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // Same conversion as PV, applied to the load value with
                                        // one decimal.
                                        str = ElectricPowerFormatV2.toFormatW(home, true);
                                        String[] homeArr = str.split(" ");
                                        String homePW = homeArr[0];
                                        String homeUnit = homeArr[1];
                                        homePW = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(homePW, 1), LocaleUtil.getCurLocale()), "0"), 1, LocaleUtil.getCurLocale());
                                        String load = homePW + " " + homeUnit;
                                        load_TV.setText(load);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // Same conversion applied to the computed grid value, so a
                                        // negative difference keeps its sign.
                                        str = ElectricPowerFormatV2.toFormatW(grid, true);
                                        String[] gridArr = str.split(" ");
                                        String gridPW = gridArr[0];
                                        String gridUnit = gridArr[1];
                                        gridPW = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(gridPW, 1), LocaleUtil.getCurLocale()), "0"), 1, LocaleUtil.getCurLocale());
                                        String gridText = gridPW + " " + gridUnit;
                                        grid_TV.setText(gridText);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // These checks run after formatting and override a zero value
                                    // with "0 W" in gray. The else branches restore the captured
                                    // colours, otherwise a view would stay gray after its value
                                    // became non-zero again. The comparison is exact, so only a
                                    // value of exactly 0.0 is grayed.
                                    if (home == 0) {
                                        // 显示灰色
                                        load_TV.setText("0 W");
                                        load_TV.setTextColor(Color.GRAY);
                                    } else {
                                        load_TV.setTextColor(loadTextColors);
                                    }

                                    if (pvDouble == 0) {
                                        pv_TV.setText("0 W");
                                        pv_TV.setTextColor(Color.GRAY);
                                    } else {
                                        pv_TV.setTextColor(pvTextColors);
                                    }
                                    if (grid == 0) {
                                        grid_TV.setText("0 W");
                                        grid_TV.setTextColor(Color.GRAY);
                                    } else {
                                        grid_TV.setTextColor(gridTextColors);
                                    }

                                    // EToday arrives as a string. Null becomes "0", and a comma
                                    // becomes a dot before parsing, so "12,5" parses as 12.5.
                                    // Energy keeps two decimals where power keeps one.
                                    String eToday = MyStringUtils.ofNullable(result.getEToday(), "0");
                                    try {
                                        str = ElectricPowerFormatV2.toFormatKWH(Double.parseDouble(eToday.replace(",", ".")), true);
                                        String[] strArr = str.split(" ");
                                        String etodayValue = strArr[0];
                                        String etodayUnit = strArr[1];
                                        etodayValue = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(etodayValue, 2), LocaleUtil.getCurLocale()), "0"), 2, LocaleUtil.getCurLocale());
                                        // The trailing space stays in the value part, so only the
                                        // unit is restyled by setTextContent.
                                        etoday.setText(setTextContent(etodayValue + " ", etodayUnit));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    String eTotal = MyStringUtils.ofNullable(result.getETotal(), "0");
                                    try {
                                        str = ElectricPowerFormatV2.toFormatKWH(Double.parseDouble(eTotal.replace(",", ".")), true);
                                        String[] strArr = str.split(" ");
                                        // eTotal is reused to hold the numeric part of the
                                        // formatted total before locale formatting.
                                        eTotal = strArr[0];
                                        String pvUnit = strArr[1];
                                        eTotal = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(eTotal, 2), LocaleUtil.getCurLocale()), "0"), 2, LocaleUtil.getCurLocale());
                                        etotal.setText(setTextContent(eTotal + " ", pvUnit));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    double iCO2 = result.getSavedCO2();
                                    // SavedCO2 is compared against 1 and multiplied by 1000 for
                                    // the kg display. For example, 0.35 shows as "350 kg", while
                                    // 2.5 shows as 2.5 with the co2_title_unit string.
                                    if (iCO2 < 1.0d) {
                                        //如果CO2减排量小于1，则单位统一为千克
                                        try {
                                            String co2Text = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(Double.valueOf(iCO2 * 1000), 2), LocaleUtil.getCurLocale()), "0"), 2, LocaleUtil.getCurLocale());
                                            saveCo2.setText(setTextContent(co2Text + " ", "kg"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        //如果CO2减排量不小于1，则单位统一为吨
                                        try {
                                            String co2Text = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(Double.valueOf(iCO2), 2), LocaleUtil.getCurLocale()), "0"), 2, LocaleUtil.getCurLocale());
                                            saveCo2.setText(setTextContent(co2Text + " ", mContext.getString(R.string.co2_title_unit)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // The income title is set again here, as well as in setView.
                                    incomeTitle.setText(mContext.getString(R.string.income));


                                    // Income is read as "value/unit". For example, "12.5/unit"
                                    // shows 12.5 followed by the styled unit. Without a "/" only
                                    // the locale-formatted value is shown. An unparseable value
                                    // throws to the outer catch, which skips the rest of this
                                    // handler, but the finally still dismisses the dialog.
                                    if (result.getInCome() != null) {
                                        String incomeStr = result.getInCome();
                                        String incomeValue;
                                        List<String> incomeAndUnit = new ArrayList<>(Arrays.asList(incomeStr.split("/")));
                                        incomeValue = MyStringUtils.ofNullable(Double.parseDouble(incomeAndUnit.get(0)), "0");
                                        if (incomeAndUnit.size() > 1) {
                                            incomeValue = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(incomeValue, 2), LocaleUtil.getCurLocale()), "0"), 2, LocaleUtil.getCurLocale());
                                            income.setText(setTextContent(incomeValue + " ", incomeAndUnit.get(1)));
                                        } else {
                                            income.setText(MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(incomeValue, LocaleUtil.getCurLocale()), "0"));
                                        }

                                    } else {
                                        // A null income shows the fixed text "0.00".
                                        income.setText("0.00");
                                    }
                                }else{
                                    // A successful response without data leaves all figures
                                    // unchanged and only toasts.
                                    ToastUtil.toast("no data !");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs whether or not the response succeeded or threw, so the dialog
                            // never stays open after a response.
                            progressDialogManager.dismiss();
                        }
                    }

                    // Divides the absolute value by 1000 until it drops below 1000 or the unit
                    // reaches TW, then restores the sign and formats with one decimal. For
                    // example, −2,500,000 becomes 2500 (kW), then 2.5 (MW), giving "−2.5 MW".
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    private String convertToAdaptableValueWithUnit(double value) {
                        List<String> units = new ArrayList<String>() {{
                            add("W");
                            add("kW");
                            add("MW");
                            add("GW");
                            add("TW");
                        }};
                        double absValue = Math.abs(value);
                        int unitIndex = 0;
                        while (absValue >= 1000 && unitIndex < units.size() - 1) {
                            absValue /= 1000;
                            unitIndex++;
                        }
                        absValue = value >= 0 ? absValue : -absValue;
                        return String.format("%.1f %s", absValue, units.get(unitIndex));
                    }

                    // On failure only the dialog is closed, and the views keep their previous
                    // values.
                    @Override
                    public void onFailure(String error) {
                        progressDialogManager.dismiss();
                    }
                });
    }

    /**
     * Concatenates content and showcontent, then applies three spans only to the showcontent
     * range, starting at content.length(): the card_title colour, bold, and 12 dp (the true flag
     * means dip). For example, "3.5 " + "kWh" styles characters 4 to 7. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge unstyled.
     */
    private Spannable setTextContent(String content, String showcontent) {
        SpannableString spannableString = new SpannableString(content + showcontent);
        //改变showcontent字体颜色
        spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(mContext, R.color.card_title)), content.length(), content.length() + showcontent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置字体style
        StyleSpan boldspan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldspan, content.length(), content.length() + showcontent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置字体大小
        AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(smallSpan, content.length(), content.length() + showcontent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    private void animationForHeader(StationDetailResult result) {
    }


    /**
     * 按声明绑定布局
     * 请在此返回布局
     *
     * @return 布局文件ID
     */
    @Override
    public int getContentLayout() {
        return R.layout.fragment_homepage;
    }
}
