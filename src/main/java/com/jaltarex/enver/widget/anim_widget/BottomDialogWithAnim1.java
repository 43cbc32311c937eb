package com.jaltarex.enver.widget.anim_widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.jaltarex.enver.R;

/**
 * 全宽弹窗, 按 gravity 对齐, 出现时内容做 actionsheet_dialog_in 动画
 */
public class BottomDialogWithAnim1 extends Dialog {

    public BottomDialogWithAnim1(Activity activity, View contentView, int gravity) {
        super(activity, R.style.mydialog);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setOnShowListener(dialog -> {
            Window window = getWindow();
            if (window != null) {
                window.setGravity(gravity);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            contentView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.actionsheet_dialog_in));
        });
    }
}
