/*
 * Builds an AlertDialog with a custom theme, an optional title and message, a caller-supplied
 * content view and a cancelable flag. It returns the dialog without showing it. When the caller
 * shows it, an OnShowListener sets the window's gravity, width and height and starts an entry
 * animation on the content view.
 */
package com.jaltarex.enver.widget.anim_widget;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jaltarex.enver.R;

/**
 * @Description: 自定义弹窗的集中化管理
 */
@Deprecated
public class CustomAlertDialog {


    /**
     * @param contentView 弹窗的布局
     * @param title 弹窗标题
     * @param msg 弹窗提示信息
     * @param cancelable 点击弹窗其它部分是否消失
     * @param width 宽度是否充满屏幕
     * @param ifcenter 高度是否包裹内容
     * @param gravity 弹窗的对齐方式
     * @return androidx.appcompat.app.AlertDialog
     */
    public static AlertDialog init(FragmentActivity fragmentActivity, View contentView, String title, String msg, boolean cancelable, boolean width, boolean ifcenter, int gravity) {
        // 使用自定义对话框主题
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity,R.style.MyAlertDialogTheme);
        //设置弹窗标题
        if (!(null == title)) {
            // A null title or message is skipped, so the dialog shows only the custom view; an
            // empty string is still set.
            builder.setTitle(title);
        }
        if (!(null == msg)) {
            builder.setMessage(msg);
        }
        //设置自定义布局
        builder.setView(contentView);
        //设置弹窗窗口的属性
        builder.setCancelable(cancelable);

        final AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();

        // Window layout is applied inside the show callback, when the dialog's window is being
        // displayed, so the sizes and gravity take effect on the visible window.
        alertDialog.setOnShowListener(dialog -> {
            if (window != null) {

                // 设置窗口沿着哪个方向弹出，Gravity.TOP
                window.setGravity(gravity);
                WindowManager.LayoutParams params = window.getAttributes();
                // width true gives MATCH_PARENT width and false gives WRAP_CONTENT. ifcenter works
                // the other way round: true wraps the height and false fills it.
                if(width)
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置弹窗宽度为屏幕宽度
                else
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置弹窗宽度为包裹内容

                if(ifcenter)
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置弹窗高度为包裹内容
                else
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT; // 设置弹窗高度为屏幕高度
                window.setAttributes(params);
                // 加载动画，弹窗出现动效
                Animation animation = AnimationUtils.loadAnimation(fragmentActivity, R.anim.actionsheet_dialog_in);
                contentView.startAnimation(animation);
            }
        });
        return alertDialog;
    }

    /**
     * 获取屏幕宽度
     *
     * @param fragmentActivity activity的实例
     * @return 屏幕宽度
     */
    private static int getScreenWidthPixels(
            FragmentActivity fragmentActivity) {
        // Reads the default display's metrics through the activity's WindowManager and returns its
        // width in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        fragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
