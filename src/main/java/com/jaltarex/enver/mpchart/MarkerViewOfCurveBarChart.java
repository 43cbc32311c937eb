/*
 * Popup marker for a bar chart that shows a time label and up to three kWh values for the
 * highlighted bar. refreshContent branches on the number of bar data sets. With one set it shows
 * the highlighted bar's value. With two sets it shows a value for the second set and a maximum and
 * minimum for the first, each of which the public static maps can override, keyed by the entry's
 * time text. getOffset then places the marker above the touched point, to its right, or flipped to
 * its left near the chart's right edge.
 */
package com.jaltarex.enver.mpchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyNumUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.valvofen.mylibrary.utils.ThousandSignUtil;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class MarkerViewOfCurveBarChart extends MarkerView {

    private final LinearLayout ds1_gf;
    private final LinearLayout ds2_dw;
    private final LinearLayout ds3_fz;
    private final TextView tv1_gf;
    private final TextView tv2_dw;
    private final TextView tv3_fz;
    private final TextView tv_time;
    /**
     * Horizontal gap between the touched point and the marker, in dp. getOffset converts it to
     * pixels for the current screen density.
     */
    private static final float OFFSET_DP = 50.0f;

    /**
     * Keyed by the entry's time text. A two-element array replaces the first data set's maximum
     * (index 0) and minimum (index 1); arrays of any other length are ignored. The map is static,
     * so every instance shares it.
     */
    public static volatile Map<String,float []> mapEntry1 = new HashMap();
    /**
     * Keyed by the entry's time text. A non-null value replaces the second data set's maximum. The
     * map is static and shared like mapEntry1.
     */
    public static volatile Map<String,Float > mapEntry2 = new HashMap();

    public MarkerViewOfCurveBarChart(Context context, int layoutResource) {
        super(context, layoutResource);

        ds1_gf = findViewById(R.id.ds1_gf);

        ds2_dw = findViewById(R.id.ds2_dw);

        ds3_fz = findViewById(R.id.ds3_fz);

        tv1_gf = findViewById(R.id.tv1_gf);
        tv2_dw = findViewById(R.id.tv2_dw);
        tv3_fz = findViewById(R.id.tv3_fz);

        tv_time = findViewById(R.id.tv_time);

    }


    // runs every time the MarkerView is redrawn
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Only entries of this type get the kWh formatting. Any other entry falls to the else
        // branch, which shows raw numbers.
        if (e instanceof EntryOfCurveBarChart) {
            EntryOfCurveBarChart entry = (EntryOfCurveBarChart) e;
            Chart chart = getChartView();

            if (chart instanceof BarChart) {
                BarChart barChart = (BarChart) chart;
                List<IBarDataSet> dataSets = barChart.getBarData().getDataSets();
                String time = "";
                if (entry != null){
                        time = entry.getmTime();
                }

                // Single set: x is truncated to an int and used as the index, so x 3.0 reads the
                // fourth bar of the set.
                if (dataSets != null && dataSets.size() == 1) {
                    BarDataSet barDataSet = (BarDataSet) dataSets.get(0);
                    int atnIdx = (int) e.getX();
                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatKWH(
                                barDataSet.getEntryForIndex(atnIdx).getY(),
                                false);
                        // The kWh text is split at spaces. Part 0 is re-rounded to two decimals
                        // for the locale, and part 1, the unit, is appended. If there is no space,
                        // reading part 1 throws, the catch only logs, and the text view keeps its
                        // previous value.
                        String[] tzWValue = formatWValue.split(" ");
                        String newTzWValue = tzWValue[0];

                        String noDotPowerValue1 = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(
                                        NumberDotUtil.getTzDoubleValue(
                                                MyNumUtils.toFixedIgnoreDotZero(newTzWValue, 2),
                                                LocaleUtil.getCurLocale()),
                                        "0"
                                ),
                                2,
                                LocaleUtil.getCurLocale());
                        tv1_gf.setText(noDotPowerValue1 + tzWValue[1]);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // The other two rows are hidden in this mode. The first row is hidden too when
                    // the set itself is hidden.
                    ds1_gf.setVisibility(View.VISIBLE);
                    ds2_dw.setVisibility(View.GONE);
                    ds3_fz.setVisibility(View.GONE);
                    if (!barDataSet.isVisible())
                        ds1_gf.setVisibility(View.GONE);
                }
                // Two sets: the defaults below come from whole-set extremes, not from the
                // highlighted bar.
                if (dataSets != null && dataSets.size() == 2) {

                    BarDataSet barDataSet1 = (BarDataSet) dataSets.get(0);
                    BarDataSet barDataSet2 = (BarDataSet) dataSets.get(1);
                    int atnIdx = (int) e.getX();

                    float yMax2 = barDataSet2.getYMax();
                    float yMax1 = barDataSet1.getYMax();
                    float yMin1 = barDataSet1.getYMin();
                    // If the entry has no time set, time is "", so the lookup uses the
                    // empty-string key.
                    if (mapEntry1!=null && mapEntry1.size() > 0){
                        float[] aFloat = mapEntry1.get(time);

                        if (aFloat != null && aFloat.length == 2) {
                            yMax1 = aFloat[0];
                            yMin1 = aFloat[1];
                        }
                    }
                    // Starts from the second set's maximum, so the row still has a value when no
                    // override exists for this time.
                    float avg2 = yMax2;
                    if (mapEntry2!=null && mapEntry2.size() > 0) {
                        // When mapEntry2 has a value for this mTime, it replaces the
                        // second set's maximum.
                        Float value2 = mapEntry2.get(time);
                        if (value2 != null) {
                            avg2 = value2;
                        }
                    }
                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatKWH(
                                avg2,
                                false);
                        String[] tzWValue = formatWValue.split(" ");
                        String newTzWValue = tzWValue[0];

                        String noDotPowerValue1 = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(
                                NumberDotUtil.getTzDoubleValue(
                                        MyNumUtils.toFixedIgnoreDotZero(newTzWValue, 2),
                                        LocaleUtil.getCurLocale()),
                                "0"
                        ),
                                2,
                                LocaleUtil.getCurLocale());
                        tv2_dw.setText(noDotPowerValue1 + tzWValue[1]);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }



                    // The first row shows the first set's maximum and the third row its minimum,
                    // both after any mapEntry1 override.
                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatKWH(
                                yMax1,
                                false);
                        String[] tzWValue = formatWValue.split(" ");
                        String newTzWValue = tzWValue[0];

                        String noDotPowerValue1 = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(
                                NumberDotUtil.getTzDoubleValue(
                                        MyNumUtils.toFixedIgnoreDotZero(newTzWValue, 2),
                                        LocaleUtil.getCurLocale()),
                                "0"
                        ),
                                2,
                                LocaleUtil.getCurLocale());
                        tv1_gf.setText(noDotPowerValue1 + tzWValue[1]);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatKWH(
                                yMin1,
                                false);
                        String[] tzWValue = formatWValue.split(" ");
                        String newTzWValue = tzWValue[0];

                        String noDotPowerValue1 = ThousandSignUtil.removeThousandsSeparator(MyStringUtils.ofNullable(
                                NumberDotUtil.getTzDoubleValue(
                                        MyNumUtils.toFixedIgnoreDotZero(newTzWValue, 2),
                                        LocaleUtil.getCurLocale()),
                                "0"
                        ),
                                2,
                                LocaleUtil.getCurLocale());
                        tv3_fz.setText(noDotPowerValue1 + tzWValue[1]);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }


                    // a fully opaque color means the corresponding series is shown
                    List<Integer> ds1Colors = barDataSet1.getColors();
                    // The alpha byte is compared with 0xff: 0xFF336699 gives 0xff and the row is
                    // shown, while 0x80336699 gives 0x80 and it is hidden. Both flags read the
                    // first set's colors, so that set needs at least two colors, or get(1) throws
                    // outside any catch.
                    boolean isShowBarDs1 = (ds1Colors.get(0) >> 24 & 0xff) == 0xff;
                    boolean isShowBarDs2 = (ds1Colors.get(1) >> 24 & 0xff) == 0xff;

                    ds1_gf.setVisibility(isShowBarDs1 ? View.VISIBLE : View.GONE);
                    // The middle row follows the second set's visible flag rather than a color.
                    ds2_dw.setVisibility(barDataSet2.isVisible() ? View.VISIBLE : View.GONE);
                    ds3_fz.setVisibility(isShowBarDs2 ? View.VISIBLE : View.GONE);

                }
            }

            // The time is set after the branches, so it is updated even when the chart is not a
            // bar chart.
            tv_time.setText(entry.getmTime());

        } else {
            // Fallback for other entry types: x is shown with no decimals as the time, and the
            // same y value with a kWh suffix fills all three rows.
            tv_time.setText(Utils.formatNumber(e.getX(), 0, true));

            tv1_gf.setText(Utils.formatNumber(e.getY(), 0, true) + "kWh");
            tv2_dw.setText(Utils.formatNumber(e.getY(), 0, true) + "kWh");
            tv3_fz.setText(Utils.formatNumber(e.getY(), 0, true) + "kWh");
        }
        // this will perform necessary layout operations, needed for sure if the content is dynamic
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        Chart chart = this.getChartView();
        if (chart != null) {
            // A negative height lifts the marker so its bottom edge sits at the touched point.
            float yOffset = -getHeight();
            // 50 dp becomes pixels, for example 100 px on a screen with density 2.
            float xOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OFFSET_DP, getContext().getResources().getDisplayMetrics());
            if (chart instanceof BarChart) {
                Transformer transformer = ((BarChart) chart).getTransformer(YAxis.AxisDependency.LEFT);
                // Pixel position of the first highlighted value, mapped through the left axis.
                MPPointD valuesPoint = transformer.getPixelForValues(chart.getHighlighted()[0].getX(), chart.getHighlighted()[0].getY());
                float clickX = (float) valuesPoint.x;
                ToastUtil.debugToast("clickX: " + clickX);
                // show the marker on the left of the point when it would overflow the right edge
                if (!(clickX + xOffset + getWidth() <= chart.getWidth())) {
                    // Flip to the left. For example, with clickX 900, xOffset 100, marker width
                    // 200 and chart width 1080, the sum 1200 exceeds 1080, so xOffset becomes -300
                    // and the marker ends 100 px left of the point.
                    xOffset = -(getWidth() + xOffset);
                }
                return new MPPointF(xOffset, yOffset);
            }
        }
        // Used when there is no chart or it is not a bar chart: the marker is centred above the
        // point, with its half-width found by integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
