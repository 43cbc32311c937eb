/*
 * Turns an axis value into its label text using the locale that LocaleUtil.getCurLocale returns at
 * each call. The constructor stores nothing, so a locale change takes effect on the next redraw.
 */
package com.jaltarex.enver.mpchart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyNumUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.valvofen.mylibrary.utils.ThousandSignUtil;

import java.util.Locale;

/**
 * Formats axis labels for the current locale.
 */
public class InternationalizedValueFormatter extends ValueFormatter {

    public InternationalizedValueFormatter(Locale locale) {
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        // The value goes through toFixedIgnoreDotZero with 1 digit, then the locale conversion.
        // "0" is the fallback given to ofNullable, and the result finally goes through
        // removeThousandsSeparator with 1 and the current locale.
        return ThousandSignUtil.removeThousandsSeparator(
                MyStringUtils.ofNullable(
                        NumberDotUtil.getTzDoubleValue(
                                MyNumUtils.toFixedIgnoreDotZero(value,
                                        1),
                                LocaleUtil.getCurLocale()),
                        "0"
                ),1,LocaleUtil.getCurLocale()
        );
    }

}
