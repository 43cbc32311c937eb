/*
 * Builds a line-chart view of one to three curves on top of MPAndroidChart, with checkbox legends,
 * axis titles and an optional tap marker. The caller passes all settings to a constructor and then
 * calls init, which builds one data set per CurveBean, inflates the layout and configures the
 * chart, legends, smoothing, listeners and axes in a fixed order, then returns the inflated view.
 * The x-axis arrays xIndexs, xVs and timeStamps are parallel: position j in each describes the x
 * slot of the j-th y value of every curve. After init, fillGradientColor, fillSingleColor and
 * animateXY restyle or animate the same chart. Tapping a point whose timestamp is later than
 * CurveFragment's newest time clears the highlight.
 */
package com.jaltarex.enver.mpchart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jaltarex.enver.R;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.fragment.CurveFragment;
import com.valvofen.mylibrary.utils.AssertUtil;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.TimeZoneUtil;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 基于MpAndroidChart封装{@link MpLineChartOfCurve} 曲线,支持 1,2,3条曲线的图表
 */
public class MpLineChartOfCurve extends ViewGroup implements OnChartValueSelectedListener {
    final int[] counter = {0};
    /**
     * Assigned only in inflateLayout, so it stays null until init has run; the public helpers
     * below check for that.
     */
    public LineChart curveLineChart;
    /**
     * One set per CurveBean, in the same order, so checkbox listeners can toggle visibility by
     * list index.
     */
    private LineDataSet[] dataSets;
    private final String TAG = "MpLineChartOfCurve";
    /**
     * 只能在X轴缩放,Y轴不能缩放
     * 先设为true,默认true
     */
    private boolean onlyXCanScale = true;
    /**
     * 是否自动计算X轴的值lable
     * true 由MPAndroidChart框架自动计算X轴的显示值
     * false 根据屏幕宽度和标签宽度计算X轴标签的显示间隔
     * 默认是true
     */
    private boolean ifAutoCalcXAxisValues = true;
    /**
     * Root of the inflated layout that init returns; the chart, checkboxes and axis-title views
     * are all looked up inside it.
     */
    private ViewGroup layoutView;
    private LayoutInflater inflater;
    private LinearLayout legend_container;
    /**
     * TextView with id y_axis_left_title; its visibility and text are set in configureAxes.
     */
    private TextView xll_gl;
    /**
     * TextView with id y_axis_right_title, handled like xll_gl for the right-hand axis.
     */
    private TextView xll_rl;
    private Context context;
    /**
     * Labels for each x slot, indexed like each curve's y values; also used to format the x-axis
     * labels.
     */
    String[] xVs;
    /**
     * Per-slot timestamps copied into each entry; onValueSelected compares them with the newest
     * data time.
     */
    Long[] timeStamps;
    /**
     * X position of each slot; when null or empty, init replaces it with 0, 1, 2, and so on.
     */
    float[] xIndexs;
    /**
     * 是否隐藏图例,默认不隐藏
     */
    boolean ifHideLegend;
    /**
     * 是否隐藏Y轴的线,Y轴的数字还显示着的
     */
    boolean ifHideYAxisLine;
    boolean ifSmooth;
    List<CurveBean> curveBeanList;
    List<String> legendTitleList;
    List<String> yAxisTitleList;
    boolean ifShowYAxisInLeft;
    boolean ifShowYAxisInRight;

    boolean ifShowYAxisTitleInLeft;
    boolean ifShowYAxisTitleInRight;
    /**
     * Read only by initAxisParam, which init calls only when ifUseAxisParamBean is true.
     */
    AxisParamBean axisParamBean;
    /**
     * 是否使用AxisParam,默认是false
     */
    private boolean ifUseAxisParamBean = false;
    /**
     * Shown on tap when it is non-null; its class also decides whether future-time taps clear the
     * highlight.
     */
    MarkerView markerView;

    /**
     * Leaves curveBeanList null, so init returns null unless setCurveBeanList and the axis arrays
     * are set first.
     */
    public MpLineChartOfCurve(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only stores the settings; nothing touches the chart until init is called.
     */
    public MpLineChartOfCurve(Context context, boolean ifHideLegend, boolean ifHideYAxisLine,
                              boolean ifSmooth, float[] xIndexs, String[] xVs,
                              Long[] timeStamps, List<CurveBean> curveBeanList,
                              List<String> legendTitleList, List<String> yAxisTitleList,
                              boolean ifShowYAxisInLeft, boolean ifShowYAxisInRight,
                              boolean ifShowYAxisTitleInLeft, boolean ifShowYAxisTitleInRight,
                              AxisParamBean axisParamBean, boolean ifUseAxisParamBean, MarkerView markerView) {
        super(context);
        this.ifHideLegend = ifHideLegend;
        this.ifHideYAxisLine = ifHideYAxisLine;
        this.ifSmooth = ifSmooth;
        this.xVs = xVs;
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

    public MpLineChartOfCurve(Context context, boolean ifHideLegend, boolean ifHideYAxisLine,
                              boolean ifSmooth, String[] xVs,
                              Long[] timeStamps, List<CurveBean> curveBeanList,
                              List<String> legendTitleList, List<String> yAxisTitleList,
                              boolean ifShowYAxisInLeft, boolean ifShowYAxisInRight,
                              boolean ifShowYAxisTitleInLeft, boolean ifShowYAxisTitleInRight,
                              AxisParamBean axisParamBean, boolean ifUseAxisParamBean, MarkerView markerView) {
        // Passes null for xIndexs, so handleXIndexs later spaces the slots evenly at 0..n-1.
        this(context, ifHideLegend, ifHideYAxisLine, ifSmooth, null, xVs, timeStamps, curveBeanList,
                legendTitleList, yAxisTitleList, ifShowYAxisInLeft, ifShowYAxisInRight, ifShowYAxisTitleInLeft, ifShowYAxisTitleInRight, axisParamBean, ifUseAxisParamBean, markerView);
    }

    /**
     * Nothing is placed inside this ViewGroup itself; the visible content is the separate layout
     * that init returns.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    /**
     * The order matters: xIndexs must exist before entries are built; the layout must be inflated
     * before the chart is configured; data must be set before smoothing reads it; and
     * initAxisParam runs last so its ranges override configureAxes.
     */
    public ViewGroup init(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        handleXIndexs();
        // Returns null before anything is inflated, so callers must handle a null view when no
        // curves were given.
        if (this.curveBeanList == null) {
            return null;
        }
        dataSets = createLineDataSets();
        layoutView = inflateLayout();
        initChart();
        setDataToChart();
        handleLegend();
        handleSmoothMode();
        initListeners();
        configureAxes();
        if (this.ifUseAxisParamBean) {
            initAxisParam();
        }

        return layoutView;
    }

    /**
     * Requires xIndexs, xVs and timeStamps to be at least as long as each curve's yVs. A null y is
     * logged and skipped, so for yVs {1, null, 3} on slots {0, 1, 2} the set holds entries at x 0
     * and 2 only, and the line runs straight across the gap.
     */
    private LineDataSet[] createLineDataSets() {
        dataSets = new LineDataSet[this.curveBeanList.size()];
        for (int i = 0; i < this.curveBeanList.size(); i++) {
            CurveBean curveBean = this.curveBeanList.get(i);
            Float[] yVs = curveBean.getyVs();
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            for (int j = 0; j < yVs.length; j++) {
                Float yV = yVs[j];
                if (yV == null) {
                    Log.d(TAG, String.format("该数据y值为空:(xIndex:%s,xVs:%s,yVs:%s)", xIndexs[j], xVs[j], yV));
                } else {
                    // Custom entry type carrying the label and timestamp, which onValueSelected
                    // reads back.
                    yVals.add(new EntryOfCurveLineChart(xIndexs[j], this.xVs[j], timeStamps[j], yV));
                }
            }
            LineDataSet set1 = new LineDataSet(yVals, curveBean.getLabel());
            set1.setAxisDependency(curveBean.getDependency());
            set1.setDrawValues(curveBean.isIfDrawValues());    //是否绘制每个点的Y值
            set1.setValueTextColor(curveBean.getValueTextColor());
            set1.setColor(curveBean.getCurveColor());
            set1.setCircleColor(curveBean.getCircleColor());
            set1.setLineWidth(curveBean.getLineWidth());
            set1.setCircleRadius(curveBean.getCircleRadius());
            set1.setFillColor(curveBean.getFillColor());
            // The crosshair color comes from resources and is the same for every curve.
            set1.setHighLightColor(getResources().getColor(R.color.cross_line_color));
            set1.setDrawCircleHole(curveBean.isIfDrawCircleHole());
            dataSets[i] = set1;
        }
        return dataSets;
    }

    /**
     * Generates evenly spaced slots only when no positions were given: four labels give {0, 1, 2,
     * 3}. If xVs is also null, xIndexs stays null.
     */
    private void handleXIndexs() {
        if (this.xIndexs == null || this.xIndexs.length == 0) {
            if (this.xVs != null) {   //每个X轴都有相等的距离
                this.xIndexs = new float[this.xVs.length];
                for (int i = 0; i < this.xVs.length; i++) {
                    xIndexs[i] = i;
                }
            }

        }
    }

    private ViewGroup inflateLayout() {
        // Inflated with no parent, so the caller decides where to attach the returned view.
        layoutView = (ViewGroup) inflater.inflate(R.layout.layout_curve_custom_mp_line_chart, null);
        legend_container = (LinearLayout) layoutView.findViewById(R.id.legend_container);
        curveLineChart = (LineChart) layoutView.findViewById(R.id.curveLineChart);
        xll_gl = (TextView) layoutView.findViewById(R.id.y_axis_left_title);
        xll_rl = (TextView) layoutView.findViewById(R.id.y_axis_right_title);
        return layoutView;
    }

    /**
     * Binds the marker to the chart so it can position itself; without a marker it only logs and
     * leaves the chart without one.
     */
    public void initMarker() {
        if (this.markerView == null) {
            Log.e(TAG, "markerView is not setted yet");
            return;
        }
        this.markerView.setChartView(curveLineChart);
        curveLineChart.setMarker(this.markerView);
    }

    private void initChart() {
        curveLineChart.setOnChartValueSelectedListener(this);
        curveLineChart.setDrawGridBackground(false);

        curveLineChart.setMarker(markerView);
        initMarker();
        Description description = curveLineChart.getDescription();
        description.setEnabled(false);
        // enable touch gestures
        curveLineChart.setTouchEnabled(true);
        // enable dragging
        curveLineChart.setDragEnabled(true);
        curveLineChart.setScaleEnabled(true);
        curveLineChart.setPinchZoom(true);

        // 横向滑动时阻止父控件拦截触摸事件
        final float[] disX = new float[1];
        final float[] disY = new float[1];
        curveLineChart.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For a down at (100, 200) and a move to (130, 210), lenX is 30 and lenY is 10, so
                // the parent is told not to intercept and the horizontal drag pans the chart.
                // Mostly vertical or tiny moves give the gesture back to the parent.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        disX[0] = event.getX();
                        disY[0] = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float lenX=Math.abs(event.getX()-disX[0]);
                        float lenY=Math.abs(event.getY()-disY[0]);
                        if (lenX > lenY&& lenX>10) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to the chart's own gesture handling.
                return false;
            }
        });
        // Replaces the pinch-zoom setting above so zooming only stretches the x axis.
        if (this.onlyXCanScale) {
            curveLineChart.setPinchZoom(false);
            curveLineChart.setScaleYEnabled(false);
            curveLineChart.setScaleXEnabled(true);
        }
    }

    /**
     * Gives one label per 50 values, clamped to between 1 and maxLabelCount. For example, 300
     * values with a maximum of 6 gives 6, and 30 values gives 1.
     */
    private int calculateLabelCount(int xVsLength, int maxLabelCount) {
        return Math.max(1, Math.min(xVsLength / 50, maxLabelCount));

    }

    private void setDataToChart() {
        LineData data = new LineData(dataSets);
        // The flag is applied to every set, which replaces each curve's own draw-values setting.
        // Smoothing and gradient fill turn values off again later.
        data.setDrawValues(true);
        curveLineChart.setData(data);
    }

    /**
     * Hides MPAndroidChart's built-in legend on request. The checkboxes act as the legend, and
     * their text follows legendTitleList by position for one to three titles.
     */
    private void handleLegend() {
        if (isIfHideLegend()) {
            curveLineChart.getLegend().setEnabled(false);
        }
        CheckBox cb_1 = (CheckBox) layoutView.findViewById(R.id.radio_btn_gf1);
        CheckBox cb_2 = (CheckBox) layoutView.findViewById(R.id.radio_btn_dw2);
        CheckBox cb_3 = (CheckBox) layoutView.findViewById(R.id.radio_btn_fz3);
        if (this.legendTitleList != null) {
            if (this.legendTitleList.size() == 1) {
                String legendTitle0 = this.legendTitleList.get(0);
                cb_1.setText(MyStringUtils.ofNullable(legendTitle0));
            } else if (this.legendTitleList.size() == 2) {
                String legendTitle0 = this.legendTitleList.get(0);
                String legendTitle1 = this.legendTitleList.get(1);
                cb_1.setText(MyStringUtils.ofNullable(legendTitle0));
                cb_2.setText(MyStringUtils.ofNullable(legendTitle1));
            } else if (this.legendTitleList.size() == 3) {
                String legendTitle0 = this.legendTitleList.get(0);
                String legendTitle1 = this.legendTitleList.get(1);
                String legendTitle2 = this.legendTitleList.get(2);
                cb_1.setText(MyStringUtils.ofNullable(legendTitle0));
                cb_2.setText(MyStringUtils.ofNullable(legendTitle1));
                cb_3.setText(MyStringUtils.ofNullable(legendTitle2));

            } else {
                // With more than three titles, no checkbox text is set; only a log line is
                // written.
                Log.e(TAG, "还没支持这么多 legendTitle 的设置,请扩展...");
            }
        }
    }

    /**
     * Switches every set to horizontal Bezier with a low intensity, no circles, a fill and no
     * value text, then redraws.
     */
    private void handleSmoothMode() {
        if (isIfSmooth()) {
            LineData lineData = ((LineData) curveLineChart.getData());
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (ILineDataSet iSet : dataSets) {
                LineDataSet set = (LineDataSet) iSet;
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set.setLineWidth(1f);
                set.setCubicIntensity(0.05f);
                set.setCircleRadius(0f);
                set.setCircleHoleRadius(0f);
                set.setDrawFilled(true);  //是否填充颜色
                set.setDrawValues(false);
            }
            curveLineChart.invalidate();

        }
    }

    /**
     * 监听功能
     */
    private void initListeners() {
        // Shows one checkbox per data set, colored red, green and orange by index. With more than
        // three sets no checkbox is shown or wired.
        LineDataSet[] dataSets = this.dataSets;
        AssertUtil.assertCondition(dataSets != null && dataSets.length > 0, "err: dataSets length must be > 0 ");
        if (dataSets.length == 1) {
            setupCheckBoxListener(R.id.radio_btn_gf1, 0, R.color.checkbox_red, R.drawable.radio_sel_red);
        } else if (dataSets.length == 2) {
            setupCheckBoxListener(R.id.radio_btn_gf1, 0, R.color.checkbox_red, R.drawable.radio_sel_red);
            setupCheckBoxListener(R.id.radio_btn_dw2, 1, R.color.checkbox_green, R.drawable.radio_sel_green);
        } else if (dataSets.length == 3) {
            setupCheckBoxListener(R.id.radio_btn_gf1, 0, R.color.checkbox_red, R.drawable.radio_sel_red);
            setupCheckBoxListener(R.id.radio_btn_dw2, 1, R.color.checkbox_green, R.drawable.radio_sel_green);
            setupCheckBoxListener(R.id.radio_btn_fz3, 2, R.color.checkbox_orange, R.drawable.radio_sel_orange);
        } else {
            Log.e(TAG, "还没支持这么多数据,请扩展...");
        }

    }

    /**
     * Toggling the box restyles it and shows or hides the set at dataSetIndex, then redraws. The
     * checked colors apply only after the first change, not at setup.
     */
    private void setupCheckBoxListener(int checkboxId, int dataSetIndex, int color, int radioDrawableId) {
        CheckBox checkBox = (CheckBox) layoutView.findViewById(checkboxId);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBox.setTextColor(getResources().getColor(color));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(radioDrawableId, 0, 0, 0);
                dataSets[dataSetIndex].setVisible(true);
            } else {
                checkBox.setTextColor(getResources().getColor(R.color.ckbox_unsel_txt_color));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_unsel, 0, 0, 0);
                dataSets[dataSetIndex].setVisible(false);
            }
            curveLineChart.invalidate();
        });
    }

    /**
     * Sets the x range from the first and last entries of xIndexs, so xIndexs must be non-empty
     * and ascending. Slots 0..23 give the range 0 to 23.
     */
    private void configureAxes() {
        // x-axis
        XAxis xAxis = curveLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false); // 是否绘制轴线
        xAxis.setDrawGridLines(false); // 设置x轴上每个点对应的线
        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.axis_txt_value_color));
        xAxis.setAxisMaximum(xIndexs[xIndexs.length - 1]);
        xAxis.setAxisMinimum(xIndexs[0]);    //设置X轴从哪个值开始
        // Auto mode lets MPAndroidChart choose about six label positions. A granularity of 1 stops
        // fractional positions from repeating a label, and the formatter maps each x value to the
        // xVs label at that index.
        if (ifAutoCalcXAxisValues) {//自动计算X轴的lable

            if (this.xVs != null && this.xVs.length > 0) {
                xAxis.setLabelCount(6, false);  // 6 labels, not forced
            }
            xAxis.setGranularityEnabled(true);  //是否允许X轴重复显示值
            xAxis.setGranularity(1f); // 最小间隔为1
            if (this.xVs != null && this.xVs.length > 0) {
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(this.xVs));
            }
        } else {

            // 根据数据量自动调整x轴标签数量
            int dataCount = (xVs == null) ? 0 : xVs.length;
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            // 计算动态标签数量
            Paint tempPaint = new Paint();
            tempPaint.setTextSize(10f); // 需与实际绘制时一致
            float maxLabelWidth = 0;
            if (xVs != null) {
                for (String label : xVs) {
                    float width = tempPaint.measureText(label);
                    if (width > maxLabelWidth) {
                        maxLabelWidth = width;
                    }
                }
            }

            // Allows at least two labels, and never more labels than there are data values.
            int maxVisibleLabels = Math.max(2, screenWidth / (int) (maxLabelWidth * 1.2f));
            int desiredLabelCount = Math.min(6, maxVisibleLabels > dataCount ? dataCount : maxVisibleLabels);

            // 计算最终间隔（确保最小间隔为1）
            int interval = (dataCount - 1) / (desiredLabelCount - 1);
            if (interval < 1) interval = 1;

            if (dataCount > 0) {
                xAxis.setLabelCount(desiredLabelCount, false);
            }

            xAxis.setGranularity(interval);
            xAxis.setGranularityEnabled(true);
            // Reports the computed count and interval through ToastUtil.debugToast.
            ToastUtil.debugToast("desiredLabelCount:" + desiredLabelCount + " ;interval:" + interval);
            if (this.xVs != null && this.xVs.length > 0) {
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                final int finalInterval = interval;
                // Shows labels only at indexes divisible by the interval, plus the first and last.
                // With interval 4 and 24 labels, indexes 0, 4, 8, 12, 16, 20 and 23 get text and
                // the rest are blank.
                xAxis.setValueFormatter(new IndexAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        int index = (int) value;

                        // 第一个和最后一个标签必须显示
                        if (index == 0 || index == xVs.length - 1) {
                            return xVs[index];
                        }

                        // 按计算间隔显示中间标签
                        return (index % finalInterval == 0) ? xVs[index] : "";
                    }
                });
            }
        }
        // Only the left axis draws horizontal grid lines, so both axes never show two overlapping
        // grids.
        YAxis leftAxis = curveLineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.axis_txt_value_color));
        leftAxis.setDrawGridLines(true);  // 是否绘制y轴上的每格的线
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGranularityEnabled(true);  //是否允许Y轴重复显示值
        leftAxis.setLabelCount(5, false);
        if (ifHideYAxisLine) {
            leftAxis.setDrawAxisLine(false);  //是否绘制轴线
        }

        YAxis rightAxis = curveLineChart.getAxisRight();
        rightAxis.setTextColor(getResources().getColor(R.color.axis_txt_value_color));

        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(true);
        rightAxis.setLabelCount(5, false);
        if (ifHideYAxisLine) {
            rightAxis.setDrawAxisLine(false);  //是否绘制轴线
        }

        // Both axes format numbers for the current locale from LocaleUtil.
        leftAxis.setValueFormatter(new InternationalizedValueFormatter(LocaleUtil.getCurLocale()));
        rightAxis.setValueFormatter(new InternationalizedValueFormatter(LocaleUtil.getCurLocale()));

        if (ifShowYAxisInLeft) {
            leftAxis.setDrawLabels(true);
        } else {
            leftAxis.setDrawLabels(false);  //不显示Y左轴的值
        }

        if (this.ifShowYAxisInRight) {
            rightAxis.setDrawLabels(true);
        } else {
            rightAxis.setDrawLabels(false);  //不显示Y右轴的值
        }

        if (ifShowYAxisTitleInLeft) {
            xll_gl.setVisibility(View.VISIBLE);
        } else {
            xll_gl.setVisibility(View.GONE);  //不显示左单位
        }
        if (ifShowYAxisTitleInRight) {
            xll_rl.setVisibility(View.VISIBLE);
        } else {
            xll_rl.setVisibility(View.GONE);  //不显示右单位
        }
        // The first title goes to the left axis and the optional second to the right. Titles that
        // fail isNotNEB leave the layout's default text in place.
        if (this.yAxisTitleList != null && this.yAxisTitleList.size() > 0) {
            String yAxisTitle_l = this.yAxisTitleList.get(0);
            String yAxisTitle_r = this.yAxisTitleList.size() > 1 ? this.yAxisTitleList.get(1) : null;
            if (MyStringUtils.isNotNEB(yAxisTitle_l)) {
                xll_gl.setText(yAxisTitle_l);
            }
            if (MyStringUtils.isNotNEB(yAxisTitle_r)) {
                xll_rl.setText(yAxisTitle_r);
            }
        }
    }

    /**
     * Taps on slots later than the newest data time have no data yet. For example, with data up to
     * 14:00, tapping the 15:00 point makes the comparison 1, so the highlight is cleared and no
     * marker shows.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e instanceof EntryOfCurveLineChart) {
            EntryOfCurveLineChart curveEntry = (EntryOfCurveLineChart) e;
            long currentNewestTimeLong = CurveFragment.getCurrentNewestTimeLong();
            String mTime = curveEntry.getmTime();  //点击了某个时间点,一天中的时间段
            try {
                // 获取选中点的时间戳
                long timestamp = curveEntry.getmTimeStamp();
                String dateStr = new java.text.SimpleDateFormat("yyyyMMdd").format(timestamp);
                // 手机所在的时区(小时)
                float timezoneDiffMillis = (float) TimeZoneUtil.getCurPhoneTimeZoneInHours();
                // Side effect: every tap stores the phone's timezone hours in
                // MyConstants.phoneTimeZone for other code to read.
                MyConstants.phoneTimeZone = timezoneDiffMillis;
                // 电站所在的时区还没获取到
                if (MyConstants.theStationTimeZone == null) {
                    Log.e(TAG, "getStationDetail 函数还没调用.我需要电站所在的时区数据");
                }
                // Long.compare(long x, long y) 小于0（即-1）表示x<y，大于0（即1）表示x>y，等于0表示：x=y
                int compare = Long.compare(timestamp, currentNewestTimeLong);
                if (compare > 0) {
                    System.out.println("点击的点位的时间超出当前时间");
                    if (this.markerView != null) {
                        // The highlight is cleared only when the marker is one of these two
                        // classes; other markers stay visible on future slots.
                        if (this.markerView instanceof MarkerViewOfCurveLineChart) {
                            if (curveLineChart != null) {
                                curveLineChart.highlightValues(null);//点击某个X轴上的点在当前时间之后,时间未到,没有数据.设置空点
                            }

                        } else if (this.markerView instanceof MarkerViewOfCurveLineChartEqupP) {
                            if (curveLineChart != null) {
                                curveLineChart.highlightValues(null);//点击某个X轴上的点在当前时间之后,时间未到,没有数据.设置空点
                            }
                        }
                    }
                } else {
                    System.out.println("点击的点位的时间在当前时间之前");
                }

            } catch (Exception ex) {
                // 出现异常时取消高亮
                ex.printStackTrace();
                // If reading or formatting the entry throws, the highlight is dropped rather than
                // showing a marker with bad data.
                if (curveLineChart != null) {
                    curveLineChart.highlightValues(null);
                }

            }
        }
    }

    /**
     * Deselecting needs no work because MPAndroidChart already hides the marker.
     */
    @Override
    public void onNothingSelected() {

    }


    public String[] getxVs() {
        return xVs;
    }

    /**
     * Takes effect only when set before init, and must stay the same length as timeStamps and
     * every curve's yVs.
     */
    public void setxVs(String[] xVs) {
        this.xVs = xVs;
    }

    public float[] getxIndexs() {
        return xIndexs;
    }

    /**
     * A null or empty array set before init is replaced by evenly spaced positions.
     */
    public void setxIndexs(float[] xIndexs) {
        this.xIndexs = xIndexs;
    }


    public boolean isIfHideLegend() {
        return ifHideLegend;
    }


    /**
     * Read only in handleLegend, so a change after init has no effect until the chart is built
     * again.
     */
    public void setIfHideLegend(boolean ifHideLegend) {
        this.ifHideLegend = ifHideLegend;
    }

    public boolean isIfHideYAxisLine() {
        return ifHideYAxisLine;
    }


    public void setIfHideYAxisLine(boolean ifHideYAxisLine) {
        this.ifHideYAxisLine = ifHideYAxisLine;
    }

    public boolean isIfSmooth() {
        return ifSmooth;
    }

    /**
     * 是否平滑曲线
     */
    public void setIfSmooth(boolean ifSmooth) {
        this.ifSmooth = ifSmooth;
    }

    public List<CurveBean> getCurveBeanList() {
        return curveBeanList;
    }

    /**
     * Must be set before init; a null list makes init return null.
     */
    public void setCurveBeanList(List<CurveBean> curveBeanList) {
        this.curveBeanList = curveBeanList;
    }

    /**
     * 初始化坐标轴的相同参数
     */
    public void initAxisParam() {
        if (curveLineChart != null) {
            Legend legend = curveLineChart.getLegend();
            XAxis xAxis = curveLineChart.getXAxis();
            YAxis yAxisLeft = curveLineChart.getAxisLeft();
            YAxis yAxisRight = curveLineChart.getAxisRight();
            if (this.axisParamBean.yAxisGridLineColor != null) {
                yAxisLeft.setGridColor(this.axisParamBean.yAxisGridLineColor);  //设置表格的背景网格颜色,横竖线同一颜色
            }
            yAxisLeft.setGridLineWidth(1f);//设置网格线的宽度
            if (null != this.axisParamBean.yAxisLeftLabels) {
                yAxisLeft.setLabelCount(5, false);
                yAxisLeft.setGranularity(this.axisParamBean.leftAxisMax / 4f);
            }
            if (null != this.axisParamBean.yAxisRightLabels) {
                yAxisRight.setLabelCount(5, false);
                if (this.axisParamBean.rightAxisMax != null) {
                    yAxisRight.setGranularity(this.axisParamBean.rightAxisMax / 4f);
                }
            }
            if (this.axisParamBean.leftYAxisLableCnt != null) {
                yAxisLeft.setLabelCount(this.axisParamBean.leftYAxisLableCnt, false);
            }
            if (this.axisParamBean.rightYAxisLableCnt != null) {
                yAxisRight.setLabelCount(this.axisParamBean.rightYAxisLableCnt, false);
            }
            //设置X轴
            if (this.axisParamBean.xAxisLableCnt != null) {
                xAxis.setLabelCount(this.axisParamBean.xAxisLableCnt, false);//false 表示不强制,最终的数目是MPAndroidChart自己算出来的
            }


            yAxisLeft.setAxisMaximum(this.axisParamBean.leftAxisMax);  //左轴的最大值
            yAxisLeft.setAxisMinimum(this.axisParamBean.leftAxisMin);
            yAxisLeft.setDrawGridLines(this.axisParamBean.ifLeftDrawGridLines);  //图表中的横向线
            yAxisLeft.setDrawZeroLine(this.axisParamBean.ifLeftDrawZeroLine); //是否画那条0值轴线
            yAxisLeft.setGranularityEnabled(this.axisParamBean.ifLeftGranularityEnabled);
            yAxisRight.setDrawGridLines(this.axisParamBean.ifRightDrawGridLines);  //图表中的横向线
            yAxisRight.setDrawZeroLine(this.axisParamBean.ifLeftDrawZeroLine); //是否画那条0值轴线
            yAxisRight.setGranularityEnabled(this.axisParamBean.ifRightGranularityEnabled);
            yAxisRight.setAxisMinimum(this.axisParamBean.rightAxisMin);
            // Without a right maximum, the right axis keeps an automatic top and granularity is
            // turned off so ticks are not forced.
            if (this.axisParamBean == null || this.axisParamBean.rightAxisMax == null) {
                yAxisRight.setGranularityEnabled(false);
            } else {
                yAxisRight.setAxisMaximum(this.axisParamBean.rightAxisMax);
                yAxisRight.setGranularityEnabled(true);
            }

            // These override the x range that configureAxes took from xIndexs.
            if (this.axisParamBean.xAxisMax != null) {
                xAxis.setAxisMaximum(this.axisParamBean.xAxisMax);
            }
            if (this.axisParamBean.xAxisMin != null) {
                xAxis.setAxisMinimum(this.axisParamBean.xAxisMin);
            }
        }
    }

    /**
     * 设置渐变色
     *
     * @param showSameColor 为true时前两条曲线用两色渐变填充,为false时用对称的四段渐变填充
     */
    public void fillGradientColor(Boolean showSameColor) {
        if (curveLineChart != null) {
            List<ILineDataSet> dataSets = ((LineData) curveLineChart.getData()).getDataSets();
            //颜色等级
            int fill_leve = dataSets.size();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawCircleHole(false);
                boolean isAllZero = chkListDataIfAllZero(lineDataSet.getValues());

                int red_bottom = getResources().getColor(R.color.curve_gradient_red_end);
                int red_top = getResources().getColor(R.color.curve_gradient_red_start);
                int green_bottom = getResources().getColor(R.color.curve_gradient_green_end);
                int green_top = getResources().getColor(R.color.curve_gradient_green_start);
                int orange_bottom = getResources().getColor(R.color.curve_gradient_orange_end);
                int orange_top = getResources().getColor(R.color.curve_gradient_orange_start);
                GradientDrawable drawable = null;
                if (showSameColor) {
                    if (i == 0) {
                        drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{red_bottom, red_top});
                    } else if (i == 1) {
                        drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{green_bottom, green_top});
                    }
                } else {
                    if (i == 0) {
                        if (fill_leve == 1) {
                            drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{red_bottom, red_top});
                        } else {
                            drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{red_top, red_bottom, red_bottom, red_top});
                        }
                    } else if (i == 1) {
                        drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{green_top, green_bottom, green_bottom, green_top});
                    } else if (i == 2) {
                        drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{orange_top, orange_bottom, orange_bottom, orange_top});
                    }
                }

                // A curve whose values are all zero gets no fill, so a flat line does not paint a
                // band along the axis.
                if (isAllZero) {
                    lineDataSet.setDrawFilled(false);
                } else {
                    lineDataSet.setFillDrawable(drawable);
                    lineDataSet.setDrawFilled(true);
                }

            }
            curveLineChart.invalidate();
        } else {
            Log.e(TAG, "curveLineChart is  null");
        }

    }

    /**
     * Null or empty lists count as all zero, and null entries are ignored. Values {0, 0, 2} return
     * false.
     */
    private boolean chkListDataIfAllZero(List<Entry> values) {
        if (values != null && values.size() > 0) {
            for (Entry entry : values) {
                if (entry != null && entry.getY() != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * X轴和	Y轴的数据要对应,再动画.
     * 如果不对应不同时做动画,那么动画就不会好看
     *
     * @param num_intervalMillis_x X轴方向的动画时长,单位毫秒
     * @param num_intervalMillis_y Y轴方向的动画时长,单位毫秒
     */
    public void animateXY(int num_intervalMillis_x, int num_intervalMillis_y) {
        if (curveLineChart != null) {
            curveLineChart.animateXY(num_intervalMillis_x, num_intervalMillis_y);
        }

    }

    /**
     * 单色填充,切换是否填充
     */
    public void fillSingleColor(LineChart lineChart) {
        List<ILineDataSet> dataSets = ((LineData) lineChart.getData()).getDataSets();
        for (ILineDataSet iSet : dataSets) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawFilled(!set.isDrawFilledEnabled());
            set.setFillColor(getResources().getColor(R.color.curve_fill_green));
        }
        lineChart.invalidate();
    }


}
