/*
 * Does arithmetic and formatting on numeric strings, and offers null-aware equality and rounding
 * helpers. The string methods parse with Double or Float, compute, then format to the given number
 * of decimals. Any parse or format failure is rethrown as a checked Exception carrying the cause's
 * message. The rounding helpers go through BigDecimal with HALF_UP.
 */
package com.jaltarex.enver.my_util;

import com.valvofen.mylibrary.utils.MyStringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyNumUtils {
    /**
     * The double result is formatted directly. String.format uses the default locale's decimal
     * separator.
     */
    public static String sub(String src1, String src2, int digits) throws Exception {
        try {
            double r1 = Double.parseDouble(src1);
            double r2 = Double.parseDouble(src2);
            double v = r1 - r2;
            // Rounding happens during formatting, so sub("0.3", "0.1", 2) gives 0.20 even though
            // the double difference is 0.19999999999999998; negative digits build an invalid
            // pattern that is caught and rethrown.
            return String.format("%." + digits + "f", v);
        } catch (Exception e) {
            throw new Exception("减法运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static String mul(String src1, String src2, int digits) throws Exception {
        try {
            double r1 = Double.parseDouble(src1);
            double r2 = Double.parseDouble(src2);
            double v = r1 * r2;
            return String.format("%." + digits + "f", v);
        } catch (Exception e) {
            throw new Exception("乘法运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static String add(String src1, String src2, int digits) throws Exception {
        try {
            double r1 = Double.parseDouble(src1);
            double r2 = Double.parseDouble(src2);
            double v = r1 + r2;
            return String.format("%." + digits + "f", v);
        } catch (Exception e) {
            throw new Exception("加法运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static String fu(String src, int digits) throws Exception {
        try {
            double r1 = Math.abs(Double.parseDouble(src));
            // The input's sign is dropped, so 5 and -5 both give -5 at the requested precision.
            return String.format("%." + digits + "f", -r1);
        } catch (Exception e) {
            throw new Exception("取反运算失败:{} " + MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static String toFixed(Object src, int digits) throws Exception {
        try {
            // Parsing as a float limits the value to about seven significant digits before
            // formatting; a null src fails in toString and is rethrown like a parse error.
            return String.format("%." + digits + "f", Float.parseFloat(src.toString()));
        } catch (Exception e) {
            throw new Exception("精确到小数位失败:{} " + MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static boolean equals(Long val1, Long val2) {
        // Any null gives false, even when both values are null.
        if (val1 != null && val2 != null) {
            return val1.equals(val2);
        }
        //说明有不存在的
        return false;
    }

    public static boolean equals(Double val1, Double val2) {
        if (val1 != null && val2 != null) {
            // Double.equals compares bit patterns, so NaN equals NaN and 0.0 does not equal -0.0.
            return val1.equals(val2);
        }
        return false;
    }

    public static boolean equals(Integer val1, Integer val2) {
        if (val1 != null && val2 != null) {
            return val1.equals(val2);
        }
        return false;
    }

    public static boolean equals(Float val1, Float val2) {
        if (val1 != null && val2 != null) {
            return val1.equals(val2);
        }
        return false;
    }

    public static Number round(double number, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("小数位数必须是非负数");
        }
        // The double constructor keeps the exact binary value, so 2.675 at precision 2 rounds to
        // 2.67, because its stored value is just below 2.675.
        BigDecimal bd = new BigDecimal(number);
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        if (precision == 0) {
            // Precision 0 returns a BigInteger and any other precision a Double, so callers must
            // handle both Number types.
            return bd.toBigInteger();
        } else {
            return bd.doubleValue();
        }
    }

    public static String roundThenRemoveLastZeros(double number, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("小数位数必须是非负数");
        }
        BigDecimal bd = new BigDecimal(number);
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        if (precision == 0) {
            return bd.toBigInteger() + "";
        } else {
            String doubleStr = bd.doubleValue() + "";
            // Rounding 3.0 to 2 places gives "3.0" as a double string, which ends in 0 and trims
            // to 3; 3.14 is returned as is.
            if (doubleStr.endsWith("0")) {
                return trimTrailingZeros(doubleStr);
            } else {
                return doubleStr;
            }
        }
    }

    public static String trimTrailingZeros(String num) {
        // Trims only when a decimal point exists, so integers like 100 keep their zeros; 2.500
        // becomes 2.5 and 4.000 becomes 4.
        if (num.contains(".")) {
            // 去除末尾多余的0和小数点
            num = num.replaceAll("0*$", "");
            num = num.replaceAll("\\.$", "");
        }
        return num;
    }
}
