/*
 * Touch listener whose onTouch always returns false, leaving every event to the view's own touch
 * handling.
 */
package com.valvofen.mylibrary.interfaces;

import android.view.MotionEvent;
import android.view.View;

public class NoSwipeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 返回false，不消费触摸事件
        return false;
    }

}
