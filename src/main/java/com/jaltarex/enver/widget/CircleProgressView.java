/*
 * Draws a progress indicator as two concentric filled discs: a gray one fitted to the view and a
 * green one whose radius scales with progress. setProgress stores the value and requests a redraw,
 * and onDraw reads it on every pass.
 */
package com.jaltarex.enver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private Paint outerCirclePaint;
    private Paint innerCirclePaint;
    private float progress = 0; // 当前进度，范围为0-100

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 初始化画笔，用于绘制外部灰色填充圆
        outerCirclePaint = new Paint();
        outerCirclePaint.setColor(Color.GRAY); // 灰色
        outerCirclePaint.setStyle(Paint.Style.FILL);

        // 初始化画笔，用于绘制内部绿色填充圆
        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(Color.GREEN); // 绿色
        innerCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Keeps a 20px margin inside the shorter side, so a 200x300 view gives 200/2 - 20 = 80.
        float radius = Math.min(width, height) / 2f - 20; // 外部圆的半径

        // 绘制外部灰色填充圆
        float cx = width / 2f;
        float cy = height / 2f;
        canvas.drawCircle(cx, cy, radius, outerCirclePaint);

        // 绘制内部绿色填充圆
        float innerRadius = radius * (progress / 100); // 根据进度动态计算半径
        canvas.drawCircle(cx, cy, innerRadius, innerCirclePaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
