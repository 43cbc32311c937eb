/*
 * Returns the device's current offset from UTC in whole hours, daylight saving included; integer
 * division truncates, so +5:30 gives 5.
 */
package com.valvofen.mylibrary.utils;

import java.util.Calendar;

public class TimeZoneUtil {
    /**
     * 返回时区  +8   -5  0
     * @return 手机当前时区相对UTC的整小时偏移
     */
    public static int getCurPhoneTimeZoneInHours(){
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeZone().getOffset(calendar.getTimeInMillis())/(1000*60*60);
    }
}
