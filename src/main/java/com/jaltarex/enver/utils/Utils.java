package com.jaltarex.enver.utils;

import com.valvofen.mylibrary.utils.UiThreadUtil;

/**
 * The app's helpers are the library's Utils; only runOnUiThread is added here.
 */
public class Utils extends com.valvofen.mylibrary.utils.Utils {

    /**
     * Runs at once when called on the main thread, otherwise posts to the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        UiThreadUtil.runOnUiThread(getContext(), runnable);
    }
}
