/*
 * Converts between numeric strings and numbers in two styles. The locale-aware path removes the
 * locale's grouping separator, maps '.' to its decimal separator and parses with NumberFormat,
 * using LocaleUtil's current locale when none is given. The Math path turns commas into dots and
 * uses the locale-independent Double and Float parsers. The getTz methods go the other way,
 * formatting a dot-decimal string in a locale's style.
 */
package com.valvofen.mylibrary.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

public class NumberDotUtil {



    public static boolean isNumeric(String str) {
        return isValidNumber(str);
    }


    public static boolean  isValidNumber(String input) {
        // The whole input must parse, after the normalisation getFloatValue applies: "12abc" and
        // "" are not valid, "12.5" is.
        Locale locale = LocaleUtil.getCurLocale();
        String normalized = normalizeNumberString(input, locale);
        ParsePosition position = new ParsePosition(0);
        Number parsedNumber = NumberFormat.getInstance(locale).parse(normalized, position);
        // parse with a ParsePosition returns null instead of throwing and leaves the index where
        // parsing stopped, so the length check rejects trailing text; a null input throws in
        // normalizeNumberString.
        return parsedNumber != null && position.getIndex() == normalized.length();
    }

    @Deprecated
    public static Double getDoubleValue(String input,Locale locale) {
        try {
            NumberFormat numberFormat = NumberFormat.getInstance(locale);
            // Unlike isValidNumber, parse(String) accepts a numeric prefix, so "12abc" gives 12.0;
            // only text with no numeric prefix throws ParseException and yields null.
            Number parsedNumber = numberFormat.parse(normalizeNumberString(input, locale));
            if (parsedNumber != null) {
                return parsedNumber.doubleValue();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null; // 如果解析失败或输入不是有效数字，返回 null
    }
    @Deprecated
    public static Double getDoubleValue(String input) {
        return getDoubleValue(input,LocaleUtil.getCurLocale());
    }
    @Deprecated
    public static Float getFloatValue(String input) {
        return getFloatValue(input,LocaleUtil.getCurLocale());
    }
    @Deprecated
    public static Float getFloatValue(String input,Locale locale) {
        try {
            NumberFormat numberFormat = NumberFormat.getInstance(locale);
            Number parsedNumber = numberFormat.parse(normalizeNumberString(input,locale));
            if (parsedNumber != null) {
                return parsedNumber.floatValue();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null; // 如果解析失败或输入不是有效数字，返回 null
    }

    private static String normalizeNumberString(String input,Locale locale) {
        NumberFormat format = DecimalFormat.getInstance(locale);
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            char decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
            // Grouping separators are removed before '.' is mapped, so in a locale using '.' for
            // grouping and ',' for decimals, "1.234,5" becomes "1234,5" and parses as 1234.5.
            input = input.replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), ""); // 去除千位分隔符
            if (decimalSeparator != '.') {
                input = input.replace('.', decimalSeparator); // 替换小数点分隔符
            }
        }
        return input;
    }

    public static Double getDoubleValueOfMath(String numStr) {
        if (numStr == null) {
            return null;
        } else{
            // "1,5" gives 1.5, but text holding both separators, such as "1,234.5", becomes
            // "1.234.5" and throws NumberFormatException.
            numStr = numStr.replace(",", ".");
            return Double.parseDouble(numStr);
        }
    }
    public static Float getFloatValueOfMath(String numStr) {
        if (numStr == null) {
            return null;
        } else{
            numStr = numStr.replace(",", ".");
            return Float.parseFloat(numStr);
        }
    }

    public static String getTzFloatValue(String numStr,Locale locale){
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        // The input must use '.' as decimal point; the output uses the locale's separators and
        // default pattern, so "1234.5" can come back as "1,234.5" in an English locale.
        return numberFormat.format(Float.parseFloat(numStr));
    }
    public static String getTzFloatValue(String numStr){
        Locale locale = LocaleUtil.getCurLocale();
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        return numberFormat.format(Float.parseFloat(numStr));
    }
    public static String getTzDoubleValue(String numStr,Locale locale){
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        // Parsed as double rather than float, so more digits survive, up to the default format's
        // three fraction digits: "1234.5678" gives "1,234.568" in an English locale.
        return numberFormat.format(Double.parseDouble(numStr));
    }
    public static String getTzDoubleValue(String numStr){
        Locale locale = LocaleUtil.getCurLocale();
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        return numberFormat.format(Double.parseDouble(numStr));
    }
}
