// Stands in for MPAndroidChart's ViewPortHandler (written from the app's calls).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Holds the chart's size and the content area that data is drawn into. */
public class ViewPortHandler {
    private final RectF mContent = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void setOffsets(float left, float top, float right, float bottom) {
        mContent.set(left, top, Math.max(left, mChartWidth - right), Math.max(top, mChartHeight - bottom));
    }

    public RectF getContentRect() {
        return mContent;
    }

    public float contentLeft() {
        return mContent.left;
    }

    public float contentRight() {
        return mContent.right;
    }

    public float contentTop() {
        return mContent.top;
    }

    public float contentBottom() {
        return mContent.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }
}
