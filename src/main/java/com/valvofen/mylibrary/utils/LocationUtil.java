package com.valvofen.mylibrary.utils;

import java.text.MessageFormat;

public class LocationUtil {

    public static String formatPos(double pos) {
        return MessageFormat.format("{0}", String.format("%.8f", pos));
    }

    public static String formatPos(double pos, int preserveDigs) {
        return MessageFormat.format("{0}", String.format("%." + preserveDigs + "f", pos));
    }
}
