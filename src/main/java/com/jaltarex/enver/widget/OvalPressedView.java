/*
 * Draws a half-transparent, blurred, filled oval in a color from resources, always measured at 111
 * by 7 dp whatever the layout asks.
 */
package com.jaltarex.enver.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jaltarex.enver.R;

public class OvalPressedView extends View {
    private Paint paint;
    private RectF rectF;

    public OvalPressedView(Context context) {
        super(context);
        init();
    }

    public OvalPressedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OvalPressedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.oval_bg));
        paint.setAlpha(128);  // 50% opacity
        paint.setStyle(Paint.Style.FILL);
        // A 4.45px blur radius with NORMAL style softens both the inside and the outside of the
        // oval's edge.
        paint.setMaskFilter(new BlurMaskFilter(4.45f, BlurMaskFilter.Blur.NORMAL));

        rectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置组件的宽高
        int widthInDp = 111;
        int heightInDp = 7;
        // Dp times density, truncated: at density 2.75, 111 gives 305 and 7 gives 19.
        int widthInPx = (int) (widthInDp * getResources().getDisplayMetrics().density);
        int heightInPx = (int) (heightInDp * getResources().getDisplayMetrics().density);
        // The measure specs are ignored, so match_parent or explicit sizes in a layout do not
        // change the measured size.
        setMeasuredDimension(widthInPx, heightInPx);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // The oval fills the view's bounds from edge to edge.
        rectF.set(0, 0, width, height);
        canvas.drawOval(rectF, paint);
    }
}
