package com.valvofen.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 休眠 ms 毫秒, 被打断时只恢复中断标志, 不抛受检异常
     */
    public static void safeSleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 当前时间, 只含数字(yyyyMMddHHmmss), 可直接用于文件名
     */
    public static String getCurDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
