/*
 * Chart marker popup for MPAndroidChart: when a point is highlighted the chart calls
 * refreshContent, which writes the point's y value and the date label at index x into two
 * TextViews from the inflated layout, and getOffset places the popup centered above the point.
 */
package com.jaltarex.enver.customview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jaltarex.enver.R;

import java.util.ArrayList;

/**
 * 自定义的MarkerView，用于图标上点击集中时显示标记的View。
 */
public class CustomMarkerView extends MarkerView {
    // 用于显示Marker的内容
    private final TextView mMarker;
    private final TextView mDate;
    ArrayList<String> mDates = new ArrayList<String>();


    /**
     *
     * @param context
     * @param layoutResourceId 用于显示marker
     * @param xDates 日期字符串数组，用于显示在每一个点击之后的下方
     */
    public CustomMarkerView(Context context, int layoutResourceId, ArrayList<String> xDates) {
        super(context, layoutResourceId);
        mMarker = findViewById(R.id.marker_view);
        mDate = findViewById(R.id.marker_view_date);
        this.mDates = xDates;
    }

    // 回调函数，每次MarkerView重新绘制时被调用，所以可这里做一些事情
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        mMarker.setText(e.getY() + "");
        // The x value is truncated to an int index into the date list, so x must lie within
        // 0..size-1; e.g. x 2.7 shows the label at index 2.
        mDate.setText(mDates.get((int) e.getX()) + "");

    }

    /**
     * Shifting by half the width and the full height centers the popup above the point; a 100×40
     * view gets offset (-50, -40).
     */
    @Override
    public MPPointF getOffset() {
        // 设置MarkerView偏移量
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
