/*
 * Copies the given context, its asset manager and the debug flag from AppUtils.isDebugApp into
 * Constants; which Constants.setCtx overload runs depends on the argument's declared type.
 */
package com.valvofen.mylibrary.constants;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.valvofen.mylibrary.utils.AppUtils;

public class Initer {
    public static void init(Context mContext) {
        Constants.setCtx(mContext);
        Constants.assetManager = mContext.getAssets();
        Constants.setIsDebugApp(AppUtils.isDebugApp(mContext));
    }


    public static void init(FragmentActivity mContext) {
        Constants.setCtx(mContext);
        Constants.assetManager = mContext.getAssets();
        Constants.setIsDebugApp(AppUtils.isDebugApp(mContext));
    }

}
