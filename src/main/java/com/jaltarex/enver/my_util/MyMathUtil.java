/*
 * Sine and cosine wrappers: the plain methods take degrees and multiply by pi/180 before calling
 * Math, while the Hd methods pass radians straight through, so cos(60) is about 0.5.
 */
package com.jaltarex.enver.my_util;

public class MyMathUtil {  //凡是带Hd的都是表示弧度方法,不带的参数为角度

    // 角度转弧度后求余弦
    public static double cos(double degree) {
        return Math.cos(degree * 0.017453292519943295);
    }

    public static double cosHd(double radian) {
        return Math.cos(radian);
    }

    // 角度转弧度后求正弦
    public static double sin(double degree) {
        return Math.sin(degree * 0.017453292519943295);
    }

    public static double sinHd(double radian) {
        return Math.sin(radian);
    }
}
