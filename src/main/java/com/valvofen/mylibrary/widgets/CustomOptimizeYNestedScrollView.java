/*
 * A NestedScrollView that gives up a touch gesture to its children once it turns mostly sideways,
 * so horizontal scrollers inside keep their swipes. The DOWN position is stored and each MOVE is
 * measured against it.
 */
package com.valvofen.mylibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

//优化Y轴滑动，阻碍X轴方向。
public class CustomOptimizeYNestedScrollView extends NestedScrollView {
    private float mInitialX;
    private float mInitialY;
    private static final int MIN_SWIPE_DISTANCE = 10; // 设置一个最小的滑动距离阈值

    public CustomOptimizeYNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomOptimizeYNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomOptimizeYNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = Math.abs(ev.getX() - mInitialX);
                float yDistance = Math.abs(ev.getY() - mInitialY);
                // Example: dx = 12 and dy = 20 gives 12 > 10 and 12 > 10, so the event is not
                // intercepted. With dx = 8 the check fails and NestedScrollView decides as usual.
                if (xDistance > yDistance / 2 && xDistance > MIN_SWIPE_DISTANCE) { // 水平移动距离超过垂直的一半且大于最小滑动距离时，不拦截事件
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
