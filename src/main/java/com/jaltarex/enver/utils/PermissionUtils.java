package com.jaltarex.enver.utils;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static entry for an Activity's onRequestPermissionsResult: hands the result on to the
 * PermissionUtil that made the last request from that Activity.
 */
public class PermissionUtils {
    static final Map<Activity, PermissionUtil> REQUESTS = new WeakHashMap<>();

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtil util = REQUESTS.get(activity);
        if (util != null) {
            util.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
