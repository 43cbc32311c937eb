/*
 * Converts dp to pixels with the display metrics of Constants.appCtx, which must be set first. The
 * result is truncated, so 10 dp at density 2.75 gives 27.
 */
package com.valvofen.mylibrary.utils;

import android.util.TypedValue;

import com.valvofen.mylibrary.constants.Constants;

public class DpPxUtil {

    public static int dp2px(int dpval) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpval, Constants.appCtx.getResources().getDisplayMetrics());
    }
}
