/*
 * Thin factories that each build a new android.graphics Shader or PorterDuffXfermode from the
 * given arguments, for setting on a Paint. For the gradient variants, colors needs at least two
 * entries. Positions, if not null, must match the length of colors and hold values from 0 to 1;
 * null spreads the colors evenly.
 */
package com.jaltarex.enver.my_util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public class GradientShaderUtil {

    //画笔位图渐变 ,有颜色渐变功能的Shader
    public static Shader getRadialShader(float centerX, float centerY, float radius, int[] color, float[] pos, Shader.TileMode mode) {

        return new RadialGradient(centerX, centerY, radius, color, pos, mode);

    }

    public static Shader getLinearShader(float x0, float y0, float x1, float y1, int colors[], float[] positions, Shader.TileMode mode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, mode);
    }

    public static Shader getSweepShader(float cx, float cy, int colors[], float[] positions) {
        return new SweepGradient(cx, cy, colors, positions);
    }

    /**
     * shaderA supplies the destination colors and shaderB the source colors that the Porter-Duff
     * mode combines.
     */
    public static Shader getComposeShader(Shader shaderA, Shader shaderB, PorterDuff.Mode mode) {
        return new ComposeShader(shaderA, shaderB, mode);
    }

    public static Shader getBitmapShader(Bitmap bitmap, Shader.TileMode tileX, Shader.TileMode tileY) {
        return new BitmapShader(bitmap, tileX, tileY);
    }

    public static PorterDuffXfermode getPorterDuffXfermode(PorterDuff.Mode mode) {
        return new PorterDuffXfermode(mode);
    }

}
