/*
 * Rejects repeated taps using one app-wide timestamp, and gives views a shrink-while-pressed touch
 * effect. isFastClick compares each call with the previous call from any caller, because
 * lastClickTime is a single static field. addClickZoomEffect installs a touch listener that scales
 * the view through scaleTo. The listener restores the scale on release, or as soon as the finger
 * leaves the view.
 */
package com.valvofen.mylibrary.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class ClickUtil {

    /**
     * Starts at 0, so the first isFastClick call is never treated as fast.
     */
    private static long lastClickTime;
    /**
     * 判断间隔点击事件，这里设置的不能快于1秒，也就是说快于1秒就不执行事件。
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * The timestamp is updated on every call, including rejected ones. Taps at t, t+800 and t+1600
     * ms are therefore all rejected after the first. A gap of exactly 1000 ms also counts as fast.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
            ToastUtil.toast("短时间内请勿多次点击!");
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public static void addClickZoomEffect(final View view, final float scale) {
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                // Filled on the first move with the view's drawing rectangle and kept afterwards,
                // so later size changes are not picked up.
                final Rect rect = new Rect();
                // Set when a move has already restored the scale, so the following up or cancel
                // skips a second restore and clears the flag for the next gesture.
                boolean cancelled;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            scaleTo(v, scale);
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // 如果在onTouchListener后消耗该事件，则onClick事件就会被消耗
                            // onClick那就判断是否滑出控件的范围
                            if (cancelled) {
                                cancelled = false;
                            } else {
                                scaleTo(v, 1.0f); // 上抬恢复
                            }
                            break;

                        case MotionEvent.ACTION_MOVE:
                            if (rect.isEmpty()) {
                                v.getDrawingRect(rect);
                            }
                            if (!rect.contains((int) event.getX(), (int) event.getY())) { // 滑出范围，复位
                                scaleTo(v, 1.0f);
                                cancelled = true;
                            }
                            break;

                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the view's own click
                    // handling still runs.
                    return false;
                }
            });
        }
    }

    public static void scaleTo(View v, float v2) {
        v.setScaleX(v2);
        v.setScaleY(v2);
    }
}
