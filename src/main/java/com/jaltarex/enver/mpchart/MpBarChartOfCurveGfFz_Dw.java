/*
 * Builds a grouped MPAndroidChart bar chart from exactly three CurveBean series. The first and
 * third series become the two stacked segments of one data set, and the second becomes a separate
 * data set placed beside it in each group. Callers construct the view with the series and axis
 * options, set page if needed, and call init. init fills in default x indexes, builds the data
 * sets, inflates the chart layout, configures the chart, data, legend, checkboxes and axes in that
 * order, and returns the inflated layout. Per-time values also go into two static maps handed to
 * MarkerViewOfCurveBarChart. Checkboxes in the layout hide or show each series, and tap handling
 * refuses highlights on empty or future bars.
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
import com.github.mikephil.charting.model.GradientColor;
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
 * The view itself draws and lays out nothing: the chart lives in the layout returned by init. This
 * class remains the tap listener and the owner of the data sets that the checkbox listeners
 * change.
 */
public class MpBarChartOfCurveGfFz_Dw extends ViewGroup implements OnChartValueSelectedListener {

    private ViewGroup layoutView;
    private BarChart curveBarChart;

    /**
     * Built by createBarDataSets and null when the curve list is not three long. Index 0 is the
     * stacked set and index 1 the single set; the checkbox listeners and setDataToChart index into
     * it directly.
     */
    private BarDataSet[] dataSets;

    private Context context;

    private LayoutInflater inflater;
    private static final String TAG = "MpBarChartOfCurveGfFz_Dw";

    //空数据条的时间标记
    static final String EMPTY_BAR_DATA = "no time";

    /**
     * Maps each time description to the two stacked values (first and third series) of its bar.
     * The reference is assigned to MarkerViewOfCurveBarChart.mapEntry1, so every instance of this
     * class writes into the same shared map.
     */
    public static volatile Map<String, float[]> mapEntry1 = new HashMap<>();
    /**
     * Maps each time description to the second series value, and is handed to
     * MarkerViewOfCurveBarChart.mapEntry2 in the same way.
     */
    public static volatile Map<String, Float> mapEntry2 = new HashMap<>();
    /**
     * When true, fillGradientColor uses real start-to-end gradients. When false, each gradient
     * uses the end color twice, which gives flat bars.
     */
    boolean ifNeedGra = false;
    /**
     * Both spacing fields are overwritten in setDataToChart before groupBars uses them, so these
     * starting values never reach the chart.
     */
    float groupSpace = 0.3f;
    float barSpace = 0f;

    boolean ifHideLegend;
    boolean ifHideYAxisLine;
    boolean ifSmooth;
    String[] xVs;//x轴标签
    String[] timeDescs;//时间描述
    private Long[] timeStamps;//时间时间戳
    /**
     * Runs parallel to xVs and is filled with 0..n-1 by handleXIndexs when absent. Its length also
     * sets the x-axis maximum in configureAxes.
     */
    float[] xIndexs;//x轴索引
    List<CurveBean> curveBeanList;//曲线列表

    List<String> legendTitleList;
    List<String> yAxisTitleList;
    boolean ifShowYAxisInLeft;
    boolean ifShowYAxisInRight;
    boolean ifShowYAxisTitleInLeft;
    boolean ifShowYAxisTitleInRight;
    AxisParamBean axisParamBean;//坐标轴参数

    boolean ifUseAxisParamBean;

    /**
     * Compared with MyEnums.CURVE_PAGE_ENUM codes in setDataToChart and configureAxes. Both read
     * it only during init, so it must be set before init is called.
     */
    public int page;
    /**
     * Read only by handleLegend; while false, the chart legend is turned off and the checkboxes
     * take its place.
     */
    private boolean isShowLegend = false;
    /**
     * Gates the touch listener in initChart that keeps the parent container from taking over
     * horizontal drags.
     */
    private boolean ifNeedInterceptTouch = false;
    /**
     * Applied at the end of initChart, where it switches off the pinch zoom and Y scaling that the
     * same method enabled earlier.
     */
    private boolean onlyXCanScale = true;//当前仅允许x轴可以缩放

    /**
     * Leaves curveBeanList null, so init on an instance made this way returns null and builds no
     * chart.
     */
    public MpBarChartOfCurveGfFz_Dw(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only stores the arguments; nothing is built until init. timeDescs and timeStamps must be at
     * least as long as xVs, because createBarDataSets reads them at every x index without a length
     * check.
     */
    public MpBarChartOfCurveGfFz_Dw(Context context, boolean ifHideLegend, boolean ifHideYAxisLine, boolean ifSmooth, float[] xIndexs, String[] xVs, String[] timeDescs, Long[]
            timeStamps, List<CurveBean> curveBeanList, List<String> legendTitles, List<String> yAxisTitles, boolean ifShowYAxisInLeft, boolean ifShowYAxisInRight, boolean ifShowYAxisTitleInLeft, boolean ifShowYAxisTitleInRight, AxisParamBean axisParamBean, boolean ifUseAxisParamBean, MarkerViewOfCurveBarChart markerView) {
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
        this.legendTitleList = legendTitles;
        this.yAxisTitleList = yAxisTitles;
        this.ifShowYAxisInLeft = ifShowYAxisInLeft;
        this.ifShowYAxisInRight = ifShowYAxisInRight;
        this.ifShowYAxisTitleInLeft = ifShowYAxisTitleInLeft;
        this.ifShowYAxisTitleInRight = ifShowYAxisTitleInRight;
        this.axisParamBean = axisParamBean;
        this.ifUseAxisParamBean = ifUseAxisParamBean;
        // initMarker uses a marker passed in here as is; null lets it create the default marker.
        this.markerView = markerView;
    }

    public MpBarChartOfCurveGfFz_Dw(Context context, boolean ifHideLegend, boolean ifHideYAxisLine, boolean ifSmooth, String[] xVs, String[] timeDescs, Long[] timeStamps,
                                    List<CurveBean> curveBeanList, List<String> legendTitles,
                                    List<String> yAxisTitles, boolean ifShowYAxisInLeft, boolean ifShowYAxisInRight,
                                    boolean ifShowYAxisTitleInLeft, boolean ifShowYAxisTitleInRight
            , AxisParamBean axisParamBean, boolean ifUseAxisParamBean, MarkerViewOfCurveBarChart markerView
    ) {
        // Passes null x indexes, so handleXIndexs later numbers the points 0..n-1 from xVs.
        this(context, ifHideLegend, ifHideYAxisLine, ifSmooth, null, xVs, timeDescs, timeStamps,
                curveBeanList, legendTitles, yAxisTitles, ifShowYAxisInLeft, ifShowYAxisInRight,
                ifShowYAxisTitleInLeft, ifShowYAxisTitleInRight, axisParamBean, ifUseAxisParamBean, markerView);
    }

    /**
     * 处理xindexs: 未传入时按xVs的下标生成
     */
    private void handleXIndexs() {
        // Fills in only when nothing usable was passed; for example, xVs of three labels gives
        // xIndexs [0, 1, 2]. With xVs null it stays null, and the length checks in
        // createBarDataSets then fail.
        if (xIndexs == null || xIndexs.length == 0) {
            if (xVs != null) {
                this.xIndexs = new float[xVs.length];
                for (int i = 0; i < xVs.length; i++) {
                    this.xIndexs[i] = (float) i;
                }
            }
        }
    }

    /**
     * Returns the inflated layout for the caller to place, or null when no curve list was given.
     * The call order matters. The data sets must exist before setDataToChart and initListeners.
     * The layout must be inflated before anything touches curveBarChart or looks up the
     * checkboxes. initAxisParam runs after configureAxes, so its grid, zero-line and granularity
     * values on the left axis replace the defaults set there.
     */
    public ViewGroup init(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;

        handleXIndexs();

        if (this.curveBeanList != null) {
            //初始化chart
            this.dataSets = createBarDataSets();
            // This still runs when dataSets came back null (curve list not three long); the chart
            // is then inflated and configured but receives no data.
            layoutView = inflateLayout();
            initChart();
            setDataToChart();
            handleLegend();
            initListeners();
            configureAxes();
            if (ifUseAxisParamBean) {
                initAxisParam();
            }
            this.invalidate();
            return layoutView;
        } else {
            return null;
        }
    }

    /**
     * Needs exactly three curves; any other count logs an error and returns null. All three y
     * arrays must match xVs and xIndexs in length, which is checked through AssertUtil. Entry i of
     * the first set stacks yVs1[i] and yVs3[i], and entry i of the second set is yVs2[i] alone.
     * For example, yVs1 [5, 7], yVs3 [2, 1] and yVs2 [4, 6] give stacked bars 5+2 and 7+1 beside
     * single bars 4 and 6.
     */
    private BarDataSet[] createBarDataSets() {
        BarDataSet[] dataSets;
        if (this.curveBeanList != null && this.curveBeanList.size() == 3) {
            //2条曲线
            dataSets = new BarDataSet[2];
            CurveBean curveBean1 = this.curveBeanList.get(0);
            CurveBean curveBean2 = this.curveBeanList.get(1);
            CurveBean curveBean3 = this.curveBeanList.get(2);
            Float[] yVs1 = curveBean1.getyVs();
            Float[] yVs2 = curveBean2.getyVs();
            Float[] yVs3 = curveBean3.getyVs();
            AssertUtil.assertCondition(this.xVs != null && yVs1 != null && this.xIndexs != null && yVs1.length == this.xVs.length && this.xVs.length == this.xIndexs.length, "err: index,xVs,yVs length must be the same");
            AssertUtil.assertCondition(this.xVs != null && yVs2 != null && this.xIndexs != null && yVs2.length == this.xVs.length && this.xVs.length == this.xIndexs.length, "err: index,xVs,yVs length must be the same");
            AssertUtil.assertCondition(this.xVs != null && yVs3 != null && this.xIndexs != null && yVs3.length == this.xVs.length && this.xVs.length == this.xIndexs.length, "err: index,xVs,yVs length must be the same");
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();
            // The Float values are unboxed here, so a null element in yVs1 or yVs3 throws.
            for (int i = 0; i < yVs1.length; i++) {
                //groupBar是堆叠型的
                yVals1.add(new EntryOfCurveBarChart(this.xIndexs[i], this.timeDescs[i], this.timeStamps[i], new float[]{yVs1[i].floatValue(), yVs3[i].floatValue()}
                ));
                // Keyed by time description, so when two points share a description only the later
                // values remain in the map.
                mapEntry1.put(timeDescs[i], new float[]{yVs1[i], yVs3[i]});
            }

            for (int i = 0; i < yVs2.length; i++) {
                yVals2.add(new EntryOfCurveBarChart(this.xIndexs[i], this.timeDescs[i], this.timeStamps[i], yVs2[i].floatValue()));
                mapEntry2.put(timeDescs[i], yVs2[i]);
            }
            // The puts above only add or replace keys. Keys left by a chart built earlier stay in
            // these shared maps unless the same description appears again.
            MarkerViewOfCurveBarChart.mapEntry1 = mapEntry1;
            MarkerViewOfCurveBarChart.mapEntry2 = mapEntry2;
            BarDataSet barDataSet1 = new BarDataSet(yVals1, curveBean1.getLabel());
            barDataSet1.setAxisDependency(curveBean1.getDependency());
            barDataSet1.setDrawValues(false);
            barDataSet1.setValueTextColor(curveBean1.getValueTextColor());
            // Two colors on a stacked set color its segments in order: position 0 for the yVs1
            // part and position 1 for the yVs3 part. The alpha checkboxes rely on exactly these
            // positions.
            barDataSet1.setColors(curveBean1.getCurveColor(), curveBean3.getCurveColor());
            String[] stackLabels = {"光伏", "负载"};
            // Segment labels, in the same order as the two colors above.
            barDataSet1.setStackLabels(stackLabels);

            BarDataSet barDataSet2 = new BarDataSet(yVals2, curveBean2.getLabel());
            barDataSet2.setAxisDependency(curveBean2.getDependency());
            barDataSet2.setDrawValues(false);
            barDataSet2.setValueTextColor(curveBean2.getValueTextColor());
            // The second set is one plain bar per point, colored with the second curve's color.
            barDataSet2.setColor(curveBean2.getCurveColor());

            dataSets[0] = barDataSet1;
            dataSets[1] = barDataSet2;
        } else {
            Log.e(TAG, "不支持的dataSets数量");
            dataSets = null;
        }
        return dataSets;
    }

    private void initListeners() {
        // Without data sets from createBarDataSets there is nothing to wire.
        if (this.dataSets == null) {
            return;
        }
        AssertUtil.assertCondition(this.dataSets != null && this.dataSets.length > 0, "err: dataSets length must be > 0 ");
        // Two sets means the stacked layout. Two checkboxes change the alpha of the stack segments
        // in set 0, and the third toggles the visibility of set 1. Each call finds the checkbox by
        // id in layoutView and makes it visible.
        if (this.dataSets.length == 2) {
            check_gf1_todo(R.id.radio_btn_gf1, 0, R.color.checkbox_red, R.drawable.radio_sel_red);
            check_dw2_todo(R.id.radio_btn_dw2, 1, R.color.checkbox_green, R.drawable.radio_sel_green);
            check_fz3_todo(R.id.radio_btn_fz3, 2, R.color.checkbox_orange, R.drawable.radio_sel_orange);
        } else if (this.dataSets.length == 3) {
            setupCheckBoxListener(R.id.radio_btn_gf1, 0, R.color.checkbox_red, R.drawable.radio_sel_red);
            setupCheckBoxListener(R.id.radio_btn_dw2, 1, R.color.checkbox_green, R.drawable.radio_sel_green);
            setupCheckBoxListener(R.id.radio_btn_fz3, 2, R.color.checkbox_orange, R.drawable.radio_sel_orange);
        } else {
            Log.e(TAG, "还没支持这么多数据,请扩展...");
        }
    }

    //光伏 CheckBox: 通过透明度显示/隐藏堆叠柱的第一段
    private void check_gf1_todo(int checkBoxId, int dataSetIndex, int checkedColor, int checkedDrawable) {
        CheckBox checkBox = layoutView.findViewById(checkBoxId);
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Alpha 0 makes the segment invisible but keeps its value in the stack, so the other
            // segment stays in place and the axis range does not change. Alpha 255 brings it back
            // fully opaque, whatever alpha the curve color started with.
            int alfa = isChecked ? 255 : 0;
            BarDataSet barDataSet = dataSets[0];
            List<Integer> colors = barDataSet.getColors();
            // Color 0 is the segment for the first curve, set in createBarDataSets.
            int curColor = colors.get(0);
            colors.set(0, adjustAlpha(curColor, alfa));
            barDataSet.setColors(colors);
            if (isChecked) {
                checkBox.setTextColor(getResources().getColor(checkedColor));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, 0, 0, 0);
            } else {
                checkBox.setTextColor(getResources().getColor(R.color.ckbox_unsel_txt_color));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_unsel, 0, 0, 0);
            }
            // Changing colors or visibility does not redraw the chart on its own; invalidate makes
            // it draw again with the new state.
            curveBarChart.invalidate();
        });
    }

    //负载 CheckBox: 通过透明度显示/隐藏堆叠柱的第二段
    private void check_fz3_todo(int checkBoxId, int dataSetIndex, int checkedColor, int checkedDrawable) {
        CheckBox checkBox = layoutView.findViewById(checkBoxId);
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            int alfa = isChecked ? 255 : 0;

            BarDataSet barDataSet = dataSets[0];


            List<Integer> colors = barDataSet.getColors();
            // Color 1 is the segment holding the third curve's values; it is hidden and shown by
            // the same alpha swap as the first checkbox.
            int curColor = colors.get(1);
            colors.set(1, adjustAlpha(curColor, alfa));
            barDataSet.setColors(colors);
            if (isChecked) {
                checkBox.setTextColor(getResources().getColor(checkedColor));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, 0, 0, 0);
            } else {
                checkBox.setTextColor(getResources().getColor(R.color.ckbox_unsel_txt_color));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_unsel, 0, 0, 0);
            }
            curveBarChart.invalidate();
        });
    }

    /**
     * Toggles the whole of data set 1 with setVisible instead of alpha, so its bars are skipped
     * when drawing. groupBars has already fixed the bar positions, so the slot beside each stacked
     * bar is simply left empty.
     */
    private void check_dw2_todo(int checkBoxId, int dataSetIndex, int checkedColor, int checkedDrawable) {
        CheckBox checkBox = layoutView.findViewById(checkBoxId);
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBox.setTextColor(getResources().getColor(checkedColor));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, 0, 0, 0);
                dataSets[1].setVisible(true);
            } else {
                checkBox.setTextColor(getResources().getColor(R.color.ckbox_unsel_txt_color));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_unsel, 0, 0, 0);
                dataSets[1].setVisible(false);
            }
            curveBarChart.invalidate();
        });
    }

    //抽取 设置CheckBox点击监听器 的逻辑
    private void setupCheckBoxListener(int checkBoxId, int dataSetIndex, int checkedColor, int checkedDrawable) {
        // Same look changes as the other listeners, but it shows or hides whichever set sits at
        // dataSetIndex, so that index must lie within dataSets.
        CheckBox checkBox = layoutView.findViewById(checkBoxId);
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBox.setTextColor(getResources().getColor(checkedColor));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, 0, 0, 0);
                dataSets[dataSetIndex].setVisible(true);
            } else {
                checkBox.setTextColor(getResources().getColor(R.color.ckbox_unsel_txt_color));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_unsel, 0, 0, 0);
                dataSets[dataSetIndex].setVisible(false);
            }
            curveBarChart.invalidate();
        });
    }

    private void handleLegend() {

        // When enabled, the legend is drawn inside the chart at the bottom center as one row of
        // square forms.
        if (isShowLegend) {

            Legend legend = this.curveBarChart.getLegend();
            legend.setEnabled(true);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(true);
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setFormSize(10f);
            legend.setTextSize(12f);
            legend.setTextColor(Color.BLACK);
        } else {
            this.curveBarChart.getLegend().setEnabled(false);
        }
    }

    /**
     * Inflates with no parent, so nothing is attached here. curveBarChart is found at this point
     * and every later step that uses it depends on this call having run first.
     */
    private ViewGroup inflateLayout() {
        layoutView = (ViewGroup) inflater.inflate(R.layout.layout_curve_custom_mp_bar_chart, null);
        curveBarChart = layoutView.findViewById(R.id.curveBarChart);
        return layoutView;
    }

    /**
     * Later setters win here: the onlyXCanScale block must stay after setPinchZoom(true), or pinch
     * zoom and Y scaling would stay enabled.
     */
    private void initChart() {
        curveBarChart.setOnChartValueSelectedListener(this);

        curveBarChart.setDrawGridBackground(false);//是否绘制图表背景网格
        initMarker();
        //不显示图表的说明
        curveBarChart.getDescription().setEnabled(false);
        //是否支持触摸
        curveBarChart.setTouchEnabled(true);
        //设置拖拽
        curveBarChart.setDragEnabled(true);
        //是否设置缩放
        curveBarChart.setScaleEnabled(true);
        //设置x轴和y轴同步缩放(仅当scaleEnabled=true才有效)
        curveBarChart.setPinchZoom(true);

        // One-element arrays let the anonymous listener keep the down position between events,
        // because it can only capture effectively final locals.
        final float[] moveDownY2 = new float[1];
        final float[] moveDownX2 = new float[1];
        if (ifNeedInterceptTouch) {
            //横向滑动时禁止父容器拦截触摸事件
            curveBarChart.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            moveDownX2[0] = event.getX();
                            moveDownY2[0] = event.getY();
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            float moveX = Math.abs(event.getX() - moveDownX2[0]);
                            float moveY = Math.abs(event.getY() - moveDownY2[0]);
                            // For example, a move of 30 px sideways and 5 px down counts as
                            // horizontal, so the parent is told not to intercept and the chart
                            // keeps the drag. Moves of 10 px or less, or mostly vertical ones,
                            // hand control back to the parent.
                            if (moveX > moveY && moveX > 10f) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Returning false leaves the event to the chart's own touch handling, so
                    // dragging and zooming still work.
                    return false;
                }
            });
        }

        curveBarChart.setRenderer(new CustomBarChartRenderer(curveBarChart, curveBarChart.getAnimator(),
                curveBarChart.getViewPortHandler()));

        if (onlyXCanScale) {
            curveBarChart.setPinchZoom(false);
            //默认都可以缩放x和y轴
            curveBarChart.setScaleYEnabled(false);
            curveBarChart.setScaleXEnabled(true);
        }
    }

    /**
     * axisParamBean must be non-null here; init calls this only when ifUseAxisParamBean is true.
     * The left axis limits are the bean's values times 1.333, so max 60 and min -15 become 79.98
     * and -19.995.
     */
    public void initAxisParam() {
        if (curveBarChart != null) {
            YAxis leftAxis = curveBarChart.getAxisLeft();
            leftAxis.setDrawGridLines(this.axisParamBean.ifLeftDrawGridLines);
            leftAxis.setDrawZeroLine(this.axisParamBean.ifLeftDrawZeroLine);
            leftAxis.setGranularityEnabled(this.axisParamBean.ifLeftGranularityEnabled);
            if (this.axisParamBean.yAxisGridLineColor != null) {
                leftAxis.setGridColor(this.axisParamBean.yAxisGridLineColor);
            }
            leftAxis.setAxisMaximum(this.axisParamBean.leftAxisMax * 1.333f);
            leftAxis.setAxisMinimum(this.axisParamBean.leftAxisMin * 1.333f);

            YAxis rightAxis = curveBarChart.getAxisRight();
            rightAxis.setAxisMinimum(this.axisParamBean.rightAxisMin);
            rightAxis.setDrawGridLines(this.axisParamBean.ifRightDrawGridLines);
            rightAxis.setDrawZeroLine(this.axisParamBean.ifLeftDrawZeroLine);
            rightAxis.setGranularityEnabled(this.axisParamBean.ifRightGranularityEnabled);

            // With a right maximum the right axis steps by whole units; without one, granularity
            // is off.
            if (this.axisParamBean != null && this.axisParamBean.rightAxisMax != null) {
                rightAxis.setAxisMaximum(this.axisParamBean.rightAxisMax);
                rightAxis.setGranularityEnabled(true);
                rightAxis.setGranularity(1f);
            } else {
                rightAxis.setGranularityEnabled(false);
            }

            // When both limits are zero, the axis falls back to -0.8 to 0.8 with exactly five
            // labels: -0.8, -0.4, 0, 0.4, 0.8. The defaults are written back into the bean, so a
            // second call scales them by 1.333 like any other values, to about ±1.066.
            if (this.axisParamBean.leftAxisMax == 0 && 0 == this.axisParamBean.leftAxisMin) {
                int leftAxisMax = 8;
                this.axisParamBean.leftAxisMax = leftAxisMax / 10f;
                this.axisParamBean.leftAxisMin = -leftAxisMax / 10f;
                leftAxis.setAxisMaximum(this.axisParamBean.leftAxisMax);
                leftAxis.setAxisMinimum(this.axisParamBean.leftAxisMin);
                leftAxis.setLabelCount(5, true);
            }
        }
    }

    /**
     * Sets up the x axis (label text from xVs, plus page-dependent label counts and padding for
     * the three-curve layout) and the left-axis defaults. The right axis is turned off.
     */
    private void configureAxes() {
        XAxis xAxis = curveBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawAxisLine(false);//不绘制轴线
        xAxis.setDrawGridLines(false);//不绘制垂直的网格线

        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.axis_txt_value_color));
        xAxis.setEnabled(true);

        int labelCount = this.xVs == null ? 0 : this.xVs.length;

        xAxis.setGranularity(1f);//标签最小间隔
        xAxis.setGranularityEnabled(true);

        if (xVs != null && xVs.length > 0) {
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // The value passed in is truncated to an int index, so a centered value such as 2.5
            // shows xVs[2], and anything outside 0..length-1 shows an empty label.
            xAxis.setValueFormatter(new IndexAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    try {
                        curveBarChart.setFitBars(true);
                        xAxis.setCenterAxisLabels(true);//居中显示

                        int i = (int) value;
                        if (i >= 0 && i <= xVs.length - 1) {
                            return xVs[i];
                        } else {
                            return "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }
            });
        }

        if (curveBeanList != null && this.curveBeanList.size() == 3) {
            xAxis.setSpaceMin(0f);
            xAxis.setSpaceMax(0f);
            xAxis.setDrawLabels(true);

            if (page == MyEnums.CURVE_PAGE_ENUM.月.toCode()) {
                // The label counts on these pages are upper limits, not forced counts, because the
                // second argument is false.
                xAxis.setLabelCount(16, false);
            }
            if (page == MyEnums.CURVE_PAGE_ENUM.年.toCode()) {
                xAxis.setLabelCount(12, false);
            }
            if (page == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
                xAxis.setLabelCount(labelCount, false);
                // A single group on the total page gets 0.6 units of padding on each side instead
                // of 0.
                if (xVs != null && xVs.length == 1) {
                    xAxis.setSpaceMin(0.6f);
                    xAxis.setSpaceMax(0.6f);
                }
            }
            xAxis.setAvoidFirstLastClipping(true);

            curveBarChart.setFitBars(true);
            xAxis.setCenterAxisLabels(true);
            curveBarChart.setDrawBarShadow(false);
            curveBarChart.setHighlightFullBarEnabled(false);

            // Each group is one unit wide starting at x = 0 (see setDataToChart), so group i spans
            // i to i+1 and n groups end at n. For example, 12 points give an axis ending at 12.
            xAxis.setAxisMaximum(xIndexs.length);

            // Reads the first and last elements, so this branch needs at least one x value; empty
            // arrays throw here.
            Log.d(TAG, "最小的那个:" + xVs[0] + ",索引是: " + xIndexs[0] + ",最大的那个是" + xVs[xVs.length - 1] + ",索引是:" + xIndexs[xIndexs.length - 1] );
        }

        BarChart mChart = curveBarChart;
        if (mChart != null) {
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setTextColor(getResources().getColor(R.color.axis_txt_value_color));
            leftAxis.setEnabled(true);
            leftAxis.setDrawLabels(true);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setGranularityEnabled(true);
            if (ifHideYAxisLine) {
                leftAxis.setDrawAxisLine(false);
            }

            leftAxis.setGridLineWidth(1f);
            leftAxis.setLabelCount(5);

            // Left axis labels are formatted by InternationalizedValueFormatter using the current
            // locale from LocaleUtil.
            leftAxis.setValueFormatter(new InternationalizedValueFormatter(LocaleUtil.getCurLocale()));
            YAxis rightAxis = mChart.getAxisRight();
            // The right axis stays hidden; initAxisParam sets its limits but does not enable it.
            rightAxis.setEnabled(false);
        }
    }


    //MarkerView 是用来显示点击的点位的值的
    private MarkerViewOfCurveBarChart markerView;

    /**
     * Tap and drag highlighting must be on for onValueSelected and the marker to react. A marker
     * from the constructor is kept, and only when none was given is a default one created with the
     * custom marker layout.
     */
    public void initMarker() {
        curveBarChart.setHighlightPerTapEnabled(true);// 设置点击图表是否高亮
        curveBarChart.setHighlightPerDragEnabled(true);
        if (markerView == null) {
            markerView = new MarkerViewOfCurveBarChart(context, R.layout.curve_barchart_custom_marker_view);
        }

        markerView.setChartView(curveBarChart);
        curveBarChart.setMarker(markerView);
    }

    /**
     * Groups the two sets side by side. groupSpace 0.6 and barSpace 0 give bars (1 - 0.6) / 2 =
     * 0.2 wide, so each group is 2 * 0.2 + 0.6 = 1.0 units wide and group i starts at x = i.
     * groupBars moves every entry to its group position, replacing the x taken from xIndexs.
     */
    private void setDataToChart() {
        BarDataSet[] dataSets = this.dataSets;
        if (dataSets != null && dataSets.length == 2) {
            List<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(this.dataSets[0]);
            barDataSets.add(this.dataSets[1]);

            groupSpace = 0.6f;
            barSpace = 0.00f;

            float barCount = 1f;
            float barWidth = (barCount - groupSpace) / this.dataSets.length - barSpace;
            BarData barData = new BarData(barDataSets);
            barData.setBarWidth(barWidth * 1);
            // Halves the bar to 0.1 on the total page. groupBars reads the current width, so the
            // group space there grows to 0.8 to keep each group 0.1 * 2 + 0.8 = 1.0 units wide.
            if (page == MyEnums.CURVE_PAGE_ENUM.总.toCode()) {
                barData.setBarWidth(barWidth * 1f / 2f);
                groupSpace = barCount - (barWidth / 2f + barSpace) * this.dataSets.length;
            }

            ToastUtil.debugToast("dataSets length:" + this.dataSets.length);

            barData.groupBars(0f, groupSpace, barSpace);

            curveBarChart.setData(barData);
            curveBarChart.invalidate();
        }

        if (dataSets != null && dataSets.length == 3) {
            List<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(this.dataSets[0]);
            barDataSets.add(this.dataSets[1]);
            barDataSets.add(this.dataSets[2]);

            groupSpace = 0.6f;
            barSpace = 0.00f;

            float barCount = 1f;
            // For three sets the width is (1 - 0.6) / 3 * 1.5 = 0.2, and groupBars then spaces the
            // groups 3 * 0.2 + 0.6 = 1.2 units apart.
            float barWidth = (barCount - groupSpace) / dataSets.length - barSpace;
            BarData barData = new BarData(barDataSets);
            barData.setBarWidth(barWidth * 1.5f);


            ToastUtil.debugToast("dataSets length:" + dataSets.length);
            barData.groupBars(0f, groupSpace, barSpace);

            curveBarChart.setData(barData);
            curveBarChart.invalidate();
        }

        //动态绘制图表
        //通知表更新数据
        curveBarChart.notifyDataSetChanged();
        //绘制
        this.invalidate();
    }


    /**
     * 子控件不在此处布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }


    /**
     * 使用监听器的方式 OnChartValueSelectedListener
     * + 使图表点击选择值相关
     **/
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only entries of this chart's own entry type carry time data; any other entry is left
        // untouched. Clearing the highlight and returning means no marker is shown for empty bars
        // or future times. When HTTPAPI.IS_DEBUGING is set, both checks only log and the highlight
        // stays.
        if (e instanceof EntryOfCurveBarChart) {
            EntryOfCurveBarChart thisEntry = ((EntryOfCurveBarChart) e);
            long curLongTime = CurveFragment.getCurrentNewestTimeLong();
            String mTime = thisEntry.getmTime();
            try {
                long mTimeStamp = thisEntry.getmTimeStamp();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.format(mTimeStamp);
                // Every tap updates the shared phone time zone in MyConstants as a side effect.
                MyConstants.phoneTimeZone = (float) TimeZoneUtil.getCurPhoneTimeZoneInHours();

                if (MyConstants.theStationTimeZone == null) {
                    Log.e(TAG, "getStationDetail 函数还没调用.我需要电站所在的时区数据");
                }
                // A positive result means the bar's timestamp is later than the newest time that
                // CurveFragment reports.
                int compare = Long.compare(mTimeStamp, curLongTime);
                if (mTime == null || mTime.equals(EMPTY_BAR_DATA)) {
                    Log.d(TAG, "这边是空数据条.没有数据的:" + mTime);
                    if (!HTTPAPI.IS_DEBUGING) {
                        if (curveBarChart != null) {
                            curveBarChart.highlightValues(null);
                        }
                        return;
                    }
                } else {
                    if (compare > 0) {
                        Log.d(TAG, "点击的点位的时间超出当前时间:" + mTime);
                        if (!HTTPAPI.IS_DEBUGING) {
                            if (curveBarChart != null) {
                                curveBarChart.highlightValues(null);
                            }
                            return;
                        }
                    } else {
                        Log.d(TAG, "点击的点位的时间在当前时间之前:" + mTime);
                    }
                }
            } catch (Exception e1) {
                // Any exception while reading the entry's time clears the highlight instead of
                // leaving a marker on screen.
                e1.printStackTrace();
                if (curveBarChart != null) {
                    curveBarChart.highlightValues(null);
                }
            }
        }
    }

    @Override
    public void onNothingSelected() {
        // Tapping where there is no bar clears any highlight, so the marker disappears.
        if (curveBarChart != null) {
            curveBarChart.highlightValues(null);
        }
    }

    /**
     * 填充所有
     */
    public void fillGradientColor() {
        // Only logs when called before init has given the chart data. Set 0 receives a list of two
        // gradients, matching the two colors of the stacked set, and set 1 receives a single
        // gradient.
        if (curveBarChart != null && curveBarChart.getData() != null) {
            BarData barData = curveBarChart.getData();
            List<IBarDataSet> dataSets = barData.getDataSets();
            // Recolors only a chart holding at least two data sets. Otherwise it just redraws.
            if (dataSets.size() >= 2) {
                IBarDataSet iSet_red = dataSets.get(0);
                IBarDataSet iSet_green = dataSets.get(1);

                // The casts rely on the chart's sets being BarDataSet, as the ones built by
                // createBarDataSets are.
                BarDataSet redBarDataSet = (BarDataSet) iSet_red;
                redBarDataSet.setDrawValues(false);
                if (ifNeedGra) {
                    redBarDataSet.setGradientColors(new ArrayList<GradientColor>() {
                        {
                            add(new GradientColor(getResources().getColor(R.color.curve_bar_gradient_red_start), getResources().getColor(R.color.curve_bar_gradient_red_end)));
                            add(new GradientColor(getResources().getColor(R.color.curve_bar_gradient_orange_start), getResources().getColor(R.color.curve_bar_gradient_orange_end)));
                        }
                    });
                } else {
                    redBarDataSet.setGradientColors(new ArrayList<GradientColor>() {
                        {
                            add(new GradientColor(getResources().getColor(R.color.curve_bar_gradient_red_end), getResources().getColor(R.color.curve_bar_gradient_red_end)));
                            add(new GradientColor(getResources().getColor(R.color.curve_bar_gradient_orange_end), getResources().getColor(R.color.curve_bar_gradient_orange_end)));
                        }
                    });
                }

                BarDataSet greenBarDataSet = (BarDataSet) iSet_green;
                greenBarDataSet.setDrawValues(false);
                if (ifNeedGra) {
                    greenBarDataSet.setGradientColor(getResources().getColor(R.color.curve_bar_gradient_green_start), getResources().getColor(R.color.curve_bar_gradient_green_end));
                } else {
                    greenBarDataSet.setGradientColor(getResources().getColor(R.color.curve_bar_gradient_green_end), getResources().getColor(R.color.curve_bar_gradient_green_end));
                }
            }
            curveBarChart.invalidate();
        } else {
            Log.e(TAG, "curveBarChart is  null");
        }
    }


    public void animateXY(int x, int y) {
        // Durations are in milliseconds for the x and y animations; the call is skipped until init
        // has found the chart.
        if (curveBarChart != null) {
            curveBarChart.animateXY(x, y);
        }
    }

    // 替换颜色的 alpha 字节
    private int adjustAlpha(int baseColor, int alpha) {
        // Keeps the RGB bits and replaces the top byte; for example, 0xFF3366CC with alpha 0 gives
        // 0x003366CC. alpha must lie in 0..255, because any higher bits are shifted out of the
        // int.
        return (baseColor & 0x00FFFFFF) | (alpha << 24);
    }
}
