package com.valvofen.mylibrary.utils;

import java.text.MessageFormat;

public class LocationUtil {

    public static String formatPos(double pos) {
        // Goes through float, so only about 7 significant digits survive. Padding to 8 decimals
        // adds no precision.
        return MessageFormat.format("{0}", String.format("%.8f", Float.parseFloat("" + pos)));
    }

    public static String formatPos(double pos, int preserveDigs) {
        return MessageFormat.format("{0}", String.format("%." + preserveDigs + "f", Float.parseFloat("" + pos)));
    }
}
