// Stands in for MPAndroidChart's LineChart (written from the app's calls).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** Draws each visible set as straight lines between its points, with optional fill (colour or drawable), circles and values. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) drawLineSet(this, canvas, set, mRenderPaint);
    }

    /** Also used by CombinedChart for its line sets. */
    static void drawLineSet(BarLineChartBase<?> chart, Canvas canvas, ILineDataSet set, Paint paint) {
        if (!set.isVisible() || set.getEntryCount() == 0) return;
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        Transformer trans = chart.getTransformer(set.getAxisDependency());
        float density = chart.getResources().getDisplayMetrics().density;
        Path path = new Path();
        float firstX = 0f, lastX = 0f;
        boolean started = false;
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            if (e == null) continue;
            float x = trans.xToPixel(e.getX()), y = trans.yToPixel(e.getY());
            if (!started) {
                path.moveTo(x, y);
                firstX = x;
                started = true;
            } else {
                if (line != null && line.getMode() == LineDataSet.Mode.STEPPED) path.lineTo(x, trans.yToPixel(set.getEntryForIndex(j - 1).getY()));
                path.lineTo(x, y);
            }
            lastX = x;
        }
        if (line != null && line.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float base = trans.yToPixel(Math.max(chart.getAxis(set.getAxisDependency()).mAxisMinimum, Math.min(0f, chart.getAxis(set.getAxisDependency()).mAxisMaximum)));
            fill.lineTo(lastX, base);
            fill.lineTo(firstX, base);
            fill.close();
            if (line.getFillDrawable() != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                line.getFillDrawable().setBounds((int) firstX, (int) trans.yToPixel(set.getYMax()), (int) lastX, (int) base);
                line.getFillDrawable().draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth((line == null ? 1f : line.getLineWidth()) * density);
        canvas.drawPath(path, paint);
        if (line != null && line.isDrawCirclesEnabled() && line.getCircleRadius() > 0f) {
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) continue;
                float x = trans.xToPixel(e.getX()), y = trans.yToPixel(e.getY());
                paint.setColor(line.getCircleColor());
                canvas.drawCircle(x, y, line.getCircleRadius() * density, paint);
                if (line.isDrawCircleHoleEnabled() && line.getCircleHoleRadius() > 0f) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, line.getCircleHoleRadius() * density, paint);
                }
            }
        }
        chart.drawValues(canvas, set);
    }

    /** A cross through the highlighted point in the set's highlight colour. */
    @Override
    protected void drawHighlights(Canvas canvas, Highlight[] highs) {
        for (Highlight h : highs) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || mData.getEntryForHighlight(h) == null) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float x = trans.xToPixel(h.getX()), y = trans.yToPixel(h.getY());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setStrokeWidth(dp(1f));
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mRenderPaint);
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        }
    }
}
