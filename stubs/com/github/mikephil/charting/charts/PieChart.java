// Stands in for MPAndroidChart's PieChart (written from the app's calls).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Slices are drawn clockwise from the rotation angle (degrees, 0 = 3 o'clock), each taking its
 * share of the value sum; with the hole on they are rings. A highlight's x is the slice index.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void calculateOffsets() {
        float pad = dp(5f);
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad - legendHeight();
        float d = Math.max(0f, Math.min(w, h));
        float cx = getWidth() / 2f, cy = pad + h / 2f;
        mCircleBox.set(cx - d / 2f, cy - d / 2f, cx + d / 2f, cy + d / 2f);
        mViewPortHandler.setOffsets(pad, pad, pad, pad + legendHeight());
    }

    /** Angle (degrees) each slice takes. */
    private float[] sliceAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[] angles = new float[set == null ? 0 : set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        return angles;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null || !set.isVisible()) return;
        float[] angles = sliceAngles();
        float radius = mCircleBox.width() / 2f, inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        float start = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            float r = radius;
            if (valuesToHighlight() && isHighlighted(i)) r += dp(4f);
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawPath(slice(cx, cy, r, inner, start, angles[i]), mRenderPaint);
            float mid = (float) Math.toRadians(start + angles[i] / 2f), labelR = (radius + inner) / 2f;
            float lx = cx + (float) Math.cos(mid) * labelR, ly = cy + (float) Math.sin(mid) * labelR;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(VALUE_FORMAT.getFormattedValue(set.getEntryForIndex(i).getY()), lx, ly, mTextPaint);
            }
            PieEntry e = set.getEntryForIndex(i);
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(10f));
                canvas.drawText(e.getLabel(), lx, ly + dp(12f), mTextPaint);
            }
            start += angles[i];
        }
        if (mDrawHole && Color.alpha(mHoleColor) != 0) {
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, inner, mRenderPaint);
        }
    }

    private boolean isHighlighted(int index) {
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == index) return true;
        return false;
    }

    private static Path slice(float cx, float cy, float r, float inner, float start, float sweep) {
        Path p = new Path();
        RectF outer = new RectF(cx - r, cy - r, cx + r, cy + r);
        if (sweep >= 360f) {
            p.addCircle(cx, cy, r, Path.Direction.CW);
            if (inner > 0) p.addCircle(cx, cy, inner, Path.Direction.CCW);
            return p;
        }
        p.arcTo(outer, start, sweep);
        if (inner > 0) p.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), start + sweep, -sweep);
        else p.lineTo(cx, cy);
        p.close();
        return p;
    }

    /** The slice under the touch point, if it lies within the pie. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        calculateOffsets();
        float dx = x - mCircleBox.centerX(), dy = y - mCircleBox.centerY();
        if (Math.hypot(dx, dy) > mCircleBox.width() / 2f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float[] angles = sliceAngles();
        float acc = 0f;
        for (int i = 0; i < angles.length; i++) {
            acc += angles[i];
            if (angle < acc) return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    /** The middle of the highlighted slice's ring. */
    @Override
    protected MPPointF getMarkerPosition(Highlight high) {
        float[] angles = sliceAngles();
        float start = mRotationAngle;
        int index = (int) high.getX();
        for (int i = 0; i < index && i < angles.length; i++) start += angles[i];
        float mid = (float) Math.toRadians(start + (index < angles.length ? angles[index] / 2f : 0f));
        float radius = mCircleBox.width() / 2f, r = mDrawHole ? (radius + radius * mHoleRadiusPercent / 100f) / 2f : radius / 2f;
        return new MPPointF(mCircleBox.centerX() + (float) Math.cos(mid) * r, mCircleBox.centerY() + (float) Math.sin(mid) * r);
    }

    private static final com.github.mikephil.charting.formatter.ValueFormatter VALUE_FORMAT =
            new com.github.mikephil.charting.formatter.ValueFormatter() {
            };
}
