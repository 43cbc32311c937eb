/*
 * Converts between dp and px using the display density: dipToPx multiplies by it through
 * TypedValue and pxToDip divides by it, so at density 3, 10dp is 30px and 30px is 10dp.
 */
package com.jaltarex.enver.my_util;

import android.content.res.Resources;
import android.util.TypedValue;

public class Dip2Px {


    /**
     * dp转px
     */
    public static float dipToPx(float dip, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }

    /**
     * px转dp
     */
    public static float pxToDip(float pxValue, Resources resources) {
        final float scale = resources.getDisplayMetrics().density;
        return (pxValue / scale);
    }
}
