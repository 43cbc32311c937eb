/*
 * Fills a chart marker popup with a power row, a temperature row and a time label for the
 * highlighted point, then places it beside that point. refreshContent reads the entry at the same
 * x index from the chart's first and second data sets, formats each through the locale helpers,
 * and hides the row of any line that is not visible. getOffset then converts the highlighted value
 * to pixels and puts the popup to the right of the point when it fits inside the chart width,
 * otherwise to the left.
 */
package com.jaltarex.enver.mpchart;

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
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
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

public class MarkerViewOfCurveLineChartEqupP extends MarkerView {
    private final LinearLayout ds1_gl;
    private final LinearLayout ds2_wd;
    private final TextView tv1_gl;
    private final TextView tv2_wd;
    private final TextView tv_time; // 时间

    /**
     * Horizontal gap between the point and the popup, converted to pixels with the display density
     * in getOffset.
     */
    private final static float OFFSET_DP = 50f;


    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MarkerViewOfCurveLineChartEqupP(Context context, int layoutResource) {
        super(context, layoutResource);
        ds1_gl = findViewById(R.id.ds1_gl);
        ds2_wd = findViewById(R.id.ds2_wd);
        tv1_gl = findViewById(R.id.tv1_gl);
        tv2_wd = findViewById(R.id.tv2_wd);
        tv_time = findViewById(R.id.tv_time);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof EntryOfCurveLineChart) {
            EntryOfCurveLineChart dataEntry = (EntryOfCurveLineChart) e;
            Chart chartView = getChartView();
            if (chartView instanceof LineChart) {
                LineData lineData = ((LineChart) chartView).getLineData();
                List<ILineDataSet> dataSets = lineData.getDataSets();
                // With any other number of sets the value rows keep whatever text they showed
                // before; only the time is updated.
                if (dataSets != null && dataSets.size() == 2) {
                    LineDataSet ywcs_ds = (LineDataSet) dataSets.get(0);
                    LineDataSet wwcs_ds = (LineDataSet) dataSets.get(1);
                    // x is truncated to an int and used as a list position in both sets, so an x
                    // of 3.7 reads the entry at position 3 of each.
                    int index = (int) e.getX();

                    String real_gl_pValue;
                    try {
                        String value_ds1 = ElectricPowerFormatV2.toFormatW(ywcs_ds.getEntryForIndex(index).getY(), false);
                        // The formatted power is split on spaces into number and unit; with no
                        // space, index 1 throws and the catch shows "- W".
                        String[] value_ds1_arr = value_ds1.split(" ");
                        String num = value_ds1_arr[0];
                        String danwei = value_ds1_arr[1];
                        String num_wf = MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(num, 2), LocaleUtil.getCurLocale()), "0");
                        real_gl_pValue = ThousandSignUtil.removeThousandsSeparator(num_wf, 2, LocaleUtil.getCurLocale());
                        // The unit is appended without a space, so the space removed by the split
                        // is not restored.
                        real_gl_pValue = real_gl_pValue + danwei;
                        tv1_gl.setText(real_gl_pValue);
                    } catch (Exception exception) {
                        // This also catches an out-of-range index from getEntryForIndex when the
                        // second set is shorter than x.
                        exception.printStackTrace();
                        real_gl_pValue = "- W";
                        tv1_gl.setText(real_gl_pValue);
                    }

                    String real_wd_pValue;
                    try {
                        // Same path as the power row but with 1 decimal and a fixed ℃ unit.
                        String num_wf = MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(Float.valueOf(wwcs_ds.getEntryForIndex(index).getY()), 1), LocaleUtil.getCurLocale()), "0");
                        real_wd_pValue = ThousandSignUtil.removeThousandsSeparator(num_wf, 1, LocaleUtil.getCurLocale());
                        real_wd_pValue = real_wd_pValue + "℃";
                        tv2_wd.setText(real_wd_pValue);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        real_wd_pValue = "- ℃";
                        tv2_wd.setText(real_wd_pValue);
                    }

                    // 曲线没有显示成隐藏一行
                    ds1_gl.setVisibility(View.VISIBLE);
                    // Both rows are reset to visible first because the same marker is reused
                    // across highlights; otherwise a row hidden once would stay hidden after its
                    // line is shown again.
                    ds2_wd.setVisibility(View.VISIBLE);
                    if (!ywcs_ds.isVisible()) ds1_gl.setVisibility(View.GONE);
                    if (!wwcs_ds.isVisible()) ds2_wd.setVisibility(View.GONE);

                }
            }

            tv_time.setText(dataEntry.getmTime());

        } else {
            // For plain entries both value rows show the same y rounded to a whole number,
            // differing only in unit.
            tv_time.setText(Utils.formatNumber(e.getX(), 0, true));
            tv1_gl.setText(Utils.formatNumber(e.getY(), 0, true) + "W");
            tv2_wd.setText(Utils.formatNumber(e.getY(), 0, true) + "℃");
        }

        // The superclass measures and lays out the view with the new text, so getWidth and
        // getHeight in getOffset match this content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        MPPointF refMPPointF;
        Chart chartView = getChartView();
        if (chartView != null) {
            // A negative height puts the popup's bottom edge at the point, so it sits above it.
            float offsetY = -getHeight();
            float offsetX;
            float offsetPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OFFSET_DP, getContext().getResources().getDisplayMetrics());
            if (chartView instanceof LineChart) {
                // Only the first highlight is used, mapped to screen pixels through the left-axis
                // transformer.
                float clickX = (float) ((LineChart) chartView).getTransformer(YAxis.AxisDependency.LEFT)
                        .getPixelForValues(chartView.getHighlighted()[0].getX(), chartView.getHighlighted()[0].getY()).x;
                ToastUtil.debugToast("clickX: " + clickX);

                // Example: chart 1080 px, popup 400 px, gap 150 px; a click at 500 gives 1050, so
                // it goes right; at 600 it gives 1150, so offsetX is -550 and the popup ends 150
                // px left of the point.
                if (clickX + offsetPx + getWidth() <= chartView.getWidth()) {
                    // 放在右边
                    offsetX = offsetPx;
                } else {
                    // 放在左边
                    offsetX = -(getWidth() + offsetPx);
                }
                refMPPointF = new MPPointF(offsetX, offsetY);
            } else {
                // Other chart types center the popup above the point; the integer division
                // truncates, so a width of 401 gives -200.
                refMPPointF = new MPPointF(-(getWidth() / 2), -getHeight());
            }
        } else {
            refMPPointF = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return refMPPointF;
    }
}
