// Stands in for MPAndroidChart's BarChart (written from the app's calls).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** Bars start at 0, so the y range always takes 0 in; the renderer draws them. */
public class BarChart extends BarLineChartBase<BarData> {
    protected BarChartRenderer mRenderer;
    private boolean mFitBars;
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBar;

    public BarChart(Context context) {
        super(context);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        super.calcMinMax();
        for (com.github.mikephil.charting.components.YAxis axis : new com.github.mikephil.charting.components.YAxis[]{mAxisLeft, mAxisRight}) {
            float min = mData.getYMin(axis.getAxisDependency()), max = mData.getYMax(axis.getAxisDependency());
            if (min <= max) axis.calculate(Math.min(0f, min), Math.max(0f, max));
        }
        prepareTransformers();
    }

    /** With fit bars on, the x range reaches the outer edges of the first and last bar. */
    @Override
    protected float dataXMin() {
        return mData.getXMin() - (mFitBars ? mData.getBarWidth() / 2f : 0f);
    }

    @Override
    protected float dataXMax() {
        return mData.getXMax() + (mFitBars ? mData.getBarWidth() / 2f : 0f);
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderer.drawData(canvas);
        for (com.github.mikephil.charting.interfaces.datasets.IBarDataSet set : mData.getDataSets()) drawValues(canvas, set);
    }

    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        mRenderer.drawHighlighted(canvas, highs);
    }
}
