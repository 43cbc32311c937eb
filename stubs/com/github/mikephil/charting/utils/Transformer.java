// Stands in for MPAndroidChart's Transformer (written from the app's calls).
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels of the content area and back, for one axis range. */
public class Transformer {
    private final ViewPortHandler mViewPort;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPort = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    public float xToPixel(float x) {
        return mViewPort.contentLeft() + (x - mXMin) / mXRange * (mViewPort.contentRight() - mViewPort.contentLeft());
    }

    public float yToPixel(float y) {
        return mViewPort.contentBottom() - (y - mYMin) / mYRange * (mViewPort.contentBottom() - mViewPort.contentTop());
    }

    /** Turns (x, y) value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float px, float py) {
        float w = mViewPort.contentRight() - mViewPort.contentLeft();
        float h = mViewPort.contentBottom() - mViewPort.contentTop();
        double x = mXMin + (w == 0 ? 0 : (px - mViewPort.contentLeft()) / w * mXRange);
        double y = mYMin + (h == 0 ? 0 : (mViewPort.contentBottom() - py) / h * mYRange);
        return new MPPointD(x, y);
    }
}
