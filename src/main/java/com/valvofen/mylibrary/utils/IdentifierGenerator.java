/*
 * Derives a numeric device id from the string hash of the ANDROID_ID setting, widened to an
 * unsigned 32-bit range.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 唯一标识生成器
 */
public class IdentifierGenerator {

    /**
     * 生成设备的唯一id
     */
    public static long generateUniqueId(Context mContext) {
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        int hash = androidId.hashCode();
        // Masking keeps the 32 hash bits as an unsigned value, so a hash of -1 becomes 4294967295.
        return hash & 0xFFFFFFFFL;
    }

}
