/*
 * Lets upward drags pass through to child views while keeping SwipeRefreshLayout's pull-to-refresh
 * for downward drags. Both touch entry points feed events to one GestureDetector, whose listener
 * records the down position and sets direction flags from the net displacement.
 * onInterceptTouchEvent declines to intercept while the up flag is set.
 */
package com.jaltarex.enver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    private float initialY;
    private volatile float movementY;

    private volatile boolean isSwipingUp = false;

    private volatile boolean isSwipingDown;

    private GestureDetector gestureDetector;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // 记录初始触摸点y坐标
                initialY = e.getY();
                isSwipingUp = false;
                isSwipingDown = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A down at exactly Y 0 leaves initialY at 0, so that gesture never gets a
                // direction and the parent's default interception applies.
                if (initialY != 0f) {
                    float currentY = e2.getY();
                    // Uses net displacement from the down point, not the per-event distanceY: a
                    // down at 300 that is now at 250 gives -50, an upward swipe.
                    movementY = currentY - initialY;
                    if (movementY > 0) {
                        isSwipingDown = true;
                        isSwipingUp = false;
                        Log.d("CSRL", "向下滑动:" + movementY);
                    } else  {
                        isSwipingUp = true;
                        isSwipingDown = false;
                        Log.d("CSRL", "向上滑动:" + movementY);
                    }

                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    /**
     * The flags are cleared when a new touch goes down. Until its first scroll, a new gesture has
     * no direction.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Feeding the detector first makes the flags reflect this event before the decision.
        gestureDetector.onTouchEvent(event);
        // 向上滑动时不拦截事件
        if (isSwipingUp) {
            Log.d("CSRL", ""+movementY);
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that reach onTouchEvent also update the flags, keeping the direction current once
        // this layout is handling the gesture.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

}
