/*
 * Resolves a color resource id to its ARGB int through the given context's resources.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;

public class ColorUtil {
    public static int getColor(Context mContext, int colorId) {
        return mContext.getResources().getColor(colorId);
    }
}
