/*
 * Thin wrappers over android.util.Log that all log at error priority, under fixed tags built by
 * joining TAG_API with a suffix.
 */
package com.jaltarex.enver.utils;

import android.util.Log;

public class L {
    //仅限 request、response、接口相关信息的打印
    private static final String TAG_API = "api_enver";
    private static final String TAG_REQUEST = "_request";
    private static final String TAG_RESPONSE = "_response";
    private static final String TAG_DEBUG = "debug_enver";
    private static final String TAG_PUSH = "_receiver--";

    public static void request(String msg) {
        Log.e(TAG_API + TAG_REQUEST, msg);
    }

    public static void response(String msg) {
        Log.e(TAG_API + TAG_RESPONSE, msg);
    }

    public static void e(String msg) {
        // The tag here is "api_enverdebug_enver", because TAG_DEBUG has no leading underscore.
        Log.e(TAG_API + TAG_DEBUG, msg);
    }

    public static void p(String msg) {
        Log.e(TAG_API + TAG_PUSH, msg);
    }
}
