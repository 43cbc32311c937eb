/*
 * Shows one station's energy data: a line chart of five-minute points for a day, or bar charts for
 * a month, year or total range, plus two pie charts built from the response's epie totals. The
 * static MyConstants.curLoadingPage selects the mode in every method. onResume, the tab buttons,
 * the date arrows, the date picker and pull-to-refresh all lead to clickPage. clickPage restyles
 * the tabs, resets the view to an empty state with initDataUI and calls getChartDatas, whose HTTP
 * callback passes the parsed result to showStatistics after a short delay; showStatistics then
 * calls makeCurve or makeBarChart and fills the pies. The isShowing flag and the selected date
 * fields (date_begin_time_stamp, mYear, mMonth, mDay) are shared by all of these.
 */
package com.jaltarex.enver.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.bean.ChartTopResult;
import com.jaltarex.enver.bean.CurveDataResult;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.customview.MyRoundView;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.mpchart.AxisMaxMinUtil;
import com.jaltarex.enver.mpchart.AxisParamBean;
import com.jaltarex.enver.mpchart.CurveBean;
import com.jaltarex.enver.mpchart.MarkerViewOfCurveBarChart;
import com.jaltarex.enver.mpchart.MarkerViewOfCurveLineChart;
import com.jaltarex.enver.mpchart.MpBarChartOfCurveGf;
import com.jaltarex.enver.mpchart.MpBarChartOfCurveGfFz_Dw;
import com.jaltarex.enver.mpchart.MpLineChartOfCurve;
import com.jaltarex.enver.mpchart.MpPieChartOfCurve;
import com.jaltarex.enver.my_util.RichTextBuilder;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.Utils;
import com.jaltarex.enver.widget.CustomSwipeRefreshLayout;
import com.jaltarex.enver.widget.anim_widget.BottomDialogWithAnim1;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.material_design.widget.CustomFloatingActionButton;
import com.valvofen.mylibrary.material_design.widget.PullToRefreshLayout;
import com.valvofen.mylibrary.utils.AssertUtil;
import com.valvofen.mylibrary.utils.ListArrayUtil;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyNumUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.CustomDatePickerCustomStyle;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.DateFormatUtils;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.TimeBean;
import com.valvofen.mylibrary.utils.ThousandSignUtil;
import com.valvofen.mylibrary.utils.TimeZoneUtil;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.layout.LayoutParamUtil;
import com.valvofen.mylibrary.widgets.CustomOptimizeYNestedScrollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 曲线
 *
 */
public class CurveFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Site-local current time text from the last curve response. showStatistics writes it and
     * getCurrentNewestTimeLong reads it. Being static, it is shared by every instance of this
     * fragment, and volatile makes the latest write visible to other threads.
     */
    static volatile String currentSiteTime;
    /**
     * Captured when the fragment object is created. initData reads the year, month and day from it
     * once to set the first selection, and it is not refreshed afterwards.
     */
    private final Calendar ca = Calendar.getInstance();
    String TAG = "CurveFragment";
    /**
     * Selected date as epoch milliseconds in device time. getChartDatas formats it into the
     * request date and getDynamicDateTxt into the date label. The arrows and the picker reset it,
     * and onResume pulls it back to now if it lies in the future.
     */
    long date_begin_time_stamp = 0; // 得到毫秒时间戳
    PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Set in clickPage before a request and cleared at the end of showStatistics or on any failure
     * path of getChartDatas. While it is true every clickPage call returns at once, so a reload
     * asked for by the arrows or the picker is dropped even though the label and stored date have
     * already changed.
     */
    boolean isShowing = false;// 防止重复点击,请求数据
    CustomFloatingActionButton fab_refresh;
    ProgressDialogManager progressDialogManager;
    private CustomSwipeRefreshLayout customSwipeRefreshLayout;
    private CustomOptimizeYNestedScrollView curve_scroll_view;
    private TextView day, month, year, all;
    private LinearLayout left, right;
    private TextView tvDate;
    private TextView tv_no_data;
    private TextView rlTitle;
    private LinearLayout linearTime;
    private MyRoundView roundView;
    private TextView rongliang;
    private TextView rongliangUnit;
    private TextView stationName;
    private TextView address;
    private TextView time;
    private LinearLayout header_view;
    /**
     * Selected year, month (0-based as in Calendar, so 0 is January) and day. The arrow handlers
     * start their steps from these, and they are rewritten whenever the selected date changes.
     */
    private int mYear, mMonth, mDay;
    /**
     * Station id sent with the curve request; onLoad fills it from the fragment arguments or from
     * the host activity's intent.
     */
    private String stationID;

    /**
     * Probe date two units away from the selection, set by the arrow handlers. The alpha updaters
     * compare it with now or minDate to dim an arrow when one more step would leave the allowed
     * range.
     */
    Calendar calendarPredicate = null;
    /**
     * Upper bound for forward steps: the current time, moved one day later when the phone and
     * station time zones differ. Set in doAddTimeByType and in the delayed part of onResume.
     */
    Calendar now = null;
    /**
     * Lower bound for backward steps, with the current time of day. It stays null until the first
     * backward step, so until then updateSwitchRightTimeBtnUi returns without doing anything.
     */
    Calendar minDate = null;

    /**
     * Parses currentSiteTime into epoch milliseconds. If parsing throws or yields null, for
     * example before any response has arrived, it falls back to the device clock, so callers
     * always get a value.
     */
    public static Long getCurrentNewestTimeLong() {
        Long newest = null;
        try {
            newest = DateFormatUtils.autoParseToTimestamp(currentSiteTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == newest) {
            newest = System.currentTimeMillis();
        }

        return newest;
    }

    /*
     * x轴 一天5分钟一个点
     * */
    private void makeCurve(LinearLayout parent, List<CurveDataResult.Dt> datas, boolean ifShowPieChartOfZfYdl) {
        // Day mode turns the response points into a fixed grid of 288 five-minute slots from 00:00
        // to 23:55 and fills gaps with zero values. The chart is then built on the UI thread. The
        // x lists get an entry for every slot, while the y lists stop growing at the first slot
        // judged unfinished, so the drawn curve can end before the x axis does.
        if (datas == null) return;
        List<CurveDataResult.Dt> dtsNew = new ArrayList<>();
        final List<String> timeDatas = new ArrayList<>();
        final List<Long> fmtTimeStamps = new ArrayList<>();
        final List<Float> data1 = new ArrayList<>();
        final List<Float> data2 = new ArrayList<>();
        final List<Float> data3 = new ArrayList<>();
        SimpleDateFormat sdfRoot = null;
        SimpleDateFormat sdfShow = null;
        // sdfRoot reads the full 14-character response stamp and sdfShow reduces it to HH:mm, the
        // key used to match points to slots. Both use the default time zone.
        sdfRoot = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        sdfShow = new SimpleDateFormat("HH:mm", Locale.CHINA);

        // everyFiveMinuteData maps HH:mm to its point, so a later point with the same HH:mm
        // replaces an earlier one. everyFiveMinuteTime keeps the full timestamps in sorted order
        // so the latest point can be read directly.
        Map<String, CurveDataResult.Dt> everyFiveMinuteData = new HashMap<>();
        TreeMap<Long, String> everyFiveMinuteTime = new TreeMap<Long, String>();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                CurveDataResult.Dt dt = datas.get(i);
                if (null == dt) continue;
                String fmttime = dt.fmttime;
                if (MyStringUtils.isNotNEB(fmttime)) {
                    // Expects yyyyMMddHHmmss. A stamp ending in 101500 gives the key "10:15".
                    AssertUtil.assertCondition(14 == fmttime.length(), "fmttime len must be 14 ");
                    try {
                        Date date = null;
                        date = sdfRoot.parse(fmttime);
                        String fmtToShow = sdfShow.format(date);

                        // Checks that SimpleDateFormat and the library parser agree on the stamp.
                        // dt.timeStamp is set only on points from the response, never on filler
                        // slots, and is used below to find the slot that holds the current time.
                        AssertUtil.assertCondition(date.getTime() == DateFormatUtils.autoParseToTimestamp(fmttime), "err: 数据格式应该是:yyyyMMddHHmmss");
                        dt.timeStamp = DateFormatUtils.autoParseToTimestamp(fmttime);
                        everyFiveMinuteData.put(fmtToShow, dt);

                        Long timeLong = date.getTime();
                        everyFiveMinuteTime.put(timeLong, fmtToShow);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        // 横轴起点
        Map.Entry<Long, String> firstEntry = everyFiveMinuteTime.firstEntry();
        System.out.println("第一个元素: 键 = " + firstEntry.getKey() + ", 值 = " + firstEntry.getValue());

        // 横轴终点
        Map.Entry<Long, String> lastEntry = everyFiveMinuteTime.lastEntry();
        System.out.println("最后一个元素: 键 = " + lastEntry.getKey() + ", 值 = " + lastEntry.getValue());
        String endTimeInString = lastEntry.getValue();

        // End bound of the slot loop. "23:55" parsed without a date lands on the epoch day, and
        // slot times in the loop are parsed the same way, so only clock times are compared.
        long everyFiveMinuteEndTimeStamp = 0;
        try {
            // 设置为 午夜 23:55
            String startTime = "23:55";
            Date date = sdfShow.parse(startTime);
            everyFiveMinuteEndTimeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Station time when it can be parsed, otherwise device time.
        long curTime = getCurrentNewestTimeLong();

        /*
         * 判断数据的最后一天是否为今天, 用于过滤x轴末端尚未完成的点
         * */
        long endTimeStamp = lastEntry.getKey();
        String endtimeInString = lastEntry.getValue();

        boolean ifTodayFlag = false;
        String sdfEndTimeInString = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(sdfEndTimeInString);
        String endTimeInStringTmp = sdf.format(endTimeStamp);
        String curTimeInStringTmp = sdf.format(curTime);
        try {
            ifTodayFlag = endTimeInStringTmp.equals(curTimeInStringTmp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Epoch-day time of the slot being visited, computed at the end of each pass. A slot with
        // no data takes this value as its x stamp, so an empty 00:00 slot gets 0 and later empty
        // slots get their clock time on the epoch day.
        long everyFiveMinuteBeginTimeStamp = 0;
        // 一旦遇到最后一个点, 之后的点都不再加入y轴数据
        boolean ifLastPoint = false;
        String startTime = "00:00";
        // One pass per slot. Example: the pass for "10:15" looks up that key, appends one x entry,
        // appends y values unless the cut-off has been reached, then moves startTime to "10:20".
        do {
            CurveDataResult.Dt dt = null;
            Long slotTimeStamp = null;
            try {
                dt = everyFiveMinuteData.get(startTime);
                if (null == dt) {
                    // No point for this slot, so a filler is built with zero values and the HH:mm
                    // as fmttime. It has no timeStamp, so it never trips the current-slot test
                    // below.
                    dt = CurveDataResult.Dt.builder()
                            .fmttime(startTime)
                            .val1("0")
                            .val2("0")
                            .val3("0")
                            .build();
                    slotTimeStamp = everyFiveMinuteBeginTimeStamp;
                } else {
                    String valuePattern = "yyyyMMddHHmmss";
                    SimpleDateFormat temp = new SimpleDateFormat(valuePattern);
                    try {
                        // For a real point the x stamp is its full timestamp from the data.
                        // fmttime is then overwritten with the HH:mm key so the axis label stays
                        // short; this changes the response object in place.
                        slotTimeStamp = temp.parse(dt.fmttime).getTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 验证数据正确性
                    long tTestStampInPattern_1_1_really = slotTimeStamp;
                    AssertUtil.assertCondition(tTestStampInPattern_1_1_really == DateFormatUtils.autoParseToTimestamp(dt.fmttime), "err: 数据格式应该是:yyyyMMddHHmmss");
                    dt.fmttime = startTime;
                }

                if (null != dt) {
                    /*
                     * x&y数据扣除了最后一个点,因为可能还在正在积累数据,为了防止曲线末尾接近0
                     * */
                    fmtTimeStamps.add(slotTimeStamp);
                    dtsNew.add(dt);
                    // The x label is the HH:mm text, from either the filler or the key written
                    // into the real point.
                    timeDatas.add(dt.fmttime);// 绘制chart的x轴

                    // 过滤掉最后1个点(当前时间所在的5分钟, 数据尚未完整)
                    Long timeStamp = dt.timeStamp;
                    if (null != timeStamp) {
                        // Marks the slot that contains curTime as unfinished. Example: a point
                        // stamped 10:05:00 with curTime 10:07:30 satisfies 10:05:00 <= 10:07:30 <
                        // 10:10:00, so neither it nor any later slot gets y values.
                        if (timeStamp <= curTime && timeStamp + 5 * 60 * 1000 > curTime) {
                            ifLastPoint = true;
                        }
                    }

                    // 今日: 过滤掉当前时间之后的点及最后一个数据点
                    if (ifTodayFlag) {
                        if (sdfShow.parse(dt.fmttime).getTime() > sdfShow.parse(sdfShow.format(curTime)).getTime()) {
                            ifLastPoint = true;
                        }
                        if (dt.fmttime.equals(endtimeInString)) {
                            ifLastPoint = true;
                        }
                    }

                    // ifLastPoint is never reset inside the loop, so once it is set the y lists
                    // stay shorter than the x lists for the rest of the day.
                    if (!ifLastPoint) {
                        if (null != dt.val1) {
                            // Float.parseFloat throws on empty or non-numeric text. The catch
                            // below then drops the rest of this slot's y values, while the slot's
                            // x entry has already been added.
                            data1.add(Float.parseFloat(dt.val1));
                        } else
                            data1.add(0f);

                        if (null != dt.val2) {
                            data2.add(Float.parseFloat(dt.val2));
                        } else
                            data2.add(0f);
                    /*
                     * 第3条折线数据
                     * */
                        if (null == dt.val3) {
                            data3.add(0f);
                        } else {
                            // The third series is mirrored. A positive value gets a leading "-"
                            // ("120" becomes "-120"), and anything else becomes its absolute value
                            // ("-30" becomes "30.0"). The mirrored text is written back into
                            // dt.val3 and then parsed again.
                            String tobeTmp = dt.val3;
                            float value3 = Float.parseFloat(tobeTmp);
                            if (value3 > 0) {
                                StringBuilder str = new StringBuilder();
                                str.append("-");
                                str.append(tobeTmp);
                                tobeTmp = str.toString();
                                dt.val3 = tobeTmp;
                            } else {
                                tobeTmp = String.valueOf(Math.abs(value3));
                                dt.val3 = tobeTmp;
                            }
                            data3.add(Float.parseFloat(dt.val3));
                        }
                    }
                }

            } catch (Exception e) {
                // A failure inside one slot is logged and shown as a debug toast, and the loop
                // still moves on to the next slot.
                e.printStackTrace();
                ToastUtil.debugToast(MyStringUtils.ofNullable(e.getMessage()));
            }

            // 增加5分钟, 超过 23:55 停止
            try {
                // Next slot: parse the current HH:mm on the epoch day, add 5 * 60 * 1000 = 300000
                // ms and format it back, so "10:15" becomes "10:20".
                everyFiveMinuteBeginTimeStamp = sdfShow.parse(startTime).getTime() + 5 * 60 * 1000;
                startTime = sdfShow.format(everyFiveMinuteBeginTimeStamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After "23:55" the next time is midnight of the following epoch day, which is past
            // the end bound. The loop therefore stops after 288 slots (24 hours times 12).
            if (everyFiveMinuteBeginTimeStamp > everyFiveMinuteEndTimeStamp) break;

        } while (true);

        List<Long> xStamps = fmtTimeStamps;
        // Chart building is posted to the container so it runs on the UI thread after the current
        // message. The lists captured here are not touched by this method afterwards.
        parent.post(() -> {
            if (ifShowPieChartOfZfYdl) {
                // With a meter present, the scale is taken over all three lists together.
                AxisMaxMinUtil.ScaleValues scaleValues = AxisMaxMinUtil.extractScaleValues(
                        data1,
                        data2,
                        data3);
                System.out.println("Left Axis Max: " + scaleValues.axisMax);
                System.out.println("Left Axis Min: " + scaleValues.axisMin);
                System.out.println("Left Axis ifHasFu: " + scaleValues.ifHasFu);

                final float curve_left_axis_min;
                final float curve_left_axis_max;
                curve_left_axis_min = scaleValues.axisMin;
                curve_left_axis_max = scaleValues.axisMax;

                // The left axis is made symmetric around zero using the larger magnitude. Example:
                // axisMax 1500 and axisMin -200 give max 1500 and min -1500, leaving room for the
                // mirrored third series below zero.
                float maxValue = Math.max(Math.abs(curve_left_axis_max), Math.abs(curve_left_axis_min));
                final float min = -1 * maxValue;
                final float max = maxValue;
                boolean ifGradualFillColor = false;

                ToastUtil.debugToast("max:(" + max + ")," + "min:(" + min + ")");
                // Double-brace initialisation: an anonymous ArrayList subclass whose initializer
                // adds three series, all on the left axis. Each label is a string resource with
                // its colons removed and trimmed.
                ArrayList<CurveBean> dataSet = new ArrayList<CurveBean>() {{
                    add(CurveBean.builder()
                            .yVs(data1).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(1f)
                            .circleRadius(1f)
                            .label(mContext.getResources().getString(R.string.xll_gf).replace(":", "").trim())

                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_red))
                            .circleColor(Color.BLACK)
                            .fillColor(ColorTemplate.getHoloBlue())// 填充颜色String
                            .highLightColor(Color.rgb(244, 0, 0))

                            .build()
                    );

                    add(CurveBean.builder()
                            .yVs(data2).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(1f)
                            .circleRadius(1f)
                            .label(mContext.getResources().getString(R.string.xll_dw).replace(":", "").trim())

                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_green))
                            .circleColor(Color.BLACK)
                            .fillColor(Color.RED)// 填充颜色String
                            .highLightColor(Color.rgb(0, 244, 0))

                            .build()
                    );

                    add(CurveBean.builder()
                            .yVs(data3).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(1f)
                            .circleRadius(1f)
                            .label(mContext.getResources().getString(R.string.xll_fz).replace(":", "").trim())

                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_orange))
                            .circleColor(Color.BLACK)
                            .fillColor(Color.CYAN)// 填充颜色String
                            .highLightColor(Color.rgb(243, 160, 34))

                            .build()
                    );

                }};

                // Full resource strings, colons kept, one per series in the same order as dataSet.
                ArrayList<String> curveLabelArray = new ArrayList<String>() {{
                    add(mContext.getResources().getString(R.string.xll_gf));
                    add(mContext.getResources().getString(R.string.xll_dw));
                    add(mContext.getResources().getString(R.string.xll_fz));
                }};

                // Fixed unit captions; rightAxisEnable is false below.
                ArrayList<String> yAxisLabelArray = new ArrayList<String>() {{
                    String unitTxt = "(W)";
                    add(unitTxt);

                    String unitTxtPercent = "(%)";
                    add(unitTxtPercent);
                }};

                /* 曲线的 轴样式修改01
                 * */
                // MpLineChart
                AxisParamBean axisParamBean = AxisParamBean.builder()
                        .leftAxisMax(max)
                        .leftAxisMin(min)
                        .ifLeftDrawGridLines(true)
                        .ifLeftDrawZeroLine(false)// 是否绘制 0分割线
                        .ifLeftGranularityEnabled(true)// 解决 "刻度非整数度量标签 "
                        .rightAxisMax(100f)
                        .rightAxisMin(0f)
                        .ifRightDrawGridLines(false)
                        .ifRightDrawZeroLine(false)// 是否绘制 0分割线
                        .ifRightGranularityEnabled(false)
                        .yAxisGridLineColor(getResources().getColor(R.color.left_curve_y_axis_gridline_color))

                        .build();

                boolean leftAxisEnable = true;
                boolean rightAxisEnable = false;

                boolean barChartDrawValue = true;// 柱状图 顶部是否绘制 值
                boolean curveChartDrawValue = true;// 曲线图 绘制点
                boolean xGridAvg = true;// x轴数据均分
                boolean ifBreakWhenValueZero = true;// 数据未 <0, 不绘制曲线
                boolean ifX_CenterWithLabel = false;


                MarkerViewOfCurveLineChart mv = new MarkerViewOfCurveLineChart(getContext(), R.layout.curve_linechart_custom_marker_view);
                // Labels and stamps are passed as arrays of 288 entries each. The y lists inside
                // dataSet may be shorter because of the cut-off.
                MpLineChartOfCurve mpLineChartOfCurve = new MpLineChartOfCurve(getContext(),
                        curveChartDrawValue, xGridAvg, ifBreakWhenValueZero,
                        ListArrayUtil.listToArray(timeDatas, String.class),
                        ListArrayUtil.listToArray(xStamps, Long.class),
                        dataSet,
                        curveLabelArray,
                        yAxisLabelArray,
                        leftAxisEnable,
                        rightAxisEnable,
                        barChartDrawValue,
                        ifX_CenterWithLabel,
                        axisParamBean,
                        false,
                        mv
                );

                // init inflates the chart layout. It is added to the container only when non-null,
                // and the container's height is then adjusted to it.
                ViewGroup layoutView = mpLineChartOfCurve.init(getContext(), getLayoutInflater());
                if (null != layoutView) {
                    parent.addView(layoutView);
                }
                LayoutParamUtil.adjustViewHeight(parent, layoutView);

                mpLineChartOfCurve.fillGradientColor(ifGradualFillColor);
                mpLineChartOfCurve.animateXY(
                        0,
                        500);

            }
            // 只显示光伏曲线
            else {
                // Without a meter only data1 is charted, although all three lists were filled
                // above.
                Log.d(TAG, "data2 len:" + data2.size());
                Log.d(TAG, "data3 len:" + data3.size());

                AxisMaxMinUtil.ScaleValues scaleValues = AxisMaxMinUtil.extractScaleValues(
                        data1
                );
                System.out.println("Left Axis Max: " + scaleValues.axisMax);
                System.out.println("Left Axis Min: " + scaleValues.axisMin);
                System.out.println("Left Axis ifHasFu: " + scaleValues.ifHasFu);

                final float curve_left_axis_min;
                final float curve_left_axis_max;
                curve_left_axis_min = scaleValues.axisMin;
                curve_left_axis_max = scaleValues.axisMax;

                float maxValue = Math.max(Math.abs(curve_left_axis_max), Math.abs(curve_left_axis_min));
                // The minimum is 0 unless the data go below zero, and the maximum is the larger
                // magnitude. Example: axisMin 12 and axisMax 800 give 0 to 800; axisMin -50 and
                // axisMax 800 give -50 to 800.
                final float min = curve_left_axis_min >= 0 ? 0 : curve_left_axis_min;
                final float max = maxValue;
                boolean ifGradualFillColor = false;

                ToastUtil.debugToast("max:(" + max + ")," + "min:(" + min + ")");
                ArrayList<CurveBean> dataSet = new ArrayList<CurveBean>() {{
                    // This single series uses line width 2 and circle radius 6, while the
                    // three-series chart above uses 1 and 1.
                    add(CurveBean.builder()
                            .yVs(data1).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(2f)
                            .circleRadius(6f)
                            .label(mContext.getResources().getString(R.string.xll_gf).replace(":", "").trim())
                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_red))
                            .circleColor(Color.BLACK)
                            .fillColor(ColorTemplate.getHoloBlue())// 填充颜色String
                            .highLightColor(Color.rgb(244, 0, 0))
                            .build()
                    );
                }};

                ArrayList<String> curveLabelArray = new ArrayList<String>() {{
                    add(mContext.getResources().getString(R.string.xll_gf));
                }};

                ArrayList<String> yAxisLabelArray = new ArrayList<String>() {{
                    String unitTxt = "(W)";
                    add(unitTxt);

                    String unitTxtPercent = "(%)";
                    add(unitTxtPercent);
                }};

                /* 曲线的 轴样式修改01
                 * */
                // MpLineChart
                AxisParamBean axisParamBean = AxisParamBean.builder()
                        .leftAxisMax(max)
                        .leftAxisMin(min)
                        .ifLeftDrawGridLines(true)
                        .ifLeftDrawZeroLine(false)// 是否绘制 0分割线
                        .ifLeftGranularityEnabled(true)// 解决 "刻度非整数度量标签 "

                        .rightAxisMax(100f)
                        .rightAxisMin(0f)
                        .ifRightDrawGridLines(false)
                        .ifRightDrawZeroLine(false)// 是否绘制 0分割线
                        .ifRightGranularityEnabled(false)
                        .yAxisGridLineColor(getResources().getColor(R.color.left_curve_y_axis_gridline_color))

                        .build();

                boolean leftAxisEnable = true;
                boolean rightAxisEnable = false;

                boolean barChartDrawValue = true;// 柱状图 顶部是否绘制 值
                boolean curveChartDrawValue = true;// 曲线图 绘制点
                boolean xGridAvg = true;// x轴数据均分
                boolean ifBreakWhenValueZero = true;// 数据未 <0, 不绘制曲线
                boolean ifX_CenterWithLabel = false;


                MarkerViewOfCurveLineChart mv = new MarkerViewOfCurveLineChart(getContext(), R.layout.curve_linechart_custom_marker_view);
                MpLineChartOfCurve mpLineChartOfCurve = new MpLineChartOfCurve(getContext(),
                        curveChartDrawValue, xGridAvg, ifBreakWhenValueZero,
                        ListArrayUtil.listToArray(timeDatas, String.class),
                        ListArrayUtil.listToArray(xStamps, Long.class),
                        dataSet,
                        curveLabelArray,
                        yAxisLabelArray,
                        leftAxisEnable,
                        rightAxisEnable,
                        barChartDrawValue,
                        ifX_CenterWithLabel,
                        axisParamBean,
                        true,
                        mv
                );

                ViewGroup layoutView = mpLineChartOfCurve.init(getContext(), getLayoutInflater());
                if (null != layoutView) {
                    parent.addView(layoutView);
                }
                LayoutParamUtil.adjustViewHeight(parent, layoutView);

                mpLineChartOfCurve.fillGradientColor(ifGradualFillColor);
                mpLineChartOfCurve.animateXY(
                        0,
                        500);
            }
        });
    }

    /*
     * 条状图 根据 年月日的模式进行显示
     * x轴显示 Date/Month
     *
     * */
    private void makeBarChart(LinearLayout parent, List<CurveDataResult.Dt> datas, boolean ifShowPieChartOfZfYdl) {
        // Month, year and total modes fill one array slot per input entry at the input's index. A
        // null entry, or one with an empty fmttime, therefore leaves null at that index in every
        // array. Labels, display texts and stamps depend on the page, and the arrays are then
        // handed to a bar chart on the UI thread.
        if (datas == null) return;
        final String[] timeDatas = new String[datas.size()];
        final Long[] fmtTimeStamps = new Long[datas.size()];
        final String[] timeDatasShow = new String[datas.size()];// barchart show data
        final Float[] data1 = new Float[datas.size()];
        final Float[] data2 = new Float[datas.size()];
        final Float[] data3 = new Float[datas.size()];
        SimpleDateFormat sdfRoot = null;
        SimpleDateFormat sdfShow = null;
        // The month page reads yyyyMMdd and displays dd/MM/yyyy; the year page (next pair) reads
        // yyyyMM and displays MM/yyyy. Parsing uses the default time zone.
        sdfRoot = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        sdfShow = new SimpleDateFormat("dd/MM/yyyy", Locale.CHINA);

        SimpleDateFormat sdfRootByMonth = null;
        SimpleDateFormat sdfShowByMonth = null;
        sdfRootByMonth = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        sdfShowByMonth = new SimpleDateFormat("MM/yyyy", Locale.CHINA);

        // The page is read from the static field rather than passed in, so it has to match the
        // list that showStatistics chose.
        if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
            int i = 0;
            for (CurveDataResult.Dt dt : datas) {
                if (null == dt) {
                    i++;
                    continue;
                }
                String fmttime = dt.fmttime;
                String t1 = dt.val1;
                String t2 = dt.val2;
                String t3 = dt.val3;
                /*
                 * 第3条折线数据
                 * */
                // + --> -
                t3 = mirrorValue(t3);

                if (MyStringUtils.isNotNEB(fmttime)) {
                    // Each month-page point is one day in yyyyMMdd form.
                    AssertUtil.assertCondition(8 == fmttime.length(), "by month: fmttime len should be 8");
                    long timeStampForChart = 0;
                    String timeForBarChartShowData = "";
                    try {
                        // If parsing fails, the stamp stays 0 and the display text stays empty,
                        // and the assertion below compares 0 with the library parser's result.
                        timeStampForChart = sdfRoot.parse(fmttime).getTime();
                        timeForBarChartShowData = sdfShow.format(sdfRoot.parse(fmttime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AssertUtil.assertCondition(timeStampForChart == DateFormatUtils.autoParseToTimestamp(fmttime), "err: 数据格式应该是:yyyyMMdd");
                    timeDatasShow[i] = timeForBarChartShowData;// 日-txt-通过字符串显示  实际 01/01/2024
                    fmtTimeStamps[i] = timeStampForChart;// 每个柱子点的 时间戳
                    dt.timeShow = timeForBarChartShowData;// 同上,用于后续切换准备
                    // The axis label is the day without a leading zero: a fmttime ending in "05"
                    // gives "05" and then "5".
                    timeDatas[i] = fmttime.substring(fmttime.length() - 2);
                    timeDatas[i] = String.valueOf(Integer.parseInt(timeDatas[i]));// 去前0
                    // parseFloat with a default turns null or unparsable text into 0.
                    data1[i] = MyStringUtils.parseFloat(t1, 0f);
                    data2[i] = MyStringUtils.parseFloat(t2, 0f);
                    data3[i] = MyStringUtils.parseFloat(t3, 0f);
                }
                i++;
            }
        } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
            int i = 0;
            for (CurveDataResult.Dt dt : datas) {
                if (null == dt) {
                    i++;
                    continue;
                }
                String fmttime = dt.fmttime;
                String t1 = dt.val1;
                String t2 = dt.val2;
                String t3 = dt.val3;
                /*
                 * 第3条折线数据
                 * */
                // + --> -
                t3 = mirrorValue(t3);
                if (MyStringUtils.isNotNEB(fmttime)) {
                    // Each year-page point is one month in yyyyMM form, 6 characters.
                    AssertUtil.assertCondition(6 == fmttime.length(), "by month: fmttime len should be 6");
                    long timeStampForChart = 0;
                    String timeForBarChartShowData = "";
                    try {
                        timeStampForChart = sdfRootByMonth.parse(fmttime).getTime();
                        timeForBarChartShowData = sdfShowByMonth.format(sdfRootByMonth.parse(fmttime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AssertUtil.assertCondition(timeStampForChart == DateFormatUtils.autoParseToTimestamp(fmttime), "err: 数据格式应该是:yyyyMM");
                    timeDatasShow[i] = timeForBarChartShowData;// 月-txt-通过字符串显示    实际  01/2024
                    fmtTimeStamps[i] = timeStampForChart;// 每个柱子点的 时间戳
                    dt.timeShow = timeForBarChartShowData;// 同上,用于后续切换准备
                    // The label is the month number without a leading zero. A fmttime ending in
                    // "03" gives "3", while timeDatasShow holds "03/" followed by the year.
                    timeDatas[i] = fmttime.substring(fmttime.length() - 2);
                    timeDatas[i] = String.valueOf(Integer.parseInt(timeDatas[i]));// 去前0
                    data1[i] = MyStringUtils.parseFloat(t1, 0f);
                    data2[i] = MyStringUtils.parseFloat(t2, 0f);
                    data3[i] = MyStringUtils.parseFloat(t3, 0f);
                }
                i++;
            }
        } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
            int i = 0;
            for (CurveDataResult.Dt dt : datas) {
                if (null == dt) {
                    i++;
                    continue;
                }
                String fmttime = dt.fmttime;
                String t1 = dt.val1;
                String t2 = dt.val2;
                String t3 = dt.val3;
                /*
                 * 第3条折线数据
                 * */
                t3 = mirrorValue(t3);
                // On the total page each point is a four-digit year, used as both label and
                // display text. The stamp is parsed before the empty check, so an empty fmttime
                // only logs the parse failure and leaves 0.
                long timeStampForChart = 0;
                try {
                    SimpleDateFormat sdfRootByYear = new SimpleDateFormat("yyyy");
                    timeStampForChart = sdfRootByYear.parse(fmttime).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AssertUtil.assertCondition(timeStampForChart == DateFormatUtils.autoParseToTimestamp(fmttime), "err: 数据格式应该是:yyyy");
                if (MyStringUtils.isNotNEB(fmttime)) {
                    AssertUtil.assertCondition(4 == fmttime.length(), "by month: fmttime len should be 4");
                    timeDatasShow[i] = fmttime;// 年-txt-通过字符串显示
                    fmtTimeStamps[i] = timeStampForChart;// 每个柱子点的 时间戳
                    timeDatas[i] = fmttime;
                    data1[i] = MyStringUtils.parseFloat(t1, 0f);
                    data2[i] = MyStringUtils.parseFloat(t2, 0f);
                    data3[i] = MyStringUtils.parseFloat(t3, 0f);
                }
                i++;
            }
        }

        // As in makeCurve, the chart is built on the UI thread through the container's message
        // queue.
        parent.post(() -> {
            if (ifShowPieChartOfZfYdl) {
                // The arrays are passed directly, unlike the list form used in makeCurve.
                AxisMaxMinUtil.ScaleValues scaleValues = AxisMaxMinUtil.extractScaleValues(
                        data1,// 最大最小值
                        data2,
                        data3
                );
                System.out.println("Left Axis Max: " + scaleValues.axisMax);
                System.out.println("Left Axis Min: " + scaleValues.axisMin);
                System.out.println("Left Axis ifHasFu: " + scaleValues.ifHasFu);

                final float curve_left_axis_min;
                final float curve_left_axis_max;
                curve_left_axis_min = scaleValues.axisMin;
                curve_left_axis_max = scaleValues.axisMax;

                float maxValue = Math.max(Math.abs(curve_left_axis_max), Math.abs(curve_left_axis_min));
                // When scaleValues.ifHasFu is true the axis is symmetric; otherwise it starts at
                // 0. Example: axisMax 900 and axisMin -40 give max 900 and, with ifHasFu true, min
                // -900.
                final float min = scaleValues.ifHasFu ? -1 * maxValue : 0;
                final float max = maxValue;
                boolean ifGradualFillColor = false;

                ToastUtil.debugToast("max:(" + max + ")," + "min:(" + min + ")");
                ArrayList<CurveBean> dataSet = new ArrayList<CurveBean>() {{
                    add(CurveBean.builder()
                            .yVs(data1).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(2f)
                            .circleRadius(6f)
                            .label(mContext.getResources().getString(R.string.xll_gf).replace(":", "").trim())
                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_red))
                            .circleColor(Color.BLACK)
                            .fillColor(ColorTemplate.getHoloBlue())// 填充颜色String
                            .highLightColor(Color.rgb(244, 0, 0))
                            .build()
                    );

                    add(CurveBean.builder()
                            .yVs(data2).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(2f)
                            .circleRadius(6f)
                            .label(mContext.getResources().getString(R.string.xll_dw).replace(":", "").trim())
                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_green))
                            .circleColor(Color.BLACK)
                            .fillColor(Color.RED)// 填充颜色String
                            .highLightColor(Color.rgb(0, 244, 0))
                            .build()
                    );

                    add(CurveBean.builder()
                            .yVs(data3).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(2f)
                            .circleRadius(6f)
                            .label(mContext.getResources().getString(R.string.xll_fz).replace(":", "").trim())
                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_orange))
                            .circleColor(Color.BLACK)
                            .fillColor(Color.CYAN)// 填充颜色String
                            .highLightColor(Color.rgb(243, 160, 34))
                            .build()
                    );

                }};

                ArrayList<String> curveLabelArray = new ArrayList<String>() {{
                    add(mContext.getResources().getString(R.string.xll_gf));
                    add(mContext.getResources().getString(R.string.xll_dw));
                    add(mContext.getResources().getString(R.string.xll_fz));
                }};

                // Unit captions here come from string resources instead of the fixed "(W)" and
                // "(%)" of the line charts.
                ArrayList<String> yAxisLabelArray = new ArrayList<String>() {{
                    String unitTxt = mContext.getResources().getString(R.string.xll_fdl);
                    add(unitTxt);

                    String unitTxtPercent = mContext.getResources().getString(R.string.xll_rl);
                    add(unitTxtPercent);
                }};

                /* 柱状图 轴样式修改01
                 * */
                // MpBarChart
                AxisParamBean axisParamBean = AxisParamBean.builder()
                        .leftAxisMax(max)
                        .leftAxisMin(min)
                        .ifLeftDrawGridLines(true)
                        .ifLeftDrawZeroLine(false)// 是否绘制 0分割线
                        .ifLeftGranularityEnabled(true)// 解决 "刻度非整数度量标签 "

                        .rightAxisMax(100f)
                        .rightAxisMin(0f)
                        .ifRightDrawGridLines(false)
                        .ifRightDrawZeroLine(false)// 是否绘制 0分割线
                        .ifRightGranularityEnabled(false)
                        .yAxisGridLineColor(getResources().getColor(R.color.left_curve_y_axis_gridline_color))

                        .build();

                boolean leftAxisEnable = true;
                boolean rightAxisEnable = false;

                boolean barChartDrawValue = true;// 柱状图 显示 值
                boolean curveChartDrawValue = true;// 曲线图 绘制点
                boolean xGridAvg = true;// x轴数据均分
                boolean ifBreakWhenValueZero = true;// 数据未 <0, 不绘制曲线
                boolean ifX_CenterWithLabel = false;


                // No marker view is passed for bar charts.
                MarkerViewOfCurveBarChart mv = null;
                MpBarChartOfCurveGfFz_Dw mpLineChartOfCurveGfFz_Dw = new MpBarChartOfCurveGfFz_Dw(getContext(),
                        curveChartDrawValue, xGridAvg, ifBreakWhenValueZero,
                        timeDatas,
                        timeDatasShow,
                        fmtTimeStamps,
                        dataSet,
                        curveLabelArray,
                        yAxisLabelArray,
                        leftAxisEnable,
                        rightAxisEnable,
                        barChartDrawValue,
                        ifX_CenterWithLabel,
                        axisParamBean,
                        true,
                        mv
                );
                // The chart reads page to tell month, year and total apart, so it is set before
                // init.
                mpLineChartOfCurveGfFz_Dw.page = MyConstants.curLoadingPage;

                ViewGroup layoutView = mpLineChartOfCurveGfFz_Dw.init(getContext(), getLayoutInflater());
                if (null != layoutView) {
                    parent.addView(layoutView);
                }
                LayoutParamUtil.adjustViewHeight(parent, layoutView);

                mpLineChartOfCurveGfFz_Dw.fillGradientColor();
                mpLineChartOfCurveGfFz_Dw.animateXY(
                        0,
                        500);

            }
            // 只显示光伏柱状图
            else {
                Log.d(TAG, "data2 len:" + data2.length);
                Log.d(TAG, "data3 len:" + data3.length);

                // The single series is wrapped as a one-row two-dimensional array.
                AxisMaxMinUtil.ScaleValues scaleValues = AxisMaxMinUtil.extractScaleValues(
                        new Float[][]{
                                data1
                        }// 最大最小值
                );
                System.out.println("Left Axis Max: " + scaleValues.axisMax);
                System.out.println("Left Axis Min: " + scaleValues.axisMin);
                System.out.println("Left Axis ifHasFu: " + scaleValues.ifHasFu);

                final float curve_left_axis_min;
                final float curve_left_axis_max;
                curve_left_axis_min = scaleValues.axisMin;
                curve_left_axis_max = scaleValues.axisMax;

                float maxValue = Math.max(Math.abs(curve_left_axis_max), Math.abs(curve_left_axis_min));
                // Here the bars always start at 0; the maximum is the larger magnitude of the
                // scale bounds.
                final float min = 0;
                final float max = maxValue;
                boolean ifGradualFillColor = false;

                ToastUtil.debugToast("max:(" + max + ")," + "min:(" + min + ")");
                ArrayList<CurveBean> dataSet = new ArrayList<CurveBean>() {{
                    add(CurveBean.builder()
                            .yVs(data1).dependency(YAxis.AxisDependency.LEFT)
                            .ifDrawValues(true)
                            .ifDrawCircleHole(true)
                            .lineWidth(2f)
                            .circleRadius(6f)
                            .label(mContext.getResources().getString(R.string.xll_gf).replace(":", "").trim())

                            .valueTextColor(Color.BLACK)
                            .curveColor(mContext.getResources().getColor(R.color.curve_stoke_red))
                            .circleColor(Color.BLACK)
                            .fillColor(ColorTemplate.getHoloBlue())// 填充颜色String
                            .highLightColor(Color.rgb(244, 0, 0))

                            .build()
                    );

                }};

                ArrayList<String> curveLabelArray = new ArrayList<String>() {{
                    add(mContext.getResources().getString(R.string.xll_gf));
                }};

                ArrayList<String> yAxisLabelArray = new ArrayList<String>() {{
                    String unitTxt = mContext.getResources().getString(R.string.xll_fdl);
                    add(unitTxt);

                    String unitTxtPercent = mContext.getResources().getString(R.string.xll_rl);
                    add(unitTxtPercent);
                }};

                /* 柱状图 轴样式修改01
                 * */
                // MpBarChart
                AxisParamBean axisParamBean = AxisParamBean.builder()
                        .leftAxisMax(max)
                        .leftAxisMin(min)
                        .ifLeftDrawGridLines(true)
                        .ifLeftDrawZeroLine(false)// 是否绘制 0分割线
                        .ifLeftGranularityEnabled(true)// 解决 "刻度非整数度量标签 "

                        .rightAxisMax(100f)
                        .rightAxisMin(0f)
                        .ifRightDrawGridLines(false)
                        .ifRightDrawZeroLine(false)// 是否绘制 0分割线
                        .ifRightGranularityEnabled(false)
                        .yAxisGridLineColor(getResources().getColor(R.color.left_curve_y_axis_gridline_color))

                        .build();

                boolean leftAxisEnable = true;
                boolean rightAxisEnable = false;

                boolean barChartDrawValue = true;// 柱状图 顶部是否绘制 值
                boolean curveChartDrawValue = true;// 曲线图 绘制点
                boolean xGridAvg = true;// x轴数据均分
                boolean ifBreakWhenValueZero = true;// 数据未 <0, 不绘制曲线
                boolean ifX_CenterWithLabel = false;


                MarkerViewOfCurveBarChart mv = null;
                MpBarChartOfCurveGf MpBarChartOfCurveGf = new MpBarChartOfCurveGf(getContext(),
                        curveChartDrawValue, xGridAvg, ifBreakWhenValueZero,
                        timeDatas,
                        timeDatasShow,
                        fmtTimeStamps,
                        dataSet,
                        curveLabelArray,
                        yAxisLabelArray,
                        leftAxisEnable,
                        rightAxisEnable,
                        barChartDrawValue,
                        ifX_CenterWithLabel,
                        axisParamBean,
                        true,
                        mv
                );
                MpBarChartOfCurveGf.page = MyConstants.curLoadingPage;// 必须设置,不然缺少判别条件的参数

                ViewGroup layoutView = MpBarChartOfCurveGf.init(getContext(), getLayoutInflater());
                if (null != layoutView) {
                    parent.addView(layoutView);
                }
                LayoutParamUtil.adjustViewHeight(parent, layoutView);

                MpBarChartOfCurveGf.fillGradientColor();
                MpBarChartOfCurveGf.animateXY(
                        0,
                        500);
            }
        });
    }

    /**
     * This mirrors the third series the same way makeCurve does. Positive text gets a "-" prefix,
     * and anything else becomes its absolute value through String.valueOf. "7.25" → "-7.25", "-4"
     * → "4.0", "0" → "0.0". null passes through. Empty or non-numeric text reads as 0, as the
     * other two series do, and gives "0.0".
     */
    private String mirrorValue(String t3) {
        if (t3 == null) {
            return null;
        }
        float value3 = MyStringUtils.parseFloat(t3, 0f);
        if (value3 > 0) {
            t3 = "-" + t3;
        } else {
            value3 = Math.abs(value3);
            t3 = String.valueOf(value3);
        }
        return t3;
    }

    @Override
    protected void initView() {
        // Looks up the views from mRootView. The header is made visible and the collapsing toolbar
        // gets a placeholder title and starts expanded.
        curve_scroll_view = mRootView.findViewById(R.id.curve_scroll_view);
        customSwipeRefreshLayout = mRootView.findViewById(R.id.curve_swipe_refresh);

        rlTitle = (TextView) mRootView.findViewById(R.id.rl_title);

        day = (TextView) mRootView.findViewById(R.id.day);
        month = (TextView) mRootView.findViewById(R.id.month);
        year = (TextView) mRootView.findViewById(R.id.year);
        all = (TextView) mRootView.findViewById(R.id.all);

        tv_no_data = mRootView.findViewById(R.id.tv_no_data);

        left = (LinearLayout) mRootView.findViewById(R.id.left);
        header_view = mRootView.findViewById(R.id.header_view);
        if (null != header_view) {
            header_view.setVisibility(View.VISIBLE);
        }
        right = (LinearLayout) mRootView.findViewById(R.id.right);
        tvDate = (TextView) mRootView.findViewById(R.id.tv_date);
        fab_refresh = (CustomFloatingActionButton) mRootView.findViewById(R.id.fab_refresh);
        linearTime = (LinearLayout) mRootView.findViewById(R.id.linear_time);
        rongliang = (TextView) mRootView.findViewById(R.id.rongliang);
        stationName = (TextView) mRootView.findViewById(R.id.stationName);
        address = (TextView) mRootView.findViewById(R.id.address);
        time = (TextView) mRootView.findViewById(R.id.time);
        rongliangUnit = (TextView) mRootView.findViewById(R.id.rongliang_unit);


        CollapsingToolbarLayout collapsing_toolbar = mRootView.findViewById(R.id.collapsing_toolbar);
        String stationNameTmp = "示例标题";
        collapsing_toolbar.setTitle(stationNameTmp);// 初始标题
        AppBarLayout appBarLayout = mRootView.findViewById(R.id.app_bar_layout);
        appBarLayout.setExpanded(true);// 先展开
    }

    @Override
    protected void initListener() {
        // Registers this fragment as the click listener for the four tabs, both arrows, the date
        // label and the refresh button, and makes the swipe gesture reload the current page. Any
        // exception, such as a view missing from the layout, is logged to Bugly.
        try {
            day.setOnClickListener(this);
            month.setOnClickListener(this);
            year.setOnClickListener(this);
            all.setOnClickListener(this);
            left.setOnClickListener(this);
            right.setOnClickListener(this);
            tvDate.setOnClickListener(this);
            fab_refresh.setOnClickListener(this);
            customSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("显示 CurveFragment err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }

    private void refreshData() {
        // Reloads whatever page MyConstants.curLoadingPage names, subject to the isShowing guard.
        clickPage(MyConstants.curLoadingPage);
    }

    @Override
    protected void initData() {
        try {
            // The progress dialog that getChartDatas shows and its callbacks dismiss.
            progressDialogManager = new ProgressDialogManager(getActivity(), "");

            date_begin_time_stamp = System.currentTimeMillis();
            mYear = ca.get(Calendar.YEAR);// 获取年
            mMonth = ca.get(Calendar.MONTH);// 获取月份,0表示1月份
            mDay = ca.get(Calendar.DAY_OF_MONTH);// 获取当前天数
            // The label format depends on the page and the app language; see getDynamicDateTxt.
            String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
            tvDate.setText(dynamicDateTxt);

            // roundView is touched only when non-null.
            if (null != roundView) {
                // 通用自定义圆形进度条颜色修改方法
                roundView.setColor(
                        Utils.getColor(R.color.curve_round_gray),
                        Utils.getColor(R.color.curve_round_green));
            }


            if (null != roundView) {
                roundView.setProgress(1f);
            }


            // Tab and placeholder captions from string resources.
            day.setText(mContext.getString(R.string.xll_day));
            month.setText(mContext.getString(R.string.xll_month));
            year.setText(mContext.getString(R.string.xll_year));
            all.setText(mContext.getString(R.string.xll_total));
            tv_no_data.setText(mContext.getString(R.string.xll_no_data));
            rlTitle.setText(mContext.getString(R.string.rongliang2));
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("显示 CurveFragment err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }

    /** 根据是否有饼图显示，调整LayoutParam
     显示饼图样式：WRAP_CONTENT
     不显示饼图样式：374dp (剩余高度不足时 WRAP_CONTENT)
     */
    private void checkAndHidePieChart(boolean ifShowPieChartOfZfYdl) {
        Group view_group_yong_dian_liang = (Group) mRootView.findViewById(R.id.group_yong_dian_liang);
        Group view_group_fa_dian_liang = (Group) mRootView.findViewById(R.id.group_fa_dian_liang);
        // 用电量部分
        TextView tv_ydl_title = (TextView) mRootView.findViewById(R.id.tv_ydl_title);
        ConstraintLayout view_container_3 = (ConstraintLayout) mRootView.findViewById(R.id.view_container_3);
        // 发电量部分
        ConstraintLayout view_container_2 = (ConstraintLayout) mRootView.findViewById(R.id.view_container_2);
        TextView tv_fdl_title = (TextView) mRootView.findViewById(R.id.tv_fdl_title);
        // 动态修改父布局高度
        SwipeRefreshLayout.LayoutParams layoutParams = (SwipeRefreshLayout.LayoutParams) this.customSwipeRefreshLayout.getLayoutParams();
        // With no meter and the test flag off, both pie sections are hidden and the chart area
        // gets a fixed height. With the test flag on, nothing is hidden and the height is written
        // back unchanged.
        if (!ifShowPieChartOfZfYdl) {
            if (!HTTPAPI.ifTestPieChart) {
                view_group_yong_dian_liang.setVisibility(View.GONE);
                mRootView.findViewById(R.id.tv_ydl_title).setVisibility(View.GONE);
                mRootView.findViewById(R.id.view_container_3).setVisibility(View.GONE);
                view_group_fa_dian_liang.setVisibility(View.GONE);
                mRootView.findViewById(R.id.tv_fdl_title).setVisibility(View.GONE);
                mRootView.findViewById(R.id.view_container_2).setVisibility(View.GONE);
                tv_ydl_title.setVisibility(View.GONE);
                view_container_3.setVisibility(View.GONE);
                tv_fdl_title.setVisibility(View.GONE);
                view_container_2.setVisibility(View.GONE);

                // 统计屏幕尺寸
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;

                LinearLayout linearTime = mRootView.findViewById(R.id.linear_time);
                int[] tmpArray = new int[2];
                linearTime.getLocationOnScreen(tmpArray);
                // Space left below the date row: screen height minus the row's bottom edge on
                // screen.
                int heightRemain = screenHeight - (tmpArray[1] + linearTime.getHeight());
                float inputHeightDp = 374f;
                // dp转像素
                inputHeightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, inputHeightDp, mContext.getResources().getDisplayMetrics());
                if (heightRemain < inputHeightDp) {
                    layoutParams.height = SwipeRefreshLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    layoutParams.height = (int) inputHeightDp;
                }
            }
        } else {
            // With a meter present, both pie sections are shown and the chart area wraps its
            // content.
            view_group_yong_dian_liang.setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tv_ydl_title).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.view_container_3).setVisibility(View.VISIBLE);
            view_group_fa_dian_liang.setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tv_fdl_title).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.view_container_2).setVisibility(View.VISIBLE);

            // 改成WRAP_CONTENT
            layoutParams.height = SwipeRefreshLayout.LayoutParams.WRAP_CONTENT;
        }
        this.customSwipeRefreshLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_curve;
    }

    @Override
    public void onClick(View v) {
        // Tab clicks first store the page code in the static MyConstants.curLoadingPage, which
        // every other method reads, and then load it. The arrows move the date by one unit of the
        // current page, the date label opens the picker, and the button reloads.
        switch (v.getId()) {
            case R.id.day:
                MyConstants.curLoadingPage = MyEnums.CURVE_PAGE_ENUM.日.toCode();
                clickPage(MyConstants.curLoadingPage);
                break;
            case R.id.month:
                MyConstants.curLoadingPage = MyEnums.CURVE_PAGE_ENUM.月.toCode();
                clickPage(MyConstants.curLoadingPage);
                break;
            case R.id.year:
                MyConstants.curLoadingPage = MyEnums.CURVE_PAGE_ENUM.年.toCode();
                clickPage(MyConstants.curLoadingPage);
                break;
            case R.id.all:
                MyConstants.curLoadingPage = MyEnums.CURVE_PAGE_ENUM.总.toCode();
                clickPage(MyConstants.curLoadingPage);
                break;
            case R.id.left:
                doMinusTimeByType(MyConstants.curLoadingPage);
                break;
            case R.id.right:
                doAddTimeByType(MyConstants.curLoadingPage);
                break;
            case R.id.tv_date:
                showDateDialog();
                break;
            case R.id.fab_refresh:
                clickPage(MyConstants.curLoadingPage);
                break;
        }
    }

    /**
     * Resets the page to its empty state before a load. The chart container is hidden, the no-data
     * view is shown, and both pie charts are sized and filled with zero slices and "0 kWh".
     */
    private void initDataUI() {
        ((LinearLayout) mRootView.findViewById(R.id.chart_container)).setVisibility(View.GONE);
        ((ConstraintLayout) mRootView.findViewById(R.id.no_data_container)).setVisibility(View.VISIBLE);
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        System.out.println("手机屏幕宽度: " + screenWidth + " 像素");
        int curraw_min_width = 768;
        int pieChartParentWidth = 0;
        int pieChartNewWidth_height = 0;
        // The pie size is 0.34133333 of the screen width, halved when the width in dp is at least
        // 768. Example: 1080 px gives (int) 368.64 = 368 px; a 1600 px screen that is 800 dp wide
        // gives (int) (1600 * 0.5 * 0.34133333) = 273 px.
        int dp = Utils.px2dip(screenWidth);
        pieChartParentWidth = screenWidth;

        // 计算宽高
        pieChartNewWidth_height = (int) (pieChartParentWidth * 0.34133333333333332f);
        // 仅当屏幕宽(dp)>=768时 取一半宽度
        if (dp >= curraw_min_width) {
            // 计算宽高
            float newWidth = pieChartParentWidth * 0.5f * 0.34133333333333332f;
            pieChartNewWidth_height = (int) newWidth;
        }
        ToastUtil.debugToast("pie-chart newWidthAndHeight:" + pieChartNewWidth_height);
        MpPieChartOfCurve mrbPieChart;
        ArrayList<MpPieChartOfCurve.DataBean> arrayList;
        boolean ifShowBottomLink = false;

        boolean curveHintLinShowToLta = false;
        mrbPieChart = (MpPieChartOfCurve) mRootView.findViewById(R.id.customPieChart1);
        arrayList = new ArrayList<MpPieChartOfCurve.DataBean>();
        // First pie: two slices at 0 percent until showStatistics fills them.
        arrayList.add(MpPieChartOfCurve.DataBean.builder()
                .valueInPercent100(0)
                .valueLabel("自用电量")
                .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_green))
                .build()
        );
        arrayList.add(MpPieChartOfCurve.DataBean.builder()
                .valueInPercent100(0)
                .valueLabel("馈网用电")
                .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_orange))
                .build()
        );
        // 调整布局
        ViewGroup.LayoutParams layoutParams = mrbPieChart.getLayoutParams();
        layoutParams.width = pieChartNewWidth_height;
        layoutParams.height = pieChartNewWidth_height;
        mrbPieChart.setLayoutParams(layoutParams);
        mrbPieChart.setPieChartData(
                "0",
                "kWh",
                0f,
                curveHintLinShowToLta,
                arrayList,
                ifShowBottomLink);

        // The second pie gets the same size and zero data.
        mrbPieChart = (MpPieChartOfCurve) mRootView.findViewById(R.id.customPieChart2);
        arrayList = new ArrayList<MpPieChartOfCurve.DataBean>();
        arrayList.add(MpPieChartOfCurve.DataBean.builder()
                .valueInPercent100(0)
                .valueLabel("自发用电")
                .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_skyblue))
                .build()
        );
        arrayList.add(MpPieChartOfCurve.DataBean.builder()
                .valueInPercent100(0)
                .valueLabel("取电电量")
                .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_violet))
                .build()
        );
        // 调整布局
        layoutParams = mrbPieChart.getLayoutParams();
        layoutParams.width = pieChartNewWidth_height;
        layoutParams.height = pieChartNewWidth_height;
        mrbPieChart.setLayoutParams(layoutParams);

        mrbPieChart.setPieChartData(
                "0",
                "kWh",
                0f,
                curveHintLinShowToLta,
                arrayList,
                ifShowBottomLink);

        TextView tv_fdl_title = (TextView) mRootView.findViewById(R.id.tv_fdl_title);
        TextView tv_zydl_desc = (TextView) mRootView.findViewById(R.id.tv_zydl_desc);
        TextView tv_kwdl_desc = (TextView) mRootView.findViewById(R.id.tv_kwdl_desc);
        TextView tv_ydl_title = (TextView) mRootView.findViewById(R.id.tv_ydl_title);
        TextView tv_zfdl_desc = (TextView) mRootView.findViewById(R.id.tv_zfdl_desc);
        TextView tv_qddl_desc = (TextView) mRootView.findViewById(R.id.tv_qddl_desc);

        // Pie titles and legend captions from string resources.
        tv_fdl_title.setText(mContext.getString(R.string.xll_fdl));
        tv_zydl_desc.setText(mContext.getString(R.string.xll_zydl));
        tv_kwdl_desc.setText(mContext.getString(R.string.xll_kwdl));
        tv_ydl_title.setText(mContext.getResources().getString(R.string.xll_ydl));// 用电量
        tv_zfdl_desc.setText(mContext.getResources().getString(R.string.xll_zfdl));
        tv_qddl_desc.setText(mContext.getResources().getString(R.string.xll_qddl));
    }

    /**
     * Renders a curve response. It reads hasMeter, stores currentSiteTime, clears the chart
     * container and draws the chart for the current page if that page's list is non-empty. It then
     * fills the pie texts and pies when epie is present. isShowing is cleared at the end in every
     * case, so the next clickPage can run.
     */
    private void showStatistics(CurveDataResult stationYearBean) {
        CurveDataResult.DataBean data = stationYearBean.getData();
        boolean ifShowPieChartOfZfYdl = false;
        if (null != data) {

            /*
             * 是否有电表
             * */
            String ifShowPieChartOfZfYdlTxt = data.hasMeter;
            // Only the exact text "1" turns on the three-series charts and the second pie; null or
            // any other value keeps the single-series view.
            if (null != ifShowPieChartOfZfYdlTxt) {
                if ("1".equals(ifShowPieChartOfZfYdlTxt)) {
                    ifShowPieChartOfZfYdl = true;
                }
            }

            String currentUtc = data.currentUtc;
            String currentChina = data.currentChina;
            // Stored before the charts are built, because makeCurve reads it through
            // getCurrentNewestTimeLong.
            currentSiteTime = data.currentSiteTime;
            CurveDataResult.DataObj dayData = data.dayData;
            CurveDataResult.DataObj monthData = data.monthData;
            CurveDataResult.DataObj yearData = data.yearData;
            CurveDataResult.DataObj totalData = data.totalData;
            CurveDataResult.EpieObj epieObj = data.epie;

            ConstraintLayout no_data_container = (ConstraintLayout) mRootView.findViewById(R.id.no_data_container);
            LinearLayout chart_container = (LinearLayout) mRootView.findViewById(R.id.chart_container);
            // Removes any chart from an earlier load so charts do not pile up in the container.
            chart_container.removeAllViews();

            // An empty or missing list for the page leaves the no-data view that initDataUI
            // showed.
            if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {
                if (null != dayData) {
                    List<CurveDataResult.Dt> todayDataList = dayData.dataList;
                    if (todayDataList != null && todayDataList.size() > 0) {
                        chart_container.setVisibility(View.VISIBLE);
                        no_data_container.setVisibility(View.GONE);
                        makeCurve(chart_container, todayDataList, ifShowPieChartOfZfYdl);
                    }
                }
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
                if (null != monthData) {
                    List<CurveDataResult.Dt> monthDataList = monthData.dataList;
                    if (monthDataList != null && monthDataList.size() > 0) {
                        chart_container.setVisibility(View.VISIBLE);
                        no_data_container.setVisibility(View.GONE);
                        makeBarChart(chart_container, monthDataList, ifShowPieChartOfZfYdl);
                    }
                }
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
                if (null != yearData) {
                    List<CurveDataResult.Dt> yearDataList = yearData.dataList;
                    if (yearDataList != null && yearDataList.size() > 0) {
                        chart_container.setVisibility(View.VISIBLE);
                        no_data_container.setVisibility(View.GONE);
                        makeBarChart(chart_container, yearDataList, ifShowPieChartOfZfYdl);
                    }
                }
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
                if (null != totalData) {
                    List<CurveDataResult.Dt> totalDataList = totalData.dataList;
                    if (totalDataList != null && totalDataList.size() > 0) {
                        chart_container.setVisibility(View.VISIBLE);
                        no_data_container.setVisibility(View.GONE);
                        makeBarChart(chart_container, totalDataList, ifShowPieChartOfZfYdl);
                    }
                }
            }

            // Without epie, the pie texts and pies keep what initDataUI set, and
            // checkAndHidePieChart is not called.
            if (null != epieObj) {
                // With the test flag on, fixed sample values replace the response values.
                if (HTTPAPI.ifTestPieChart) {
                    epieObj.fd = 20f;
                    epieObj.zy = 10f;
                    epieObj.kw = 10f;
                    epieObj.yd = 50f;
                    epieObj.zf = 40f;
                    epieObj.qd = 10f;
                }

                // fd is the whole for zy and kw, and yd is the whole for zf and qd. A whole of 0
                // shows the amount without a percentage.
                float fd = epieObj.fd;
                float zy = epieObj.zy;
                float kw = epieObj.kw;
                float yd = epieObj.yd;
                float zf = epieObj.zf;
                float qd = epieObj.qd;
                TextView tv_zy = (TextView) mRootView.findViewById(R.id.tv_zy);
                TextView tv_kw = (TextView) mRootView.findViewById(R.id.tv_kw);
                TextView tv_zf = (TextView) mRootView.findViewById(R.id.tv_zf);
                TextView tv_qd = (TextView) mRootView.findViewById(R.id.tv_qd);
                try {
                    // 自用用电量
                    String valueInKwh = ElectricPowerFormatV2.toFormatKWH(zy);
                    String[] array = valueInKwh.split(" ");
                    String valueNum = array[0];// 数字部分
                    String valueUnit = array[1];// 单位部分
                    valueNum = MyNumUtils.toFixedIgnoreDotZero(valueNum, 2);
                    valueNum = NumberDotUtil.getTzDoubleValue(valueNum, LocaleUtil.getCurLocale());
                    valueNum = MyStringUtils.ofNullable(valueNum, "0");
                    valueNum = ThousandSignUtil.removeThousandsSeparator(valueNum, 2, LocaleUtil.getCurLocale());
                    if (fd == 0) {
                        tv_zy.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyNoPercent(getContext(), valueNum, " " + valueUnit + " "));
                    } else {
                        // Share of fd with one decimal. Example: zy 10 and fd 20 give (10 / 20) *
                        // 100 = 50.
                        String percnet = MyNumUtils.toFixedIgnoreDotZero((zy / fd) * 100, 1);
                        tv_zy.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyHasPercentButPercentUnitSameWithPercentValue(
                                getContext(),
                                valueNum,
                                " " + valueUnit + " ",
                                percnet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // 馈网用电
                    String valueInKwh = ElectricPowerFormatV2.toFormatKWH(kw);
                    String[] array = valueInKwh.split(" ");
                    String valueNum = array[0];// 数字部分
                    String valueUnit = array[1];// 单位部分
                    valueNum = MyNumUtils.toFixedIgnoreDotZero(valueNum, 2);
                    valueNum = NumberDotUtil.getTzDoubleValue(valueNum, LocaleUtil.getCurLocale());
                    valueNum = MyStringUtils.ofNullable(valueNum, "0");
                    valueNum = ThousandSignUtil.removeThousandsSeparator(valueNum, 2, LocaleUtil.getCurLocale());
                    if (fd == 0) {
                        tv_kw.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyNoPercent(getContext(), valueNum, " " + valueUnit + " "));
                    } else {
                        String percnet = MyNumUtils.toFixedIgnoreDotZero((kw / fd) * 100, 1);
                        tv_kw.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyHasPercentButPercentUnitSameWithPercentValue(
                                getContext(),
                                valueNum,
                                " " + valueUnit + " ",
                                percnet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 自发用电
                try {
                    // Same steps for zf, but the percentage is taken against yd.
                    String valueInKwh = ElectricPowerFormatV2.toFormatKWH(zf);
                    String[] array = valueInKwh.split(" ");
                    String valueNum = array[0];
                    String valueUnit = array[1];
                    valueNum = MyNumUtils.toFixedIgnoreDotZero(valueNum, 2);
                    valueNum = NumberDotUtil.getTzDoubleValue(valueNum, LocaleUtil.getCurLocale());
                    valueNum = MyStringUtils.ofNullable(valueNum, "0");
                    valueNum = ThousandSignUtil.removeThousandsSeparator(valueNum, 2, LocaleUtil.getCurLocale());
                    if (yd == 0) {
                        tv_zf.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyNoPercent(getContext(), valueNum, " " + valueUnit + " "));
                    } else {
                        // Example: zf 40 and yd 50 give (40 / 50) * 100 = 80.
                        String percnet = MyNumUtils.toFixedIgnoreDotZero((zf / yd) * 100, 1);
                        tv_zf.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyHasPercentButPercentUnitSameWithPercentValue(
                                getContext(),
                                valueNum,
                                " " + valueUnit + " ",
                                percnet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // 取电
                try {
                    // Same steps for qd against yd. With yd 50 and qd 10 the share is 20.
                    String valueInKwh = ElectricPowerFormatV2.toFormatKWH(qd);
                    String[] array = valueInKwh.split(" ");
                    String valueNum = array[0];
                    String valueUnit = array[1];
                    valueNum = MyNumUtils.toFixedIgnoreDotZero(valueNum, 2);
                    valueNum = NumberDotUtil.getTzDoubleValue(valueNum, LocaleUtil.getCurLocale());
                    valueNum = MyStringUtils.ofNullable(valueNum, "0");
                    valueNum = ThousandSignUtil.removeThousandsSeparator(valueNum, 2, LocaleUtil.getCurLocale());
                    if (yd == 0) {
                        tv_qd.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyNoPercent(getContext(), valueNum, " " + valueUnit + " "));
                    } else {
                        String percnet = MyNumUtils.toFixedIgnoreDotZero((qd / yd) * 100, 1);
                        tv_qd.setText(RichTextBuilder.buildRichText_CurvePiechartEngergyHasPercentButPercentUnitSameWithPercentValue(
                                getContext(),
                                valueNum,
                                " " + valueUnit + " ",
                                percnet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 发电量饼图
                MpPieChartOfCurve mrbPieChart;
                ArrayList<MpPieChartOfCurve.DataBean> arrayList;
                boolean ifShowBottomLink = false;

                boolean curveHintLinShowToLta = false;
                mrbPieChart = (MpPieChartOfCurve) mRootView.findViewById(R.id.customPieChart1);
                // Local copies captured by the anonymous list initializer below.
                float finalZy = zy;
                float finalKw = kw;
                arrayList = new ArrayList<MpPieChartOfCurve.DataBean>() {{
                    add(MpPieChartOfCurve.DataBean.builder()
                            .valueInPercent100(fd == 0 ? 0 : (finalZy / fd) * 100)
                            .valueLabel("自用电量")
                            .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_green))
                            .build()
                    );
                    add(MpPieChartOfCurve.DataBean.builder()
                            .valueInPercent100(fd == 0 ? 0 : (finalKw / fd) * 100)
                            .valueLabel("馈网用电")
                            .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_orange))
                            .build()
                    );
                }};
                try {
                    // 发电量
                    String valueInKwh = ElectricPowerFormatV2.toFormatKWH(fd);
                    String[] array = valueInKwh.split(" ");
                    String valueNum = array[0];// 数字部分
                    String valueUnit = array[1];// 单位部分
                    valueNum = MyNumUtils.toFixedIgnoreDotZero(valueNum, 2);
                    valueNum = NumberDotUtil.getTzDoubleValue(valueNum, LocaleUtil.getCurLocale());
                    valueNum = MyStringUtils.ofNullable(valueNum, "0");
                    valueNum = ThousandSignUtil.removeThousandsSeparator(valueNum, 2, LocaleUtil.getCurLocale());

                    mrbPieChart.setPieChartData(
                            valueNum,// style: (num)\n kwh
                            valueUnit,
                            0f,
                            curveHintLinShowToLta,
                            arrayList,
                            ifShowBottomLink);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 用电量饼图
                if (ifShowPieChartOfZfYdl || HTTPAPI.ifTestPieChart) {
                    mrbPieChart = (MpPieChartOfCurve) mRootView.findViewById(R.id.customPieChart2);
                    float finalZf = zf;
                    float finalQd = qd;
                    arrayList = new ArrayList<MpPieChartOfCurve.DataBean>() {{
                        add(MpPieChartOfCurve.DataBean.builder()
                                .valueInPercent100(yd == 0 ? 0 : (finalZf / yd) * 100)
                                .valueLabel("自发用电")
                                .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_skyblue))
                                .build()
                        );
                        add(MpPieChartOfCurve.DataBean.builder()
                                .valueInPercent100(yd == 0 ? 0 : (finalQd / yd) * 100)
                                .valueLabel("取电电量")
                                .valueColorId(mContext.getResources().getColor(R.color.pie_fill_color_violet))
                                .build()
                        );
                    }};
                    try {
                        // 用电量
                        String valueInKwh = ElectricPowerFormatV2.toFormatKWH(yd);
                        String[] array = valueInKwh.split(" ");
                        String valueNum = array[0];// 数字部分
                        String valueUnit = array[1];// 单位部分
                        valueNum = MyNumUtils.toFixedIgnoreDotZero(valueNum, 2);
                        valueNum = NumberDotUtil.getTzDoubleValue(valueNum, LocaleUtil.getCurLocale());
                        valueNum = MyStringUtils.ofNullable(valueNum, "0");
                        valueNum = ThousandSignUtil.removeThousandsSeparator(valueNum, 2, LocaleUtil.getCurLocale());

                        mrbPieChart.setPieChartData(
                                valueNum,// style: (num)\n kwh
                                valueUnit,
                                0f,
                                curveHintLinShowToLta,
                                arrayList,
                                ifShowBottomLink);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The layout follows the meter flag. This runs only when epie is present.
                checkAndHidePieChart(ifShowPieChartOfZfYdl);
            }
        }

        isShowing = false;
    }

    /**
     * Entry point for every load. It is ignored while isShowing is set; otherwise it marks a load
     * as running, restyles the tabs, updates the date label, resets to the empty state and starts
     * the request. The four branches differ only in the selected tab and, on the total page, in
     * hiding the date row.
     */
    private void clickPage(int curLoadingPage) {
        if (isShowing) {
            return;
        }
        isShowing = true;
        tv_no_data.setText(mContext.getString(R.string.xll_no_data));
        TextView one = null;
        TextView two = null;
        TextView three = null;
        TextView four = null;
        if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {

            ((TextView) mRootView.findViewById(R.id.curve_tubiao_desc)).setText(mContext.getResources().getString(R.string.xll_qx));

            day.setBackgroundResource(R.drawable.curve_bar_selected);
            month.setBackgroundResource(R.drawable.curve_bar_unselected);
            year.setBackgroundResource(R.drawable.curve_bar_unselected);
            all.setBackgroundResource(R.drawable.curve_bar_unselected);
            one = day;
            two = month;
            three = year;
            four = all;

            // changeColor gives all four tabs white text, so only the background marks the
            // selected one.
            changeColor(one, two, three, four);

            linearTime.setVisibility(View.VISIBLE);
            String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
            tvDate.setText(dynamicDateTxt);
            initDataUI();
            getChartDatas();
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {

            ((TextView) mRootView.findViewById(R.id.curve_tubiao_desc)).setText(mContext.getString(R.string.xll_qx));

            day.setBackgroundResource(R.drawable.curve_bar_unselected);
            month.setBackgroundResource(R.drawable.curve_bar_selected);
            year.setBackgroundResource(R.drawable.curve_bar_unselected);
            all.setBackgroundResource(R.drawable.curve_bar_unselected);
            one = month;
            two = day;
            three = year;
            four = all;

            changeColor(one, two, three, four);


            linearTime.setVisibility(View.VISIBLE);
            String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
            tvDate.setText(dynamicDateTxt);
            initDataUI();
            getChartDatas();
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {

            ((TextView) mRootView.findViewById(R.id.curve_tubiao_desc)).setText(mContext.getResources().getString(R.string.xll_qx));

            day.setBackgroundResource(R.drawable.curve_bar_unselected);
            month.setBackgroundResource(R.drawable.curve_bar_unselected);
            year.setBackgroundResource(R.drawable.curve_bar_selected);
            all.setBackgroundResource(R.drawable.curve_bar_unselected);
            one = year;
            two = day;
            three = month;
            four = all;
            changeColor(one, two, three, four);
            linearTime.setVisibility(View.VISIBLE);
            String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
            tvDate.setText(dynamicDateTxt);
            initDataUI();
            getChartDatas();
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {

            ((TextView) mRootView.findViewById(R.id.curve_tubiao_desc)).setText(mContext.getResources().getString(R.string.xll_qx));

            day.setBackgroundResource(R.drawable.curve_bar_unselected);
            month.setBackgroundResource(R.drawable.curve_bar_unselected);
            year.setBackgroundResource(R.drawable.curve_bar_unselected);
            all.setBackgroundResource(R.drawable.curve_bar_selected);
            one = all;
            two = day;
            three = month;
            four = year;
            changeColor(one, two, three, four);
            // The total page has no date to step through, so the date row is hidden and the label
            // becomes empty.
            linearTime.setVisibility(View.GONE);
            String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
            tvDate.setText(dynamicDateTxt);
            initDataUI();
            getChartDatas();
        }
    }

    /**
     * 日期增加
     */
    private void doAddTimeByType(int curLoadingPage) {
        // 获取当前年份、月份、日期
        Calendar calendar = Calendar.getInstance();
        // calendar is the candidate next date. Calendar.getInstance keeps the current time of day,
        // and only year, month and day are replaced.
        calendar.set(mYear, mMonth, mDay);
        // calendarPredicate looks two units ahead, to decide whether the right arrow should dim
        // after this step.
        calendarPredicate = Calendar.getInstance();
        calendarPredicate.set(mYear, mMonth, mDay);
        now = Calendar.getInstance();
        if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);// 以当前日期基础上加 1 天
            calendarPredicate.add(Calendar.DAY_OF_MONTH, 2);// 以当前日期基础上加 2 天
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
            // Calendar.add keeps the day valid: from the 31st, one month on lands on the last day
            // of a shorter month, and mDay then keeps that value for later steps.
            calendar.add(Calendar.MONTH, 1);// 以当前日期基础上加 1 个月
            calendarPredicate.add(Calendar.MONTH, 2);// 以当前日期基础上加 2 个月
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
            calendar.add(Calendar.YEAR, 1);// 以当前日期基础上加 1 年
            calendarPredicate.add(Calendar.YEAR, 2);// 以当前日期基础上加 2 年
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
            // The total page has no date steps.
            return;
        }

        // When the phone and station time zones differ, now moves one day later so one more
        // forward step is allowed. theStationTimeZone is set outside this class; while it is null
        // only an error is logged and now stays as it is.
        MyConstants.phoneTimeZone = (float) TimeZoneUtil.getCurPhoneTimeZoneInHours();
        if (null == MyConstants.theStationTimeZone) {
            Log.e(TAG, "getStationDetail 函数还没调用.我需要电站所在的时区数据");
        }
        if (null != MyConstants.phoneTimeZone && null != MyConstants.theStationTimeZone) {
            if (MyConstants.theStationTimeZone.floatValue() != MyConstants.phoneTimeZone.floatValue()) {
                String tip = "chkLog -> 当前电站ID是:%s." +
                        "手机时区是:%s." +
                        "电站时区是:%s." +
                        "2个时区不一致,因此时间选择器结束时间加了一天!";
                Log.d(TAG, String.format(tip, "" + MyConstants.theStationId + "", "" + MyConstants.phoneTimeZone, "" + MyConstants.theStationTimeZone));
                now.add(Calendar.DATE, 1);// 弥补可能的误差
            }
        }
        // Example in day mode while viewing yesterday: calendar is today, which is not after now,
        // so it loads. calendarPredicate is tomorrow, which is after now, so the right arrow dims.
        // When calendar is clamped to now, it loads only if now lies in another period than the one
        // shown (a month or year view on a later day of its period than today's).
        boolean ifLoading = false;
        if (calendar.after(now)) {// 表示传入的时间在当前时间的后面
            calendar = now;
            ifLoading = !getDynamicDateTxt(now.getTimeInMillis()).equals(getDynamicDateTxt(date_begin_time_stamp));
        } else {
            ifLoading = true;
        }
        // The right arrow's alpha is updated from the new calendarPredicate and now before the
        // selection is stored.
        updateSwitchLeftTimeBtnUi();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The chosen date, clamped to now if needed, becomes the selection. The label updates even
        // when no reload follows.
        date_begin_time_stamp = calendar.getTime().getTime();
        String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
        tvDate.setText(dynamicDateTxt);
        // clickPage still returns early if a load is already running.
        if (ifLoading) {
            clickPage(curLoadingPage);
        }
    }

    /**
     * Sets the right arrow to half transparency when calendarPredicate is after now, and fully
     * opaque otherwise; the left arrow is always reset to opaque. Only alpha changes, so the arrow
     * stays clickable and doAddTimeByType applies its own clamp.
     */
    private void updateSwitchLeftTimeBtnUi() {
        if (null == calendarPredicate || null == now) return;
        boolean ifAfter = calendarPredicate.after(now);
        if (ifAfter) {
            ImageView iv_right = mRootView.findViewById(R.id.iv_right);
            iv_right.setAlpha(0.5f);// 还没能立即禁用点击事件
        } else {
            ImageView iv_right = mRootView.findViewById(R.id.iv_right);
            iv_right.setAlpha(1.0f);
        }
        {
            ImageView iv_left = mRootView.findViewById(R.id.iv_left);
            iv_left.setAlpha(1.0f);
        }
    }

    /**
     * 日期减少
     */
    private void doMinusTimeByType(int curLoadingPage) {
        // Backward counterpart of doAddTimeByType, bounded by a fixed minimum date instead of now.
        Calendar calendar = Calendar.getInstance();
        calendar.set(mYear, mMonth, mDay);
        calendarPredicate = Calendar.getInstance();
        calendarPredicate.set(mYear, mMonth, mDay);
        minDate = Calendar.getInstance();
        minDate.set(2000, 0, 1);// 月从0-11
        if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendarPredicate.add(Calendar.DAY_OF_MONTH, -2);
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
            calendar.add(Calendar.MONTH, -1);
            calendarPredicate.add(Calendar.MONTH, -2);
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
            calendar.add(Calendar.YEAR, -1);
            calendarPredicate.add(Calendar.YEAR, -2);
        } else if (curLoadingPage == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
            return;
        }

        boolean ifLoading = false;
        // Unlike the forward case, a step that falls before minDate is clamped and never reloads.
        // Example: in year mode within the minimum's year, one step back lands before minDate, so
        // the selection becomes minDate and no request is sent.
        if (calendar.before(minDate)) {// 表示传入的时间在最小日期之前
            calendar = minDate;
        } else {
            ifLoading = true;
        }
        updateSwitchRightTimeBtnUi();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        date_begin_time_stamp = calendar.getTime().getTime();
        String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
        tvDate.setText(dynamicDateTxt);
        if (ifLoading) {
            clickPage(curLoadingPage);
        }
    }

    /**
     * Dims the left arrow when calendarPredicate, two steps back, falls before minDate, and resets
     * the right arrow to opaque. It does nothing until a backward step has set both fields.
     */
    private void updateSwitchRightTimeBtnUi() {
        if (null == calendarPredicate || null == minDate) return;
        boolean ifBefore = calendarPredicate.before(minDate);
        if (ifBefore) {
            ImageView ivLeft = mRootView.findViewById(R.id.iv_left);
            ivLeft.setAlpha(0.5f);// 还没能立即禁用点击事件
        } else {
            ImageView ivLeft = mRootView.findViewById(R.id.iv_left);
            ivLeft.setAlpha(1.0f);
        }
        {
            ImageView ivRight = mRootView.findViewById(R.id.iv_right);
            ivRight.setAlpha(1.0f);
        }
    }

    /**
     * Formats a timestamp for the date label by page and app language. For "zh-cn" it gives
     * yyyy-MM-dd, yyyy-MM or yyyy, and otherwise dd/MM/yyyy, MM/yyyy or yyyy. The total page
     * matches no branch and gets an empty string. The parameter shadows the field of the same
     * name.
     */
    private String getDynamicDateTxt(long date_begin_time_stamp) {
        // 根据时间戳生成日期字符串
        SimpleDateFormat sdfRoot = null;
        String sdfPattern = "yyyy-MM-dd";
        if ("zh-cn".equals(Utils.getLanguage(mContext))) {
            if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {
                sdfPattern = "yyyy-MM-dd";
                sdfRoot = new SimpleDateFormat(sdfPattern);
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
                sdfPattern = "yyyy-MM";
                sdfRoot = new SimpleDateFormat(sdfPattern);
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
                sdfPattern = "yyyy";
                sdfRoot = new SimpleDateFormat(sdfPattern);
            }
        } else {
            if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {
                sdfPattern = "dd/MM/yyyy";
                sdfRoot = new SimpleDateFormat(sdfPattern);
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
                sdfPattern = "MM/yyyy";
                sdfRoot = new SimpleDateFormat(sdfPattern);
            } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
                sdfPattern = "yyyy";
                sdfRoot = new SimpleDateFormat(sdfPattern);
            }
        }

        // 总: 不显示日期
        if (null != sdfRoot) {
            Date root = new Date(date_begin_time_stamp);
            return sdfRoot.format(root);
        }

        return "";
    }


    /**
     * Gives all four tabs white text. The selected tab is marked only by the background that
     * clickPage sets, so the order of the arguments has no effect here.
     */
    private void changeColor(TextView one,
                             TextView two,
                             TextView three,
                             TextView four) {
        one.setTextColor(Utils.getColor(R.color.white));
        two.setTextColor(Utils.getColor(R.color.white));
        three.setTextColor(Utils.getColor(R.color.white));
        four.setTextColor(Utils.getColor(R.color.white));
    }

    /**
     * Opens the library date picker in a mode chosen by the page (0 for day and total, 3 for
     * month, 4 for year). The range runs from a fixed start to now, or to 24 hours later when the
     * phone and station time zones differ. A selection replaces the stored date and reloads the
     * page.
     */
    private void showRealDatePicker_begin() throws ParseException {
        // 日期选择器的显示模式
        int tobeShowRealDate = 0;
        if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.日.toCode()) {
            tobeShowRealDate = 0;
        } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
            tobeShowRealDate = 3;
        } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
            tobeShowRealDate = 4;
        } else if (MyConstants.curLoadingPage == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
            tobeShowRealDate = 0;
        }
        SimpleDateFormat sdfRoot = null;
        String sdfPattern = "yyyy-MM-dd HH:mm:ss";
        sdfRoot = new SimpleDateFormat(sdfPattern);
        // Holds the current time here; one day is added below only when the time zones differ.
        long tomorrow = System.currentTimeMillis();
        final String dateText = sdfRoot.format(tomorrow);

        String selectEndTxt = dateText;// 选择器可选的结束时间

        MyConstants.phoneTimeZone = (float) TimeZoneUtil.getCurPhoneTimeZoneInHours();
        if (null == MyConstants.theStationTimeZone) {
            Log.e(TAG, "getStationDetail 函数还没调用.我需要电站所在的时区数据");
        }
        if (null != MyConstants.phoneTimeZone && null != MyConstants.theStationTimeZone) {
            if (MyConstants.theStationTimeZone.floatValue() != MyConstants.phoneTimeZone.floatValue()) {
                String tip = "chkLog -> 当前电站ID是:%s." +
                        "手机时区是:%s." +
                        "电站时区是:%s." +
                        "2个时区不一致,因此时间选择器结束时间加了一天!";
                Log.d(TAG, String.format(tip, "" + MyConstants.theStationId + "", "" + MyConstants.phoneTimeZone, "" + MyConstants.theStationTimeZone));
                // 24 * 60 * 60 * 1000 = 86400000 ms, which fits in int arithmetic.
                tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
                selectEndTxt = sdfRoot.format(tomorrow);
            }
        }
        final CustomDatePickerCustomStyle datePicker = new CustomDatePickerCustomStyle(getActivity(), new CustomDatePickerCustomStyle.Callback() {
            @Override
            public void onTimeSelected(long timestamp, String dateTxt, TimeBean timeBean) {
                try {
                    // The picker's TimeBean stamp, not the callback's timestamp argument, becomes
                    // the selection. Year, month and day are rebuilt from it so the arrows step
                    // from the picked date.
                    date_begin_time_stamp = timeBean.timeStamp;
                    String dynamicDateTxt = getDynamicDateTxt(date_begin_time_stamp);
                    tvDate.setText(dynamicDateTxt);
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(new Date(date_begin_time_stamp));
                    mYear = calendar1.get(Calendar.YEAR);
                    mMonth = calendar1.get(Calendar.MONTH);
                    mDay = calendar1.get(Calendar.DAY_OF_MONTH);
                    // Dropped by the guard if a load is still running, although the label has
                    // already changed.
                    clickPage(MyConstants.curLoadingPage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, "2000-01-01 00:00:00", selectEndTxt, mContext.getResources().getString(R.string.xll_xzrq), tobeShowRealDate);

        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(true);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
        // Opens on the current selection.
        datePicker.show(date_begin_time_stamp);
    }

    /**
     * Sends the curve request with the stored station, the page code as text and the selected date
     * as yyyy-MM-dd, whatever the page. Every outcome dismisses the progress dialog and stops the
     * swipe spinner. On failure isShowing is cleared here; on success showStatistics clears it.
     */
    private void getChartDatas() {
        try {
            progressDialogManager.show();
            try {
                SimpleDateFormat sdfShow = new SimpleDateFormat("yyyy-MM-dd");
                String dateText = sdfShow.format(new Date(date_begin_time_stamp));

                Log.d(TAG, "chkLog -> invoke api: GetStationCurveDatas");
                HTTPAPI.getInstance().GetStationCurveDatas(
                        mContext,
                        stationID,
                        String.valueOf(MyConstants.curLoadingPage),
                        dateText,
                        new HttpCallBack() {
                            @Override
                            public void onResponse(CallBackModule callBackModule) {
                                if (callBackModule.isSuccess()) {
                                    ToastUtil.debugToast("getChartDatas");
                                    CurveDataResult stationCurveDatasBean = callBackModule.toBean(CurveDataResult.class);
                                    // Rendering is delayed 100 ms on a Handler tied to the looper
                                    // of the thread running this callback. The dialog is dismissed
                                    // only after showStatistics returns.
                                    new Handler().postDelayed(() -> {
                                        showStatistics(stationCurveDatasBean);
                                        progressDialogManager.dismiss();
                                        customSwipeRefreshLayout.setRefreshing(false);
                                    }, 100);
                                } else {
                                    // Server-side failure shows only a debug toast and frees the
                                    // guard so the user can retry.
                                    progressDialogManager.dismiss();
                                    customSwipeRefreshLayout.setRefreshing(false);
                                    ToastUtil.debugToast("onResponse fail:" + callBackModule.getMessage());
                                    isShowing = false;
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                // Transport failure shows a user-visible toast with the reason,
                                // then does the same cleanup.
                                ToastUtil.toast("fail reason:" + error);
                                progressDialogManager.dismiss();
                                customSwipeRefreshLayout.setRefreshing(false);
                                isShowing = false;
                            }
                        });
            } catch (Exception e) {
                // Exceptions while building the request get the same cleanup.
                e.printStackTrace();
                BuglyLog.e("getChartDatas err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
                progressDialogManager.dismiss();
                customSwipeRefreshLayout.setRefreshing(false);
                String errMsg = MyStringUtils.ofNullable(e.getMessage(), "");
                ToastUtil.debugToast(errMsg);
                isShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("显示 CurveFragment err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }

    /**
     * Fetches the header data for a station and fills in the name, location, creation time and
     * capacity. Name and address are cleared first, so a success without data leaves them empty. A
     * failure leaves everything untouched, because onFailure does nothing.
     */
    private void getInfo(String stationID2) {
        try {
            Log.d(TAG, "chkLog -> invoke api: GetChartTopStationInfo");
            HTTPAPI.getInstance().GetChartTopStationInfo(
                    mContext,
                    stationID2,
                    new HttpCallBack() {
                        @Override
                        public void onResponse(CallBackModule callBackModule) {
                            try {
                                if (callBackModule.isSuccess()) {
                                    ToastUtil.debugToast("getInfo");
                                    ChartTopResult stationYearBean = callBackModule.toBean(ChartTopResult.class);
                                    stationName.setText("");
                                    address.setText("");
                                    ChartTopResult.DataBean topResult = stationYearBean.getData();
                                    if (null != topResult) {
                                        stationName.setText(MyStringUtils.ofNullable(topResult.getStationName()));
                                        // The location text is city, a space, province, then " | "
                                        // and country.
                                        address.setText(MyStringUtils.ofNullable(topResult.getCity()) + " " +
                                                MyStringUtils.ofNullable(topResult.getProvince()) + " | " +
                                                MyStringUtils.ofNullable(topResult.getCountry()));
                                        time.setText(MyStringUtils.ofNullable(topResult.getStrCreateTime()));

                                        String curCapacity = MyStringUtils.ofNullable(stationYearBean.getData().getCapacity(), "0");
                                        try {
                                            int precision = 1;

                                            // Capacity is rounded to one decimal, localized and
                                            // passed through removeThousandsSeparator. Any error
                                            // keeps the earlier text.
                                            curCapacity = MyNumUtils.toFixedIgnoreDotZero(curCapacity, precision);
                                            curCapacity = NumberDotUtil.getTzDoubleValue(curCapacity, LocaleUtil.getCurLocale());
                                            curCapacity = MyStringUtils.ofNullable(curCapacity, "0");
                                            curCapacity = ThousandSignUtil.removeThousandsSeparator(curCapacity, precision, LocaleUtil.getCurLocale());

                                            rongliang.setText(curCapacity);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("显示 CurveFragment err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }

    /**
     * Wraps the picker so a ParseException or any other error is logged to Bugly instead of
     * escaping the click handler.
     */
    public void showDateDialog() {
        try {
            showRealDatePicker_begin();
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("  err :", MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    /**
     * Bottom-sheet alternative using the platform DatePicker. The change listener is registered
     * only from API 26, where setOnDateChangedListener exists, and it only shows a toast with the
     * chosen date.
     */
    private void otherWayShowDatePick() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_datetime_picker, null);
        new BottomDialogWithAnim1(getActivity(), dialogView, Gravity.BOTTOM).show();
        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
                    String.format("%d-%d-%d", selectedYear, selectedMonth + 1, selectedDay);
                    int year = datePicker.getYear();
                    int month = datePicker.getMonth();
                    int dayOfMonth = datePicker.getDayOfMonth();
                    Calendar.getInstance().set(year, month, dayOfMonth);
                    // DatePicker months are 0-based, hence month + 1 in the text.
                    String dateTxt = year + "-" + (month + 1) + "-" + dayOfMonth;
                    ToastUtil.toast("选择的日期是: " + dateTxt);
                }
            });
        }
    }

    /**
     * Takes the station id from the fragment arguments for the two listed roles, or from the host
     * activity's intent for all others. It then runs onResume to trigger a load, and fetches the
     * header when an id was found.
     */
    @Deprecated
    public void onLoad() {
        try {
            if (MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户 || MyApplication.curRole == MyEnums.ROLE_ENUM.演示) {
                Bundle bundle = getArguments();
                if (bundle != null)
                    stationID = bundle.getString("StationID");
            } else
                stationID = getActivity().getIntent().getStringExtra("StationID");

            // Calling onResume here schedules another clickPage, which the isShowing guard ignores
            // if a load is already running.
            onResume();
            if (stationID != null)
                getInfo(stationID);
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("显示 CurveFragment err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * On each resume a future selection is clamped to now. After 10 ms the current page reloads,
     * now is recomputed with the same one-day time-zone allowance as in doAddTimeByType, and both
     * arrows' alpha is refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();

        long curTime = System.currentTimeMillis();
        // Long.compare above 0 means the stored date is later than the device clock.
        if (Long.compare(date_begin_time_stamp, curTime) > 0) { // 起始时间不能晚于当前时间
            date_begin_time_stamp = curTime;
        }

        // The 10 ms delay queues the work behind the current message on this thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.debugToast("resume");
                clickPage(MyConstants.curLoadingPage);

                MyConstants.phoneTimeZone = (float) TimeZoneUtil.getCurPhoneTimeZoneInHours();
                if (null == MyConstants.theStationTimeZone) {
                    Log.e(TAG, "getStationDetail 函数还没调用.我需要电站所在的时区数据");
                }
                now = Calendar.getInstance();
                if (null != MyConstants.phoneTimeZone && null != MyConstants.theStationTimeZone) {
                    if (MyConstants.theStationTimeZone.floatValue() != MyConstants.phoneTimeZone.floatValue()) {
                        String tip = "chkLog -> 当前电站ID是:%s." +
                                "手机时区是:%s." +
                                "电站时区是:%s." +
                                "2个时区不一致,因此时间选择器结束时间加了一天!";
                        Log.d(TAG, String.format(tip, "" + MyConstants.theStationId + "", "" + MyConstants.phoneTimeZone, "" + MyConstants.theStationTimeZone));
                        now.add(Calendar.DATE, 1);// 弥补可能的误差
                    }
                }
                // updateSwitchLeftTimeBtnUi dims the right arrow against the new now.
                // updateSwitchRightTimeBtnUi needs minDate and does nothing until a backward step
                // has set it.
                updateSwitchLeftTimeBtnUi();
                updateSwitchRightTimeBtnUi();
            }
        }, 10);

    }
}
