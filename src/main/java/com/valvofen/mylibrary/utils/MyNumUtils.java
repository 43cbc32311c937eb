/*
 * Performs decimal arithmetic on numeric strings and formats each result to a fixed number of
 * decimals, compares boxed numbers with a null guard, and rounds doubles. sub, mul, add and fu
 * parse with Double.parseDouble and rethrow any failure as a plain Exception that carries only the
 * cause's message. toFixed instead prints failures and returns "", and toFixedIgnoreDotZero builds
 * on that. The equals overloads show a toast and return false when either side is null.
 */
package com.valvofen.mylibrary.utils;

import java.math.BigDecimal;
import java.util.Locale;

public class MyNumUtils {

    //region double
    //减法
    public static String sub(String var, String minus, int fix) throws Exception {
        try {
            Double varD = Double.parseDouble(var);
            Double minusD = Double.parseDouble(minus);
            // The double result is formatted directly, so the output carries double precision.
            // add, mul and fu do the same.
            Double res = varD - minusD;
            // String.format without a locale uses the device default, so the decimal separator of
            // the result follows the device, unlike toFixed, which pins Locale.CHINA.
            return String.format("%." + fix + "f", res);
        } catch (Exception e) {
            // Only the message text survives; the original exception is not attached as cause, and
            // the text keeps the literal "{}" before it.
            throw new Exception("减法运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));

        }
    }

    //乘法
    public static String mul(String var, String factor, int fix) throws Exception {
        try {
            Double varD = Double.parseDouble(var);
            Double factorD = Double.parseDouble(factor);
            Double res = varD * factorD;
            return String.format("%." + fix + "f", res);

        } catch (Exception e) {
            throw new Exception("乘法运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));

        }
    }

    //加法
    public static String add(String var, String addend, int fix) throws Exception {
        try {
            Double varD = Double.parseDouble(var);
            Double addendD = Double.parseDouble(addend);
            Double res = varD + addendD;
            return String.format("%." + fix + "f", res);

        } catch (Exception e) {
            throw new Exception("加法运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));

        }
    }
    public static String fu(String var, int fix) throws Exception {
        try {
            double tmpd = Double.parseDouble(var);
            // The result is never positive: "3" and "-3" both give -3 formatted to fix places.
            tmpd  = -Math.abs(tmpd);
            Double res = tmpd;
            return String.format("%." + fix + "f", res);
        } catch (Exception e) {
            throw new Exception("取反运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));
        }
    }
    //endregion double

    //region float
    //固定小数位数
    public static String toFixed(Object var, int fix) throws Exception {
        try {
            // Commas are turned into dots before parsing, so "1,5" is read as 1.5; Locale.CHINA
            // then fixes the output separator to '.'.
            Double calub = NumberDotUtil.getDoubleValueOfMath(var.toString());
            return String.format(Locale.CHINA,"%." + fix + "f", calub);
        } catch (Exception e) {
            // Any failure, a null var included, is printed and ends as "", so callers get no
            // exception.
            MyStringUtils.ofNullable(e.getMessage());
            e.printStackTrace();
            return "";
        }
    }
    //endregion float


    public static String toFixedIgnoreDotZero(Object var,int fix)  {
        String var_t;
        try {
            var_t = MyNumUtils.toFixed(var, fix);
            // A result such as "0.00" is returned as "0"; an empty string from a failed toFixed
            // throws in parseFloat here and ends in the catch as "".
            if(Float.parseFloat(var_t) ==0.0f){
                return "0";
            }else{
                BigDecimal bd = new BigDecimal(var_t);
                // "12.50" strips to 12.5, while "100.00" strips to 1E+2 with scale -2, which the
                // next branch prints as "100" instead of in exponent form.
                BigDecimal finalValue = bd.stripTrailingZeros();
                if(finalValue.scale()<=0){
                    return finalValue.toPlainString();
                }
                return finalValue.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }




    public static boolean equals(Long l1,Long l2){
        if(l1==null || l2==null){
            ToastUtil.toast("无法比较2数,至少一个为空");
            return  false;
        }
        return l1.equals(l2);
    }
    public static boolean equals(Double l1,Double l2){
        if(l1==null || l2==null){
            ToastUtil.toast("无法比较2数,至少一个为空");
            return  false;
        }
        // Boxed equals compares value and type, so for Double and Float NaN equals itself and 0.0
        // differs from -0.0.
        return l1.equals(l2);
    }
    public static boolean equals(Integer l1,Integer l2){
        if(l1==null || l2==null){
            ToastUtil.toast("无法比较2数,至少一个为空");
            return  false;
        }
        return l1.equals(l2);
    }
    public static boolean equals(Float l1,Float l2){
        if(l1==null || l2==null){
            ToastUtil.toast("无法比较2数,至少一个为空");
            return  false;
        }
        return l1.equals(l2);
    }

    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("小数位数必须是非负数");
        }
        double factor = Math.pow(10, scale);
        // Math.round rounds halves toward positive infinity: round(1.25, 1) turns 12.5 into 13 and
        // gives 1.3, while round(-1.25, 1) turns -12.5 into -12 and gives -1.2.
        return Math.round(value * factor) / factor;
    }
}
