/*
 * Builds an MPAndroidChart bar chart for a single data series, with a tap marker and a checkbox
 * that shows or hides the bars. Callers pass x labels, per-point time descriptions and timestamps,
 * and a list holding one CurveBean, then call init, which inflates a layout, fills the chart and
 * returns that layout for display. init runs its steps in a fixed order: data sets, layout, chart
 * setup, data binding, legend, checkbox, axis styling, and optional axis bounds. The dataSets and
 * curveBarChart fields are shared by these steps and by later calls such as fillGradientColor and
 * animateXY, which only act once init has built the chart. Taps go through onValueSelected, which
 * clears the highlight on placeholder bars and on bars timed after the newest data time unless the
 * debug flag is on.
 */
package com.jaltarex.enver.mpchart;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jaltarex.enver.R;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.fragment.CurveFragment;
import com.valvofen.mylibrary.utils.AssertUtil;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.TimeZoneUtil;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 柱状图(单绑柱状图)
 */

public class MpBarChartOfCurveGf extends ViewGroup implements OnChartValueSelectedListener {
    /**
     * Time description that marks a placeholder bar with no data; onValueSelected compares each
     * tapped entry's time text against it.
     */
    static final String EMPTY_BAR_DATA = "no time";
    private static final String TAG = MpBarChartOfCurveGf.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    private ViewGroup layoutView;
    /**
     * Compared with MyEnums.CURVE_PAGE_ENUM codes to pick x label counts and spacing, so set it
     * before init; the x value formatter also reads it again on every redraw.
     */
    public int page;

    // 分组之间的间隔占总数的百分比
    float groupSpace = 0.3f;

    // 每组内部单项之间的间隔占总的百分比(例如：赤 0.05f,绿0.05f,这样就表示两个bar dataSet内的单项之间也是空出5%空寂)
    float barSpace = 0f;

    /**
     * Read only by fillGradientColor: when false, the bars get a flat gradient that uses the end
     * color on both sides.
     */
    boolean ifNeedGra = false;// 是否需要渐变色

    /**
     * While this is false, handleLegend turns the chart's legend off.
     */
    private boolean isShowLegend = false;

    //是否需要拦截触摸事件,用在 嵌套多个MPChart 在 ScrollView 里面 需要对滑动拦截
    private boolean ifNeedInterceptTouch = false;

    //是否仅仅水平拖动
    private boolean onlyXCanScale = true;

    /**
     * Leaves curveBeanList null, so init returns null and builds no chart until the list is
     * supplied.
     */
    public MpBarChartOfCurveGf(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Leaves xIndexs null, so handleXIndexs later places bar j at x = j.
     */
    public MpBarChartOfCurveGf(Context context, boolean ifHideLegend, boolean ifHideYAxisLine, boolean ifSmooth,
                               String[] xVs, String[] timeDescs, Long[] timeStamps, List<CurveBean> curveBeanList,
                               List<String> legendTitleList, List<String> yAxisTitleList,
                               boolean ifShowYAxisInLeft, boolean ifShowYAxisInRight, boolean ifShowYAxisTitleInLeft,
                               boolean ifShowYAxisTitleInRight,
                               AxisParamBean axisParamBean,
                               boolean ifUseAxisParamBean,
                               MarkerViewOfCurveBarChart markerView) {
        super(context);
        this.ifHideLegend = ifHideLegend;
        this.ifHideYAxisLine = ifHideYAxisLine;
        this.ifSmooth = ifSmooth;
        this.xVs = xVs;
        this.timeDescs = timeDescs;
        this.timeStamps = timeStamps;
        this.curveBeanList = curveBeanList;
        this.context = context;
        this.legendTitleList = legendTitleList;
        this.yAxisTitleList = yAxisTitleList;
        this.ifShowYAxisInLeft = ifShowYAxisInLeft;
        this.ifShowYAxisInRight = ifShowYAxisInRight;
        this.ifShowYAxisTitleInLeft = ifShowYAxisTitleInLeft;
        this.ifShowYAxisTitleInRight = ifShowYAxisTitleInRight;
        this.axisParamBean = axisParamBean;
        this.ifUseAxisParamBean = ifUseAxisParamBean;

        this.markerView = markerView;
    }

    /**
     * Takes explicit x positions in xIndexs; they must match xVs in length or the length check in
     * createBarDataSets fails.
     */
    public MpBarChartOfCurveGf(Context context, boolean ifHideLegend, boolean ifHideYAxisLine, boolean ifSmooth,
                               float[] xIndexs,
                               String[] xVs, String[] timeDescs,
                               Long[] timeStamps, List<CurveBean> curveBeanList,
                               List<String> legendTitleList, List<String> yAxisTitleList,
                               boolean ifShowYAxisInLeft, boolean ifShowYAxisInRight, boolean ifShowYAxisTitleInLeft,
                               boolean ifShowYAxisTitleInRight,
                               AxisParamBean axisParamBean,
                               boolean ifUseAxisParamBean,
                               MarkerViewOfCurveBarChart markerView
    ) {
        super(context);
        this.ifHideLegend = ifHideLegend;
        this.ifHideYAxisLine = ifHideYAxisLine;
        this.ifSmooth = ifSmooth;
        this.xVs = xVs;
        this.timeDescs = timeDescs;
        this.timeStamps = timeStamps;
        this.xIndexs = xIndexs;
        this.curveBeanList = curveBeanList;
        this.context = context;
        this.legendTitleList = legendTitleList;
        this.yAxisTitleList = yAxisTitleList;
        this.ifShowYAxisInLeft = ifShowYAxisInLeft;
        this.ifShowYAxisInRight = ifShowYAxisInRight;
        this.ifShowYAxisTitleInLeft = ifShowYAxisTitleInLeft;
        this.ifShowYAxisTitleInRight = ifShowYAxisTitleInRight;
        this.axisParamBean = axisParamBean;
        this.ifUseAxisParamBean = ifUseAxisParamBean;
        this.markerView = markerView;
    }


    /**
     * createBarDataSets accepts this list only when it holds exactly one CurveBean.
     */
    List<CurveBean> curveBeanList;
    List<String> legendTitleList;
    List<String> yAxisTitleList;

    boolean ifShowYAxisInLeft;
    boolean ifShowYAxisInRight;
    boolean ifShowYAxisTitleInLeft;
    boolean ifShowYAxisTitleInRight;

    boolean ifHideLegend;
    boolean ifHideYAxisLine;
    boolean ifSmooth;
    String[] xVs;
    String[] timeDescs;
    private Long[] timeStamps;
    /**
     * X position of each bar, matched index by index with xVs, timeDescs, timeStamps and the y
     * values.
     */
    float[] xIndexs;

    AxisParamBean axisParamBean;
    boolean ifUseAxisParamBean;

    /**
     * When null, initMarker creates a default marker from the bundled marker layout.
     */
    private MarkerViewOfCurveBarChart markerView;


    /**
     * Fills default positions only when none were given: with three x labels, xIndexs becomes {0,
     * 1, 2}. A non-empty array passed in is kept as it is, and with no labels it stays null.
     */
    private void handleXIndexs() {
        if (xIndexs == null || xIndexs.length == 0) {
            if (xVs != null) {
                xIndexs = new float[xVs.length];
                for (int i = 0; i < xVs.length; i++) {
                    xIndexs[i] = i;
                }
            }
        }
    }


    /**
     * The returned layout, not this ViewGroup, holds the chart, so callers must display the return
     * value; null means there was no curve list.
     */
    public ViewGroup init(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        // Must run before createBarDataSets, whose length check needs xIndexs to be non-null.
        handleXIndexs();
        if (curveBeanList == null) {
            return null;
        }
        // Stored in the field because setDataToChart, initListeners and the checkbox callback all
        // read dataSets; it is null when the list does not hold exactly one curve.
        dataSets = createBarDataSets();
        // Assigns curveBarChart, so it has to run before initChart and every later step that
        // touches the chart.
        layoutView = inflateLayout();
        // 初始化图表
        initChart();
        // 放数据
        setDataToChart();
        // 图例,单个chart
        handleLegend();
        // 复选框控制柱子显隐
        initListeners();
        // 轴线
        configureAxes();
        // 定制坐标轴
        if (ifUseAxisParamBean) {
            // Runs after configureAxes, so these bounds replace the default left-axis settings
            // rather than being overwritten by them.
            initAxisParam();
        }
        invalidate();
        return layoutView;
    }


    /**
     * Built by createBarDataSets; the checkbox listener toggles visibility on these same objects,
     * so a change shows after the chart is invalidated.
     */
    private BarDataSet[] dataSets;

    /**
     * 创建棒状图数据集
     */
    private BarDataSet[] createBarDataSets() {
        // Any count other than one, including an empty list, logs an error and yields null, which
        // makes setDataToChart and initListeners skip their work.
        if (curveBeanList == null || curveBeanList.size() != 1) {
            Log.e(TAG, "不支持的dataSets数量");
            return null;

        } else {
            dataSets = new BarDataSet[curveBeanList.size()];
            for (int i = 0; i < curveBeanList.size(); i++) {
                CurveBean curveBean = curveBeanList.get(i);
                Float[] yVs = curveBean.getyVs();
                // Checks xVs, yVs and xIndexs for non-null and equal length; timeDescs and
                // timeStamps are then read at the same indices.
                AssertUtil.assertCondition(xVs != null && yVs != null && xIndexs != null && yVs.length == xVs.length && xVs.length == xIndexs.length,
                        "err: index,xVs,yVs length must be the same");
                List<BarEntry> values = new ArrayList<>();
                for (int j = 0; j < yVs.length; j++) {
                    // Each entry carries its time text and timestamp along with its x position and
                    // y value, so onValueSelected can judge a tapped bar by its time.
                    values.add(new EntryOfCurveBarChart(xIndexs[j], timeDescs[j], timeStamps[j], yVs[j]));
                }

                BarDataSet dataSet = new BarDataSet(values, curveBean.getLabel());
                dataSet.setAxisDependency(curveBean.getDependency());
                dataSet.setDrawValues(curveBean.isIfDrawValues());
                dataSet.setValueTextColor(curveBean.getValueTextColor());
                dataSet.setColor(curveBean.getCurveColor());
                // A transparent highlight color hides the library's highlight overlay on a tapped
                // bar; the marker view shows the selection instead.
                dataSet.setHighLightColor(getResources().getColor(R.color.transparent));
                dataSets[i] = dataSet;
            }
            return dataSets;
        }
    }


    /**
     * 和用户交互
     */
    private void initListeners() {
        // Without data sets from createBarDataSets there is nothing to wire. Only the single-set
        // case wires a checkbox.
        if (dataSets == null) {
            // Returning here also keeps the checkbox hidden, because only setupCheckBoxListener
            // makes it visible.
            return;
        }
        AssertUtil.assertCondition(dataSets != null && dataSets.length > 0, "err: dataSets length must be > 0 ");
        if (dataSets.length == 1) {//单绑
            // Binds the first checkbox of the layout to data set 0 and colors it red when checked.
            setupCheckBoxListener(R.id.radio_btn_gf1, 0, R.color.checkbox_red, R.drawable.radio_sel_red);
        }
    }

    /**
     * Shows the checkbox and links its checked state to the visibility of dataSets[dataSetIndex];
     * the colors and drawable given are used for the checked state.
     */
    private void setupCheckBoxListener(int checkboxGf1, int dataSetIndex, int checkbox_red, int drawable) {
        CheckBox checkbox = layoutView.findViewById(checkboxGf1);
        checkbox.setVisibility(View.VISIBLE);
        // The checkbox's starting checked state comes from the layout; nothing here sets it, so
        // the bars start visible whatever the box shows.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkbox.setTextColor(getResources().getColor(checkbox_red));
                checkbox.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
                // Visibility belongs to the data set object shared with the chart data, so
                // flipping it here takes effect on the next draw.
                dataSets[dataSetIndex].setVisible(true);


            } else {
                checkbox.setTextColor(getResources().getColor(R.color.ckbox_unsel_txt_color));
                checkbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_unsel, 0, 0, 0);
                dataSets[dataSetIndex].setVisible(false);
            }
            // Redraw is needed because setVisible alone does not refresh the chart.
            curveBarChart.invalidate();
        });

    }

    /**
     * Needs curveBarChart, so it runs after inflateLayout.
     */
    private void handleLegend() {
        if (isShowLegend) {
            Legend legendLeft = curveBarChart.getLegend();
            legendLeft.setEnabled(true);
            legendLeft.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legendLeft.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legendLeft.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legendLeft.setDrawInside(true);
            legendLeft.setForm(Legend.LegendForm.SQUARE);
            legendLeft.setFormSize(10f);
            legendLeft.setTextSize(12);
            legendLeft.setTextColor(Color.BLACK);
        } else {
            // With isShowLegend false, this branch is taken and no legend is drawn.
            curveBarChart.getLegend().setEnabled(false);
        }
    }


    /**
     * Inflated without a parent, so layout params from the root element are not applied until the
     * caller adds the view somewhere.
     */
    private ViewGroup inflateLayout() {
        // The layout must contain a BarChart with id curveBarChart; later steps use that field
        // without checking for null.
        layoutView = (ViewGroup) inflater.inflate(R.layout.layout_curve_custom_mp_bar_chart, null);
        curveBarChart = layoutView.findViewById(R.id.curveBarChart);
        return layoutView;
    }

    private BarChart curveBarChart;

    /**
     * Registers this object as the tap listener, sets the marker and touch options, installs
     * CustomBarChartRenderer, and limits zoom to the x direction when onlyXCanScale is set.
     */
    private void initChart() {

        curveBarChart.setOnChartValueSelectedListener(this);
        curveBarChart.setDrawGridBackground(false);
        initMarker();
        // no description text
        curveBarChart.getDescription().setEnabled(false);
        // enable touch gestures
        curveBarChart.setTouchEnabled(true);
        // enable dragging
        curveBarChart.setDragEnabled(true);
        // enable scaling and dragging
        curveBarChart.setScaleEnabled(true);
        curveBarChart.setPinchZoom(true);
        // One-element arrays let the anonymous touch listener update the press position while the
        // captured references stay effectively final.
        float startX[] = new float[1];
        float startY[] = new float[1];
        //解决chart手势和scorllView滑动冲突
        if (ifNeedInterceptTouch) {
            // Works out drag direction so a parent such as a ScrollView still gets vertical swipes
            // while the chart keeps horizontal drags.
            curveBarChart.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX[0] = event.getX();
                            startY[0] = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float endX = event.getX();
                            float endY = event.getY();
                            float disX = Math.abs(endX - startX[0]);
                            float disY = Math.abs(endY - startY[0]);
                            // A move counts as horizontal only when the x distance is larger than
                            // the y distance and over 10 px. For example, dx 25 and dy 8 keeps the
                            // gesture in the chart, while dx 6 and dy 2 lets the parent take it.
                            if (disX > disY && disX > 10) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false lets the chart's own touch handling (drag, zoom, tap) still
                    // run after this check.
                    return false;
                }
            });
        }

        // Replaces the default bar renderer; it must be built from this chart's animator and view
        // port handler so it draws into the same area.
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(curveBarChart, curveBarChart.getAnimator(), curveBarChart.getViewPortHandler());
        curveBarChart.setRenderer(customBarChartRenderer);

        // Overrides the setPinchZoom(true) above, so pinch gestures only stretch the x axis and y
        // scaling stays off.
        if (onlyXCanScale) {
            curveBarChart.setPinchZoom(false);
            curveBarChart.setScaleYEnabled(false);// 取消Y轴缩放
            curveBarChart.setScaleXEnabled(true);// 允许X轴缩放
        }
    }


    /**
     * Gives the left axis about one-third of headroom beyond the caller's bounds. It needs
     * curveBarChart and axisParamBean set, and it writes back into axisParamBean when both bounds
     * are zero.
     */
    public void initAxisParam() {
        if (curveBarChart != null) {

            YAxis leftAxis = curveBarChart.getAxisLeft();
            // Scales both bounds by 1.333: a max of 30 becomes 39.99, and a min of -30 becomes
            // -39.99.
            leftAxis.setAxisMaximum(1.333f * axisParamBean.leftAxisMax);
            leftAxis.setAxisMinimum(1.333f * axisParamBean.leftAxisMin);
            leftAxis.setDrawGridLines(axisParamBean.ifLeftDrawGridLines);
            leftAxis.setDrawZeroLine(axisParamBean.ifLeftDrawZeroLine);
            leftAxis.setGranularityEnabled(axisParamBean.ifLeftGranularityEnabled);
            if (axisParamBean.yAxisGridLineColor != null) {
                leftAxis.setGridColor(axisParamBean.yAxisGridLineColor);
            }
            /*
                上下限都为0时设置一段默认范围
             */
            if (axisParamBean.leftAxisMax == 0 && 0 == axisParamBean.leftAxisMin) {
                // With both bounds at 0, scaling would give a zero-height axis, so a fixed range
                // from -0.8 to 0.8 is used instead.
                axisParamBean.leftAxisMax = 0.8f;
                axisParamBean.leftAxisMin = -axisParamBean.leftAxisMax;
                leftAxis.setAxisMaximum(axisParamBean.leftAxisMax);
                leftAxis.setAxisMinimum(axisParamBean.leftAxisMin);
                // With the count forced to 5, the labels fall exactly at -0.8, -0.4, 0, 0.4 and
                // 0.8.
                leftAxis.setLabelCount(5, true);
            }

        }
    }


    /**
     * Styles the bottom x axis and the left y axis and hides the right axis; initAxisParam may
     * later override the left axis range.
     */
    private void configureAxes() {

        /*
         * 左右侧参数设置
         */
        YAxis mLefttAxis;

        XAxis xl = curveBarChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setTextSize(10f);
        xl.setTextColor(getResources().getColor(R.color.axis_txt_value_color));
        xl.setEnabled(true);

        int tickNum = xVs == null ? 0 : xVs.length;//坐标点数量

        // Granularity 1 keeps labels on whole positions, which line up with default indices from
        // handleXIndexs.
        xl.setGranularity(1f);
        xl.setGranularityEnabled(true);
        // Zero padding on both ends puts the first and last bars at the chart edges; the total
        // page adds padding when there is a single bar.
        xl.setSpaceMin(0f);
        xl.setSpaceMax(0f);

        curveBarChart.setFitBars(true);
        xl.setDrawLabels(true);
        curveBarChart.setDrawBarShadow(false);
        curveBarChart.setHighlightFullBarEnabled(false);
        if (xVs != null && xVs.length > 0) {
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Turns an x value into a label by truncating it to an index into xVs. Values outside
            // 0 to xVs.length - 1, or any exception, give an empty label.
            xl.setValueFormatter(new IndexAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    try {
                        // On the month page, at scale 1 only every second day is labelled, while
                        // at scale 2 or more every day is; scales between 1 and 2 keep whichever
                        // granularity was set last.
                        if (page == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
                            float scaleX = curveBarChart.getScaleX();
                            if (scaleX == 1f) {
                                xl.setGranularity(2f);
                            } else if (scaleX >= 2) {
                                xl.setGranularity(1f);
                            }
                        }
                        curveBarChart.setFitBars(true);
                        int index = (int) value;
                        // Guards against axis values beyond the label array, since the library may
                        // ask for labels past the data range.
                        if (index < 0 || index > xVs.length - 1) {
                            return "";
                        } else
                            return xVs[index];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";

                }
            });

        }
        // Label counts are passed with force set to false, so the library may space them
        // differently: up to 16 for month, 12 for year, and one per x label for the total page.
        if (page == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
            xl.setLabelCount(16, false);
        }
        if (page == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
            xl.setLabelCount(12, false);
        }
        if (page == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
            xl.setLabelCount(tickNum, false);
            // A single bar on the total page gets 0.6 of padding on each side so it is not drawn
            // against the edges.
            if (xVs != null && xVs.length == 1) {
                xl.setSpaceMin(0.6f);
                xl.setSpaceMax(0.6f);
            }
        }
        if (curveBarChart != null) {
            mLefttAxis = curveBarChart.getAxisLeft();
            mLefttAxis.setTextColor(getResources().getColor(R.color.axis_txt_value_color));
            mLefttAxis.setEnabled(true);
            mLefttAxis.setDrawLabels(true);
            mLefttAxis.setDrawGridLines(true);
            mLefttAxis.setDrawZeroLine(true);

            mLefttAxis.setGranularityEnabled(true);
            mLefttAxis.setGridLineWidth(1f);
            if (ifHideYAxisLine) {
                mLefttAxis.setDrawAxisLine(false);
            }
            // Five labels are requested without forcing, so the library may adjust them;
            // initAxisParam forces five only when it applies its zero-range fallback.
            mLefttAxis.setLabelCount(5);
            mLefttAxis.setValueFormatter(new InternationalizedValueFormatter(LocaleUtil.getCurLocale()));

            YAxis mRightAxis = curveBarChart.getAxisRight();
            // Only the left axis is shown, so every data set is drawn against left-axis values.
            mRightAxis.setEnabled(false);
        }

    }


    /*显示点击的气泡*/
    public void initMarker() {

        // Tapping or dragging across bars highlights them, which calls onValueSelected and shows
        // the marker.
        curveBarChart.setHighlightPerTapEnabled(true);
        curveBarChart.setHighlightPerDragEnabled(true);
        // A marker given to the constructor is kept; otherwise the default one is built here from
        // the chart's layout resource.
        if (null == markerView)
            markerView = new MarkerViewOfCurveBarChart(context, R.layout.curve_barchart_custom_marker_view);
        // Ties the marker to this chart so it can keep itself inside the chart bounds.
        markerView.setChartView(curveBarChart); // For bounds control

        // set the marker to the chart
        curveBarChart.setMarker(markerView);
    }

    /**
     * Loads the single data set into the chart and sets the bar width; when dataSets is null or
     * has another size, no data is set and only the refresh calls run.
     */
    private void setDataToChart() {
        if (dataSets != null && dataSets.length == 1) {
            List<IBarDataSet> dataSets = new ArrayList<>();
            for (BarDataSet dataset : this.dataSets) {
                dataSets.add(dataset);
            }

            BarData data = new BarData(dataSets);

            {
                // These assignments replace the field defaults (0.3 and 0), so the bar width
                // always comes from these values.
                groupSpace = 0.8f;
                barSpace = 0f;// 同一时间点 不同数据系列 之间的间隔

                // With one data set: (1 - 0.8) / 1 - 0 = 0.2, and the width passed on below is 0.2
                // × 1.5 = 0.3 of each x unit.
                float groupBarWidth = (1 - groupSpace) / this.dataSets.length - barSpace;
                ToastUtil.debugToast("barWidth/3:" + groupBarWidth / 3f);
                data.setBarWidth(groupBarWidth * 1.5f);// x轴每个bar 所占宽度
            }
            curveBarChart.setData(data);
            curveBarChart.invalidate();
        }

        // Runs even when no data was set, so the chart recomputes with whatever data it already
        // has.
        curveBarChart.notifyDataSetChanged();
        invalidate();


    }

    public static volatile Map<String, float[]> mapEntry1 = new HashMap<>();
    public static volatile Map<String, Float> mapEntry2 = new HashMap<>();

    /**
     * Handles a tap on a bar; it only clears the highlight (hiding the marker) when the bar is a
     * placeholder, lies after the newest data time, or the check throws.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e instanceof EntryOfCurveBarChart) {
            EntryOfCurveBarChart thisEntry = (EntryOfCurveBarChart) e;
            // Reference time for "future" bars, read from CurveFragment's shared newest-data
            // timestamp.
            long curLongTime = CurveFragment.getCurrentNewestTimeLong();//最新数据变化那个时间的 Long
            String mTime = thisEntry.getmTime();
            try {
                long thisSelectedTimeStampLong = thisEntry.getmTimeStamp();
                new SimpleDateFormat("yyyyMMdd").format(thisSelectedTimeStampLong);
                // Updates the shared phone time zone value in MyConstants on every tap.
                MyConstants.phoneTimeZone = (float) TimeZoneUtil.getCurPhoneTimeZoneInHours();
                if (MyConstants.theStationTimeZone == null) {
                    Log.e(TAG, "getStationDetail 函数还没调用.我需要电站所在的时区数据");
                }
                // A positive result means the tapped bar's timestamp is later than the newest data
                // time.
                int compareValue = Long.compare(thisSelectedTimeStampLong, curLongTime);

                // Bars with no time text or with the EMPTY_BAR_DATA marker are placeholders, so
                // the marker is withdrawn.
                if (mTime == null || mTime.equals(MpBarChartOfCurveGf.EMPTY_BAR_DATA)) {
                    Log.d(TAG, "这边是空数据条.没有数据的");
                    // With HTTPAPI.IS_DEBUGING set, the highlight is kept, so placeholder and
                    // future bars still show the marker.
                    if (!HTTPAPI.IS_DEBUGING) {
                        if (curveBarChart != null)
                            curveBarChart.highlightValues(null);
                        return;
                    }

                } else {
                    // Bars after the newest data time have nothing to show, so they are handled
                    // like placeholders.
                    if (compareValue > 0) {
                        Log.d(TAG, "点击的点位的时间超出当前时间");
                        if (!HTTPAPI.IS_DEBUGING) {
                            if (curveBarChart != null)
                                curveBarChart.highlightValues(null);
                            return;
                        }

                    } else {
                        Log.d(TAG, "点击的点位的时间在当前时间之前");
                    }
                }
            } catch (Exception ex) {
                // Any failure in the check also clears the highlight, so no marker is left on a
                // bar that could not be checked.
                ex.printStackTrace();
                if (curveBarChart != null)
                    curveBarChart.highlightValues(null);
            }

        }

    }

    /**
     * Clears the highlight when a tap lands off the bars, which also hides the marker.
     */
    @Override
    public void onNothingSelected() {
        if (curveBarChart != null)
            curveBarChart.highlightValues(null);

    }

    /**
     * Left empty: this group adds no children, and the chart is shown through the layout init
     * returns.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    /**
     * Call after init; it recolors the single data set with a gradient and turns off its value
     * labels, and it logs an error when the chart or its data is missing.
     */
    public void fillGradientColor() {
        if (curveBarChart != null && curveBarChart.getData() != null) {
            BarData barData = curveBarChart.getData();
            List<IBarDataSet> dataSets = barData.getDataSets();
            // Acts only on a single data set; with any other count the chart is just redrawn
            // unchanged.
            if (dataSets.size() == 1) {
                for (int i = 0; i < dataSets.size(); i++) {
                    IBarDataSet iBarDataSet = dataSets.get(i);
                    BarDataSet thisGroupBarDataSet = (BarDataSet) iBarDataSet;
                    thisGroupBarDataSet.setDrawValues(false);
                    if (i == 0) {//第一组数据
                        // With ifNeedGra true the bar fades from the start color to the end color;
                        // otherwise both ends use the end color, giving a solid fill.
                        if (ifNeedGra) {
                            thisGroupBarDataSet.setGradientColor(
                                    getResources().getColor(R.color.curve_bar_gradient_red_start), getResources().getColor(R.color.curve_bar_gradient_red_end));
                        } else {
                            thisGroupBarDataSet.setGradientColor(
                                    getResources().getColor(R.color.curve_bar_gradient_red_end), getResources().getColor(R.color.curve_bar_gradient_red_end));

                        }
                    }

                }
            }


            curveBarChart.invalidate();
        } else {
            Log.e(TAG, "curveBarChart is  null");

        }

    }

    /**
     * Forwards to the chart's x and y animation; the two ints are passed on unchanged, and the
     * call does nothing before init has built the chart.
     */
    public void animateXY(int i, int j) {
        if (curveBarChart != null)
            curveBarChart.animateXY(i, j);
    }
}
