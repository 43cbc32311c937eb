/*
 * Formats electric power and energy values as text with two decimals and a unit label. The three
 * unit formatters take the absolute value and divide by 1000 while it exceeds 1000, which picks a
 * step in a unit table. They then prefix a minus sign for negative input, and the single-argument
 * overloads turn scaling on. The deprecated helpers format without units and may swap the decimal
 * point for a comma depending on language.
 */
package com.jaltarex.enver.utils;

import android.content.Context;

import com.jaltarex.enver.R;

import java.text.DecimalFormat;

public class ElectricPowerFormatV2 {

    /**
     * Unit labels for toFormatW, starting at watts; each index is one factor of 1000 above the
     * previous one.
     */
    private static final int[] electricPowers2 = new int[]{
            R.string.w,
            R.string.kw,
            R.string.mw,
            R.string.gw,
            R.string.tw
    };
    /**
     * Unit labels for toFormatKW, starting one step higher, at kilowatts.
     */
    private static final int[] electricPowers = new int[]{
            R.string.kw,
            R.string.mw,
            R.string.gw,
            R.string.tw,
            R.string.pw
    };
    /**
     * Energy labels for toFormatKWH, starting at kilowatt-hours.
     */
    private static final int[] electricEnergys = new int[]{
            R.string.KWh,
            R.string.MWh,
            R.string.GWh,
            R.string.TWh,
            R.string.PWh
    };

    public static String toFormatKWH(double kwh) {
        return toFormatKWH(kwh, true);
    }

    public static String toFormatKW(double kw) {
        return toFormatKW(kw, true);
    }

    public static String toFormatW(double w) {
        return toFormatW(w, true);
    }

    public static String toFormatKWH(double kwh, boolean autoScele) {
        double format = Math.abs(kwh);
        int e = 0;
        // With autoScele false, e stays 0 and the value is printed in the base unit however large
        // it is.
        if (autoScele) {
            // The test is strictly greater, so 1000 stays "1000.00" in the base unit. 1234567
            // becomes 1.234567 after two divisions, giving e = 2, the R.string.GWh label and the
            // digits "1.23".
            while (format > 1000) {
                format /= 1000;
                e++;
            }
        }
        // At least one integer digit and exactly two decimals, so 0.5 prints as "0.50". A
        // DecimalFormat built this way uses the default locale's decimal separator.
        DecimalFormat mdecimalFormat = new DecimalFormat("########0.00");
        return new StringBuilder()
                .append(kwh < 0 ? "-" : "")
                .append(mdecimalFormat.format(format))
                .append(" ")
                .append(Utils.getString(electricEnergys[e]))
                .toString();
    }

    public static String toFormatKW(double kw, boolean autoScele) {
        double format = Math.abs(kw);
        int e = 0;
        if (autoScele) {
            while (format > 1000) {
                format /= 1000;
                e++;
            }
        }
        DecimalFormat mdecimalFormat = new DecimalFormat("########0.00");//format 返回的是字符串
        return new StringBuilder()
                .append(kw < 0 ? "-" : "")
                .append(mdecimalFormat.format(format))
                .append(" ")
                .append(Utils.getString(electricPowers[e]))
                .toString();
    }

    /**
     * Works like toFormatKW but indexes electricPowers2, so 1500 prints as 1.50 with the kW label.
     */
    public static String toFormatW(double w, boolean autoScele) {
        double format = Math.abs(w);
        int e = 0;
        if (autoScele) {
            while (format > 1000) {
                format /= 1000;
                e++;
            }
        }
        DecimalFormat mdecimalFormat = new DecimalFormat("########0.00");//format 返回的是字符串
        return new StringBuilder()
                .append(w < 0 ? "-" : "")
                .append(mdecimalFormat.format(format))
                .append(" ")
                .append(Utils.getString(electricPowers2[e]))
                .toString();
    }


    @Deprecated
    public static String toFormat(double data) {
        // "#.##" drops trailing zeros: 2.0 prints "2" and 1.456 prints "1.46".
        DecimalFormat mdecimalFormat = new DecimalFormat("#.##");//format 返回的是字符串
        return mdecimalFormat.format(data);
    }

    @Deprecated
    public static String toFormat1D0(double data, Context context) {
        DecimalFormat mdecimalFormat = new DecimalFormat("########0.0");
        return decimalPointProcessing(mdecimalFormat.format(data), context);
    }

    @Deprecated
    public static String toFormat2D0(double data, Context context) {
        DecimalFormat mdecimalFormat = new DecimalFormat("########0.00");
        return decimalPointProcessing(mdecimalFormat.format(data), context);
    }

    @Deprecated
    public static String toFormat3(double data, Context context) {
        DecimalFormat mdecimalFormat = new DecimalFormat("0.00");
        return decimalPointProcessing(mdecimalFormat.format(data), context);
    }

    @Deprecated
    public static String decimalPointProcessing(String value, Context context) {
        // Every dot first becomes a comma, and only zh-cn, ja and en-us turn it back. So 3.5 stays
        // "3.5" for those languages and reads "3,5" for any other.
        String str = value.replace(".", ",");
        if (Utils.getLanguage(context).equals("zh-cn") || Utils.getLanguage(context).equals("ja") || Utils.getLanguage(context).equals("en-us")) {
            str = str.replace(",", ".");
        }
        return str;
    }


}
