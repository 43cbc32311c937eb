/*
 * A MarkerView that pops up when a point is highlighted. refreshContent reads the chart's datasets
 * and writes the long time for the entry's x index. It rebuilds one row per dataset, naming each
 * row by matching the line color against known resource colors and showing that dataset's y value
 * at the same index. The offset methods then place the popup above the point, or below it when
 * near the top edge, and shift it left when near the right edge. setBeans and setChartView must be
 * called before a highlight, as CombChart does.
 */
package com.jaltarex.enver.p2p.MyChart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.jaltarex.enver.R;
import com.jaltarex.enver.p2p.bean.HistoryTimeBean;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyMaker extends MarkerView {
    /**
     * Added to the upward offset so the popup clears the point.
     */
    public static final int ARROW_SIZE = 5; // 5px

    private final TextView tvTime;
    private final LinearLayout layoutGroup;
    private static final float STOKE_WIDTH = 5f;

    /**
     * Starts empty, so a highlight before setBeans makes beans.get throw.
     */
    List<HistoryTimeBean> beans= new ArrayList<>();
    ValueFormatter formatter;
    Context mContext;
    /**
     * Set in refreshContent from getChartView(); getOffsetForDrawingAtPoint reads its width.
     */
    Chart chart;


    public void setBeans(List<HistoryTimeBean> beans) {
        this.beans = beans;
    }


    public MyMaker(Context context, ValueFormatter formatter) {
        // The layout must contain layoutGroup and tvTime, or findViewById returns null.
        super(context, R.layout.layout_markerview);
        this.formatter=formatter;
        this.mContext=context;
        layoutGroup = findViewById(R.id.layoutGroup);
        tvTime = findViewById(R.id.tvTime);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        chart = getChartView();
        // The cast assumes the chart view is a LineChart, as CombChart supplies.
        LineData lineData = ((LineChart) chart).getLineData();
        List<ILineDataSet> lines=lineData.getDataSets();
        // The entry's x is used as a list index, e.g. x = 3.0 selects the fourth bean.
        tvTime.setText(beans.get((int) e.getX()).getLongTime());
        // Rows are cleared first so repeated highlights do not stack.
        layoutGroup.removeAllViews();
        for (ILineDataSet line : lines) {
            LineDataSet set=(LineDataSet) line;
            View item = LayoutInflater.from(mContext).inflate(R.layout.layout_history_item, null);
            TextView tvContent = item.findViewById(R.id.tvContent);
            TextView tvName = item.findViewById(R.id.tvName);
            // A color matching none of the branches leaves the row name at its inflated default
            // text.
            int color=set.getColor();
            if (color==Utils.getColor(R.color.blue)){
                tvName.setText(mContext.getString(R.string.jiaoliuW));
            }else if (color==Utils.getColor(R.color.wen_color)){
                tvName.setText(mContext.getString(R.string.temperature));
            }else if (color==Utils.getColor(R.color.round_blue)){
                tvName.setText(mContext.getString(R.string.jiaoliuuHz));
            }else if (color==Utils.getColor(R.color.total_color)){
                tvName.setText(mContext.getString(R.string.totalPower));
            }else if (color==Utils.getColor(R.color.zhi_color)){
                tvName.setText(mContext.getString(R.string.zhiliuV));
            }else if (color==Utils.getColor(R.color.red)){
                tvName.setText(mContext.getString(R.string.jiaoliuV));
            }
            // Each dataset is read by position (int) x rather than by x lookup, so every dataset
            // needs an entry at that position; a shorter one throws IndexOutOfBoundsException.
            tvContent.setText(""+set.getValues().get((int) e.getX()).getY());
            layoutGroup.addView(item);
        }
        // Runs after the rows are rebuilt, so the width and height used by the offsets reflect the
        // new content.
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally and places it fully above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        float width = getWidth();
        float height = getHeight();

        // Within one marker height of the top, the popup is drawn below the point. Otherwise it is
        // raised by height plus arrow plus stroke, e.g. a height of 100 gives -110.
        if (posY <= height) {
            offset.y = 0;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        // Within one marker width of the chart's right edge, the popup flips to the left of the
        // point. E.g. a chart 1000 wide, a marker 200 wide and posX 850 give an x offset of -200.
        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
        }

        return offset;
    }


}
