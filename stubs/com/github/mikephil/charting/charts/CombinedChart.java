// Stands in for MPAndroidChart's CombinedChart (written from the app's calls).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

/** Draws bar sets first, then line sets, of one CombinedData. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    private static final float BAR_WIDTH = 0.85f;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet) {
                BarChartRenderer.drawBars(canvas, getTransformer(set.getAxisDependency()), (IBarDataSet) set, BAR_WIDTH, mRenderPaint);
                drawValues(canvas, set);
            }
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof ILineDataSet) LineChart.drawLineSet(this, canvas, (ILineDataSet) set, mRenderPaint);
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        for (Highlight h : highs) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float x = trans.xToPixel(h.getX());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(1f));
            mRenderPaint.setColor(set.getHighLightColor());
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mRenderPaint);
        }
    }
}
