// Stands in for MPAndroidChart's BarLineChartBase (written from the app's calls).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with an x axis and a left and right y axis; subclasses draw the data sets. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDrawBorders;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoom;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        mHighlightPerDrag = true;
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHighlightPerDrag = true;
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHighlightPerDrag = true;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /** The x range the data takes; bar charts widen it by half a bar. */
    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        mXAxis.calculate(dataXMin(), dataXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        prepareTransformers();
    }

    protected void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
        float w = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(i)));
        return w;
    }

    @Override
    protected void calculateOffsets() {
        float pad = dp(5f);
        float left = pad, right = pad, top = pad, bottom = pad + legendHeight();
        if (mData != null) {
            if (labelsShown(mAxisLeft)) left += maxLabelWidth(mAxisLeft) + pad;
            if (labelsShown(mAxisRight)) right += maxLabelWidth(mAxisRight) + pad;
            if (labelsShown(mXAxis)) {
                float h = dp(mXAxis.getTextSize()) + pad;
                XAxis.XAxisPosition p = mXAxis.getPosition();
                if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += h;
            }
        }
        mViewPortHandler.setOffsets(left, top, right, bottom);
        prepareTransformers();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /** Of every visible set, the entry nearest in x to the touch; the nearest of those (then nearest in y) wins. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        calcMinMax();
        calculateOffsets();
        float touchX = (float) mLeftAxisTransformer.getValuesByTouchPoint(x, y).x;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(touchX, Float.NaN);
            if (e == null) continue;
            MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float dx = Math.abs(e.getX() - touchX), dy = (float) Math.abs(px.y - y);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight high) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        YAxis.AxisDependency dep = set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency();
        MPPointD px = getTransformer(dep).getPixelForValues(high.getX(), high.getY());
        return new MPPointF((float) px.x, (float) px.y);
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    /** Marks the highlighted values. */
    protected abstract void drawHighlights(Canvas canvas, Highlight[] highs);

    @Override
    protected void drawChart(Canvas canvas) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(l, t, r, b, mRenderPaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setLine(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            for (float v : mXAxis.mEntries) {
                float x = mLeftAxisTransformer.xToPixel(v);
                canvas.drawLine(x, t, x, b, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            Transformer trans = getTransformer(axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                setLine(axis.getGridColor(), axis.getGridLineWidth());
                for (float v : axis.mEntries) {
                    float y = trans.yToPixel(v);
                    canvas.drawLine(l, y, r, y, mLinePaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0 && axis.mAxisMaximum >= 0) {
                setLine(axis.getZeroLineColor(), 1f);
                float y = trans.yToPixel(0f);
                canvas.drawLine(l, y, r, y, mLinePaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                setLine(axis.getAxisLineColor(), axis.getAxisLineWidth());
                float x = axis == mAxisLeft ? l : r;
                canvas.drawLine(x, t, x, b, mLinePaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            setLine(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? t : b;
            canvas.drawLine(l, y, r, y, mLinePaint);
        }
        if (mDrawBorders) {
            setLine(Color.BLACK, 1f);
            canvas.drawRect(l, t, r, b, mLinePaint);
        }
        int save = canvas.save();
        canvas.clipRect(l, t, r, b);
        drawData(canvas);
        if (valuesToHighlight()) drawHighlights(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        drawAxisLabels(canvas);
    }

    private void setLine(int color, float width) {
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(dp(width));
    }

    /** Label texts come from each axis' formatter. */
    protected void drawAxisLabels(Canvas canvas) {
        float pad = dp(5f);
        if (labelsShown(mXAxis)) {
            applyText(mXAxis);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            XAxis.XAxisPosition p = mXAxis.getPosition();
            float y = p == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() - pad
                    : p == XAxis.XAxisPosition.TOP_INSIDE ? mViewPortHandler.contentTop() + dp(mXAxis.getTextSize())
                    : p == XAxis.XAxisPosition.BOTTOM_INSIDE ? mViewPortHandler.contentBottom() - pad
                    : mViewPortHandler.contentBottom() + pad + dp(mXAxis.getTextSize());
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                String label = mXAxis.getFormattedLabel(i);
                float x = mLeftAxisTransformer.xToPixel(mXAxis.mEntries[i]);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mTextPaint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, y, mTextPaint);
                if (p == XAxis.XAxisPosition.BOTH_SIDED) canvas.drawText(label, x, mViewPortHandler.contentTop() - pad, mTextPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!labelsShown(axis)) continue;
            applyText(axis);
            boolean left = axis == mAxisLeft;
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? mViewPortHandler.contentLeft() - pad : mViewPortHandler.contentRight() + pad;
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (int i = 0; i < axis.mEntries.length; i++) {
                canvas.drawText(axis.getFormattedLabel(i), x, trans.yToPixel(axis.mEntries[i]) + dp(axis.getTextSize()) / 3f, mTextPaint);
            }
        }
    }

    private void applyText(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
    }

    /** Draws each entry's value above it when the set asks for it. */
    protected void drawValues(Canvas canvas, IDataSet<? extends Entry> set) {
        if (!set.isDrawValuesEnabled() || !set.isVisible()) return;
        Transformer trans = getTransformer(set.getAxisDependency());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTypeface(null);
        mTextPaint.setColor(set.getValueTextColor());
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            if (e == null) continue;
            canvas.drawText(VALUE_FORMAT.getPointLabel(e), trans.xToPixel(e.getX()), trans.yToPixel(e.getY()) - dp(4f), mTextPaint);
        }
    }

    private static final com.github.mikephil.charting.formatter.ValueFormatter VALUE_FORMAT =
            new com.github.mikephil.charting.formatter.ValueFormatter() {
            };
}
