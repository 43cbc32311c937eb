// Stands in for MPAndroidChart's BarEntry (written from the app's calls).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A bar: one value, or a stack of values whose sum is its y. */
public class BarEntry extends Entry {
    private float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, 0f);
        setVals(vals);
    }

    public void setVals(float[] vals) {
        mYVals = vals;
        mPositiveSum = 0f;
        mNegativeSum = 0f;
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
                if (v < 0) mNegativeSum += -v;
                else mPositiveSum += v;
            }
        }
        super.setY(sum);
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public float getPositiveSum() {
        return isStacked() ? mPositiveSum : Math.max(getY(), 0f);
    }

    public float getNegativeSum() {
        return isStacked() ? mNegativeSum : -Math.min(getY(), 0f);
    }

    @Override
    public BarEntry copy() {
        BarEntry c = new BarEntry(getX(), getY(), getIcon(), getData());
        if (mYVals != null) c.setVals(mYVals.clone());
        return c;
    }
}
