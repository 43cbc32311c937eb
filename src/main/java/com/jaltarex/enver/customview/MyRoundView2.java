/*
 * Dial-style progress gauge of 60 tick marks. setNumber scales a quantity against a total into a
 * count of lit ticks and invalidates; onDraw then rotates the canvas about the center and, for
 * each of the 60 steps, draws a blue tick, overdraws it white when its index is below the count,
 * and adds an inner dot or short marker before rotating on to the next step.
 */
package com.jaltarex.enver.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.L;
import com.jaltarex.enver.utils.Utils;

/**
 * * 方法作用：转圈效果的自定义View
 */
public class MyRoundView2 extends View {
    //画笔
    private Paint mPaint;
    /**
     * mPaint draws unlit ticks in blue, paint2 lit ticks and inner markers in white, paint3 the
     * white inner dots; their settings are reapplied on each draw.
     */
    private Paint paint2;
    private Paint paint3;
    private Paint paint4;
    //矩形
    private RectF oval;
     int width, height, radius;

    //最大值,格式只能是60，可以改
    private final int maxnumber = 60;

    //进度
    private int number = 0;

    public MyRoundView2(Context context) {
        super(context);
        init();
    }

    public MyRoundView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRoundView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化画笔和矩形图像
     */
    public void init() {
        //在构造方法里数据初始化
        mPaint = new Paint();
        paint2 = new Paint();
        paint3 = new Paint();
        paint4 = new Paint();
        oval = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //宽度
        this.width = getWidth() / 2;
        //高度
        this.height = getHeight() / 2;
        //小圆圈半径
        int smallRadius = getWidth() / 12;
        //半径
        if (this.radius == 0) {
            this.radius = this.width - smallRadius;
        }
        //抗锯齿
        mPaint.setAntiAlias(true);
        //画笔样式
        mPaint.setStyle(Paint.Style.STROKE);
        //画笔颜色
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));
        //画笔宽度
        mPaint.setStrokeWidth(Utils.dip2px(3));

        //抗锯齿
        paint2.setAntiAlias(true);
        //画笔颜色
        paint2.setColor(Color.WHITE);
        //画笔宽度
        paint2.setStrokeWidth(Utils.dip2px(3));
        //画笔样式
        paint2.setStyle(Paint.Style.STROKE);

        //抗锯齿
        paint3.setAntiAlias(true);
        //画笔颜色
        paint3.setColor(Color.WHITE);
        //画笔宽度
        paint3.setStrokeWidth(2);
        //画笔样式
        paint3.setStyle(Paint.Style.STROKE);


        //抗锯齿
        paint4.setAntiAlias(true);
        //画笔颜色
        paint4.setColor(ContextCompat.getColor(getContext(), R.color.blue));
        //画笔宽度
        paint4.setStrokeWidth(1);
        //画笔样式
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setTextSize(Utils.dip2px(12));
        //旋转
        canvas.rotate(226.3f, this.width, height);

        // 表盘刻度总共60个
        for (int i = 0; i < maxnumber; i++) {
            // Every tick is the same vertical segment from smallRadius to smallRadius + 20 dp
            // below the top center, placed by the accumulated rotation. Starting at 226.3 degrees
            // and adding 4.56 per tick, the 60 ticks span 59 × 4.56 = 269.04 degrees, ending near
            // 135.3 degrees, which leaves the gap at the bottom.
            canvas.drawLine(this.width, smallRadius, this.width, Utils.dip2px(20) + smallRadius, this.mPaint);
            if (i < number) {
                canvas.drawLine(this.width, smallRadius, this.width, Utils.dip2px(20) + smallRadius, this.paint2);
                // The last lit tick extends 8 dp further outward so the current position stands
                // out.
                if (i == number - 1) {//最后一个进度刻度高一点
                    canvas.drawLine(this.width, smallRadius - Utils.dip2px(8), this.width, Utils.dip2px(20) + smallRadius, this.paint2);
                }
            }
            //画内圈短线或圆点
            if (i == 9 || i == 29 || i == 49) {
                // Ticks 9, 29 and 49 get a short inner line between 26 and 30 dp; every other step
                // gets a single dot at 26 dp.
                canvas.drawLine(this.width, smallRadius + Utils.dip2px(26), this.width, smallRadius + Utils.dip2px(30), this.paint2);
            } else {
                canvas.drawPoint(this.width, Utils.dip2px(26) + smallRadius, this.paint3);
            }
            //旋转
            canvas.rotate(4.56f, this.width, height);
        }
        // 恢复画布
        canvas.save();
        canvas.restore();
    }

    /**
     * 设置进度，此为进度数据的源头quantity：进度值，number：总值
     *
     * @param quantity
     * @param number
     */
    public void setNumber(int quantity, int number) {
        // Float division then truncation: quantity 30 of total 120 gives 0.25 × 60 = 15 ticks.
        // Results below 1, including quantity 0, are raised to 1, so at least one tick is lit; a
        // count above 60 lights all ticks but draws no longer last tick.
        this.number = (int) ((float) quantity / number * maxnumber);
        if (this.number < 1) {
            this.number = 1;
        }
        L.e("进度" + this.number);
        //通知UI view进行重新绘制
        invalidate();
    }
}
