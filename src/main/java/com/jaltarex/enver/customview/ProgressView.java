/*
 * Draws an open circular arc that starts at the top of the view and animates it up to a share of a
 * full circle. setProgressValue sets the target sweep and the step size. run, which sleeps and so
 * belongs off the UI thread, grows the sweep step by step and requests redraws.
 */
package com.jaltarex.enver.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.Utils;

/**
 * 圆形进度条
 */
public class ProgressView extends View implements Runnable {

    private RectF rectF;
    private Paint mPaint;
    private int runWidth;
    private float max;
    private float progress;
    private float progressUnit;

    public ProgressView(Context context) {
        super(context);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        rectF = new RectF();
        mPaint = new Paint();
        mPaint.setColor(Utils.getColor(R.color.progress_color));
        mPaint.setStyle(Paint.Style.STROKE);
        runWidth = Utils.dip2px(10);
        mPaint.setStrokeWidth(runWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(rectF, -90, progress, false, mPaint);
    }

    public void setProgressValue(float maxValue, float progress) {
        // Target sweep in degrees. For example, maxValue 200 and progress 50 give 90, and a step
        // of 0.75 over 120 steps.
        max = progress / maxValue * 360f;
        progressUnit = max / 120;
    }

    @Override
    public void run() {
        // Uses the laid-out size, so it must run after layout. The oval is inset by the stroke
        // width so the stroke stays inside the view.
        rectF.set(runWidth, runWidth, getRight() - getLeft() - runWidth, getBottom() - getTop() - runWidth);
        progress = 0;
        // Each step waits 10 ms, so a fill takes about 1.2 s. postInvalidate may be called from
        // this non-UI thread.
        while (progress < max) {
            progress += progressUnit;
            postInvalidate();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The last step can pass max, so the sweep is cut back to max before the final redraw.
        if(progress >= max) {
            progress = max;
        }
        postInvalidate();
    }
}
