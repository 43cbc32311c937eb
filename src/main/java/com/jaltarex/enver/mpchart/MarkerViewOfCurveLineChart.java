/*
 * Popup marker for a line chart that shows a time label and up to three power values, in W, for
 * the highlighted point. refreshContent reads the value at the highlighted index from each line
 * data set, but only when there is one set or three. Each value is re-rounded for the current
 * locale, and a failure shows "- W" in place of the value. Each row is hidden when its set is
 * hidden. getOffset places the marker above and to the right of the point, or to its left when it
 * would cross the chart's right edge.
 */
package com.jaltarex.enver.mpchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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

import java.util.List;

@SuppressLint("ViewConstructor")
public class MarkerViewOfCurveLineChart extends MarkerView {

    private final LinearLayout ds1_gf;
    private final LinearLayout ds2_dw;
    private final LinearLayout ds3_fz;
    private final TextView tv1_gf;
    private final TextView tv2_dw;
    private final TextView tv3_fz;
    private final TextView tv_time;
    /**
     * Horizontal gap between the point and the marker, in dp, converted to pixels in getOffset.
     */
    private static final float OFFSET_DP = 50.0f;

    public MarkerViewOfCurveLineChart(Context context, int layoutResource) {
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

        // Only entries of this type get the W formatting. Other entries take the else branch with
        // raw numbers.
        if (e instanceof EntryOfCurveLineChart) {
            EntryOfCurveLineChart entry = (EntryOfCurveLineChart) e;
            Chart chart = getChartView();

            if (chart instanceof LineChart) {
                LineChart lineChart = (LineChart) chart;
                List<ILineDataSet> curveLinChartDataSets  = lineChart.getLineData().getDataSets();

                // Single set: the entry's x, truncated to an int, is used as the index into the
                // set, so x 5.0 reads the sixth entry.
                if (curveLinChartDataSets != null && curveLinChartDataSets.size() == 1) {
                    LineDataSet curveLinChartDataSet1 = (LineDataSet) curveLinChartDataSets.get(0);
                    int atnIdx = (int) e.getX();
                    try {
                        // The W text is split at spaces: part 0 is re-rounded to two decimals and
                        // part 1, the unit, is appended.
                        String formatWValue = ElectricPowerFormatV2.toFormatW(
                                curveLinChartDataSet1.getEntryForIndex(atnIdx).getY(),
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
                        // Any failure, such as an index past the end of the set or text without a
                        // space, shows a dash with the W unit.
                        tv1_gf.setText("- W");
                    }

                    // The other two rows are hidden in single-set mode. The first row is hidden as
                    // well when its set is hidden.
                    ds1_gf.setVisibility(View.VISIBLE);
                    ds2_dw.setVisibility(View.GONE);
                    ds3_fz.setVisibility(View.GONE);
                    if (!curveLinChartDataSet1.isVisible())
                        ds1_gf.setVisibility(View.GONE);
                }
                // Three sets: every set is read at the same index, so their entries are expected
                // to line up by x. With two sets, or four or more, no row text or visibility
                // changes here.
                if (curveLinChartDataSets != null && curveLinChartDataSets.size() == 3) {

                    LineDataSet curveLinChartDataSet1 = (LineDataSet) curveLinChartDataSets.get(0);
                    LineDataSet curveLinChartDataSet2 = (LineDataSet) curveLinChartDataSets.get(1);
                    LineDataSet curveLinChartDataSet3 = (LineDataSet) curveLinChartDataSets.get(2);
                    int atnIdx = (int) e.getX();




                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatW(
                                curveLinChartDataSet1.getEntryForIndex(atnIdx).getY(),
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
                        tv1_gf.setText("- W");
                    }



                    // Same steps as the first row, applied to the second set, with a dash on
                    // failure.
                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatW(
                                curveLinChartDataSet2.getEntryForIndex(atnIdx).getY(),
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
                        tv2_dw.setText("- W");
                    }

                    // Same steps again for the third set.
                    try {
                        String formatWValue = ElectricPowerFormatV2.toFormatW(
                                curveLinChartDataSet3.getEntryForIndex(atnIdx).getY(),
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
                        tv3_fz.setText("- W");
                    }

                    // All three rows are shown first, and then each one is hidden if its set is
                    // hidden.
                    ds1_gf.setVisibility(View.VISIBLE);
                    ds2_dw.setVisibility(View.VISIBLE);
                    ds3_fz.setVisibility(View.VISIBLE);

                    if (!curveLinChartDataSet1.isVisible())
                        ds1_gf.setVisibility(View.GONE);

                    if (!curveLinChartDataSet2.isVisible())
                        ds2_dw.setVisibility(View.GONE);

                    if (!curveLinChartDataSet3.isVisible())
                        ds3_fz.setVisibility(View.GONE);
                }
            }

            // The time is set after the branches, so it updates whatever the number of sets is.
            tv_time.setText(entry.getmTime());

        } else {
            // Fallback for other entry types: x with no decimals is the time, and the same y value
            // with a W suffix fills all three rows.
            tv_time.setText(Utils.formatNumber(e.getX(), 0, true));

            tv1_gf.setText(Utils.formatNumber(e.getY(), 0, true) + "W");
            tv2_dw.setText(Utils.formatNumber(e.getY(), 0, true) + "W");
            tv3_fz.setText(Utils.formatNumber(e.getY(), 0, true) + "W");
        }
        // this will perform necessary layout operations, needed for sure if the content is dynamic
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        Chart chart = this.getChartView();
        if (chart != null) {
            // A negative height lifts the marker so its bottom edge sits at the point.
            float yOffset = -getHeight();
            // 50 dp becomes pixels, for example 150 px at density 3.
            float xOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OFFSET_DP, getContext().getResources().getDisplayMetrics());
            if (chart instanceof LineChart) {
                Transformer transformer = ((LineChart) chart).getTransformer(YAxis.AxisDependency.LEFT);
                // Pixel position of the first highlighted value, mapped through the left axis.
                MPPointD valuesPoint = transformer.getPixelForValues(chart.getHighlighted()[0].getX(), chart.getHighlighted()[0].getY());
                float clickX = (float) valuesPoint.x;
                ToastUtil.debugToast("clickX: " + clickX);
                // show the marker on the left of the point when it would overflow the right edge
                if (!(clickX + xOffset + getWidth() <= chart.getWidth())) {
                    // Flip to the left. For example, with clickX 1000, xOffset 150, marker width
                    // 300 and chart width 1200, the sum 1450 exceeds 1200, so xOffset becomes -450
                    // and the marker ends 150 px left of the point.
                    xOffset = -(getWidth() + xOffset);
                }
                return new MPPointF(xOffset, yOffset);
            }
        }
        // Used when there is no chart or it is not a line chart: the marker is centred above the
        // point, with its half-width found by integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
