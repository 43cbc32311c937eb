/*
 * Turns a locale-formatted number string into a number without grouping separators, rounded to fix
 * decimals and keeping the locale's decimal mark. It parses with NumberDotUtil and rounds with
 * MyNumUtils. It then checks NumberDotUtil's formatted form of the rounded value to decide whether
 * the decimal mark is a dot or a comma.
 */
package com.valvofen.mylibrary.utils;

import java.util.Locale;

/**
 *  千分位 分节符 整数部分每隔三位的分割 分节符 为一个逗号
 */
public class ThousandSignUtil {

    /**
     * 未得到值返回空字符串
     * @param tzStrNum
     * @param fix 小数点精确位数
     * @return
     */
    public static String removeThousandsSeparator(String tzStrNum, int fix, Locale curLocale) {
        final String defaultRes = "";
        // A string that cannot be parsed gives null, and the method then returns the empty string.
        Double doubleValue = NumberDotUtil.getDoubleValue(tzStrNum, curLocale);
        if (doubleValue != null) {
            String formatV = MyNumUtils.toFixedIgnoreDotZero("" + doubleValue, fix);  //  按 fix 保留小数位
            if (formatV.contains(".")) {
                // Splits the rounded text at its last dot into the integer part and the fraction.
                int lastIndexOfDot = formatV.lastIndexOf(".");  // 最后一个点号角标
                String hojiItem = formatV.substring(0, lastIndexOfDot);
                String xiaoshuItem = formatV.substring(lastIndexOfDot + 1);
                String resFinal;
                String getTzDoubleValueStr = MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(formatV, curLocale), "0");
                int getThouTzLastIndexOfDot = getTzDoubleValueStr.lastIndexOf(".");   //  合计里的点 21.00
                int getThouTzLastIndexOfComma = getTzDoubleValueStr.lastIndexOf(","); //  合计里的逗号  1,234.00 | 1,234,00

                // When both marks appear, the one that comes later is taken as the decimal mark:
                // "1,234.00" keeps ".", while "1.234,00" gives ",".
                if (getThouTzLastIndexOfDot >= 0 && getThouTzLastIndexOfComma >= 0) {
                    resFinal = hojiItem + ((getThouTzLastIndexOfDot < getThouTzLastIndexOfComma) ? "," : ".")
                            + xiaoshuItem;
                } else if (getThouTzLastIndexOfDot >= 0 && getThouTzLastIndexOfComma < 0) {
                    resFinal = hojiItem + "." + xiaoshuItem;
                } else if (getThouTzLastIndexOfDot < 0 && getThouTzLastIndexOfComma >= 0) {
                    resFinal = hojiItem + "," + xiaoshuItem;
                } else {
                    // If the formatted value has neither mark, only the integer part is returned
                    // and the fraction is dropped.
                    resFinal = hojiItem;
                }
                return resFinal;
            }
            // The rounded text has no dot, so it is returned unchanged.
            return formatV;
        }
        return defaultRes;
    }
}
