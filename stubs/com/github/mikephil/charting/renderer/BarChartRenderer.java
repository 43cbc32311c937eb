// Stands in for MPAndroidChart's BarChartRenderer (written from the app's calls).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a bar chart's bars (stacks segment by segment) in flat colours, and its highlights. */
public class BarChartRenderer {
    protected BarChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (IBarDataSet set : data.getDataSets()) {
            drawBars(c, mChart.getTransformer(set.getAxisDependency()), set, data.getBarWidth(), mRenderPaint);
        }
    }

    /** Bars of one set: value i of a stack takes colour i, a plain bar j colour j. */
    public static void drawBars(Canvas c, Transformer trans, IBarDataSet set, float barWidth, Paint paint) {
        if (!set.isVisible()) return;
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            BarEntry e = set.getEntryForIndex(j);
            if (e == null) continue;
            float left = trans.xToPixel(e.getX() - barWidth / 2f), right = trans.xToPixel(e.getX() + barWidth / 2f);
            float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
            float pos = 0f, neg = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from, to;
                if (vals[k] >= 0) {
                    from = pos;
                    to = pos += vals[k];
                } else {
                    from = neg;
                    to = neg += vals[k];
                }
                int idx = e.isStacked() ? k : j;
                paint.setColor(colorOf(set, idx));
                float top = trans.yToPixel(Math.max(from, to)), bottom = trans.yToPixel(Math.min(from, to));
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /** A gradient colour is drawn flat, in its start colour. */
    private static int colorOf(IBarDataSet set, int index) {
        GradientColor g = set instanceof BarDataSet ? ((BarDataSet) set).getGradientColor(index) : null;
        return g != null ? g.getStartColor() : set.getColor(index);
    }

    /** Covers each highlighted bar in the set's highlight colour, half transparent. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float w = data.getBarWidth() / 2f;
            float top = Math.max(0f, e.getY()), bottom = Math.min(0f, e.getY());
            if (e.isStacked()) {
                top = e.getPositiveSum();
                bottom = -e.getNegativeSum();
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(Math.min(120, Color.alpha(set.getHighLightColor())));
            c.drawRect(trans.xToPixel(e.getX() - w), trans.yToPixel(top), trans.xToPixel(e.getX() + w), trans.yToPixel(bottom), mHighlightPaint);
        }
    }

    /** Whether the entry belongs to the set and lies within the x axis range. */
    protected boolean isInBoundsX(Entry e, IDataSet<?> set) {
        if (e == null || !set.getValues().contains(e)) return false;
        float min = mChart.getXAxis().getAxisMinimum(), max = mChart.getXAxis().getAxisMaximum();
        return e.getX() >= min - mChart.getBarData().getBarWidth() && e.getX() <= max + mChart.getBarData().getBarWidth();
    }
}
