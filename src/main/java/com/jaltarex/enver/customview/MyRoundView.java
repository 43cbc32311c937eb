/*
 * Ring-shaped progress indicator: onDraw strokes a full circle in color1 as the track, then a
 * round-capped arc in color2 starting at 90 degrees whose sweep is progress × 360. setProgress and
 * setColor store new values and invalidate, so the next draw reflects them.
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
 * * 方法作用：圆形进度条
 */
public class MyRoundView extends View {
    //画笔
    private Paint mPaint;
    //矩形
    private RectF oval;
    //起始颜色，结束颜色
     int color1 = Utils.getColor(R.color.pink);
     /**
      * color1 paints the full track circle and color2 the progress arc, both stroked 8 dp wide.
      */
     int color2 = Utils.getColor(R.color.yellow);
     int width, height, radius;
     /**
      * Fraction of a full turn; the default 1 draws a complete arc.
      */
     float progress = 1f;



    public MyRoundView(Context context) {
        super(context);
        init();
    }

    public MyRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化画笔和矩形图像
     */
    public void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        //在构造方法里数据初始化
        oval = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //宽度
        width = getWidth() / 2;
        //高度
        height = getHeight() / 2;
        //小圆圈半径
        int smallRadius = getWidth() / 12;
        //半径
        if (radius == 0) {
            // Radius is fixed on the first draw and not recomputed after a size change. For a 240
            // px wide view: center 120, smallRadius 20, radius 100.
            radius = width - smallRadius;
        }
        //画笔颜色
        mPaint.setColor(color1);
        //画笔宽度
        mPaint.setStrokeWidth(Utils.dip2px(8));
        //画笔style
        mPaint.setStyle(Paint.Style.STROKE);

        //画出底部圆圈
        canvas.drawCircle(width, height, radius, mPaint);
        //画笔笔画画完
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //颜色
        mPaint.setColor(color2);

        // Insetting the oval by smallRadius puts the arc on the track circle in a square view:
        // left 20 and right 220 give radius 100. With progress 0.25 the arc sweeps 90 degrees
        // clockwise from the bottom.
        oval.left = smallRadius;                              //左上角x
        oval.top = smallRadius;                                //左上角y
        oval.right = getWidth() - smallRadius;               //右下角x
        oval.bottom = getHeight() - smallRadius;             //右下角y
        //画出进度条
        canvas.drawArc(oval, 90, progress * 360, false, mPaint);
    }

    public void setColor(int startColor, int endColor) {
        this.color1 = startColor;
        this.color2 = endColor;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
        //通知UI view进行重新绘制
        invalidate();
    }
}
