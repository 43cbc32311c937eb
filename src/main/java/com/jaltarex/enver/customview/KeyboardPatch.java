/*
 * Keeps a content view above the soft keyboard by padding its bottom. enable switches the window
 * to resize mode and, on API 19 and above, adds a global layout listener on the decor view; on
 * each layout the listener measures how much of the screen height lies below the visible frame and
 * sets that as the content view's bottom padding. disable switches back to pan mode and removes
 * the same listener instance, so calls should be paired on one KeyboardPatch.
 */
package com.jaltarex.enver.customview;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * * 方法作用：解决KeyboardOverlap的补丁类
 */
 public class KeyboardPatch {
    private  final Activity activity;
    private  final View contentView;
    private final View decorView;

    public KeyboardPatch(Activity activity, View contentView) {
        this.activity = activity;
        decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
    }

    /**
     * 为Activity注册监听
     */
    public void enable() {
        activity.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Below API 19 no listener is added, so only the soft input mode changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

    /**
     * 解除监听
     */
    public void disable() {
        activity.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //  获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight =
                    decorView.getContext().getResources()
                        .getDisplayMetrics().heightPixels;
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;

                // Example: screen height 2000 px and visible frame bottom 1200 give 800 px of
                // bottom padding, while left, top and right padding are reset to 0; setPadding is
                // skipped when the value already matches.
                if (heightDifference != 0) {
                    if (contentView.getPaddingBottom() != heightDifference) {
                        contentView
                            .setPadding(
                                0, 0, 0, heightDifference);
                    }
                } else {
                    // Here the difference is 0, so this clears a leftover bottom padding once the
                    // keyboard closes.
                    if (contentView.getPaddingBottom() !=
                        heightDifference) {
                        contentView
                            .setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
}
