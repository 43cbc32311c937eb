/*
 * Moves a view around a circle, one lap per given duration, and loops by calling itself again from
 * the animator's end action. goRound turns the centre view's screen position into the coordinate
 * space used by setX and setY. It takes the radius either in dp or as the current distance from
 * the view's centre, then drives a linear ViewPropertyAnimator whose update listener places the
 * view for each angle. Y_OFFSET is computed once, from Constants.ctx, when the class is first
 * loaded.
 */
package com.valvofen.mylibrary.utils.animates;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import com.valvofen.mylibrary.constants.Constants;

public class AnimateUtil {

    final static int X_OFFSET = 0;
    /**
     * Minus 100 dp in pixels, for example -200 at density 2.0, so the orbit centre sits 100 dp
     * above areaCenter's middle.
     */
    final static int Y_OFFSET = - (int) dpToPx(100, Constants.ctx);
    static volatile ViewPropertyAnimator anim;

    /**
     * 使一个视图in用户指定图层的中心为中心点做旋转运动
     *
     * @param view                控制控件！运动组件
     * @param TimeToTurnAroundOnce 环绕一周花费时间
     * @param customRadiusDp      自定义圆环半径（单位为dp）
     * @param areaCenter          标记控件！区域中心组件
     */
    public static void goRound(View view, long TimeToTurnAroundOnce, Float customRadiusDp, View areaCenter) {
        float startX = view.getX();
        float startY = view.getY();

        // 获取圆心的位置
        int[] centerLocation = new int[2];
        areaCenter.getLocationOnScreen(centerLocation); // 获取areaCenter在屏幕上的绝对坐标
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // Screen position minus getX gives the screen position of the origin used by setX, for
        // example screen 300 and x 100 give origin 200, so a centre at screen 500 becomes x 300.
        int originX = viewLocation[0] - Math.round(startX);
        int originY = viewLocation[1] - Math.round(startY);
        // Centre is taken from getLocationOnScreen, converted to the coordinates used by the view's
        // setX/setY, and re-read at the start of every lap.
        final int centerX = centerLocation[0] - originX + areaCenter.getWidth() / 2 + X_OFFSET; // 计算视图的中心X坐标
        final int centerY = centerLocation[1] - originY + areaCenter.getHeight() / 2 + Y_OFFSET; // 计算视图的中心Y坐标

        // 获取视图的宽度和高度的一半，用于计算中心点
        float halfWidth = view.getWidth() / 2f;
        float halfHeight = view.getHeight() / 2f;

        // 获取视图的中心坐标
        int viewCenterX = view.getLeft() + view.getWidth() / 2;
        int viewCenterY = view.getTop() + view.getHeight() / 2;

        // 自定义圆半径
        final float radius;
        // With no radius given, uses the distance from the centre to the view's layout centre,
        // which leaves out translation; offsets of 30 and 40 px give a 50 px radius.
        if (customRadiusDp == null) // 自动算为悬浮球在中心半径
            radius = (float) Math.sqrt(Math.pow(centerX - viewCenterX, 2) + Math.pow(centerY - viewCenterY, 2));
        else
            radius = dpToPx(customRadiusDp, view.getContext());

        // 使悬浮球动起来
        anim = view.animate()
                .setDuration(TimeToTurnAroundOnce)
                .setInterpolator(new LinearInterpolator())
                .translationXBy(centerX - view.getX())
                .translationYBy(centerY - view.getY())
                .setUpdateListener(animation -> {
                    // 计算当前动画进度 [进度，360]
                    float angle = animation.getAnimatedFraction() * 360f;

                    // 需要用弧度进行运算
                    double radian = Math.toRadians(angle);

                    // 计算悬浮球的新位置
                    float newX = centerX + (radius * (float) Math.cos(radian));
                    // At fraction 0.25 the angle is 90°, giving (centerX, centerY + radius);
                    // screen y grows downward, so the lap runs clockwise starting right of the
                    // centre.
                    float newY = centerY + (radius * (float) Math.sin(radian));

                    // 设置视图的新位置
                    view.setX(newX - halfWidth);
                    // Subtracting half the size puts the view's centre, not its top-left corner,
                    // on the circle.
                    view.setY(newY - halfHeight);

                    // 可选：让悬浮球旋转
                    view.setRotation(angle);
                })
                .withEndAction(() -> {
                    // Runs only when a lap ends normally; it moves the view back to where that lap
                    // began and starts a new lap, which reads every position again.
                    view.setX(startX);
                    view.setY(startY);
                    goRound(view, TimeToTurnAroundOnce, customRadiusDp, areaCenter);
                });
        // Starts at once rather than on the next frame; each lap replaces the static anim with its
        // own animator.
        anim.start();
    }

    /**
     * Multiplies by the display density, so 50 dp at density 3.0 gives 150 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
