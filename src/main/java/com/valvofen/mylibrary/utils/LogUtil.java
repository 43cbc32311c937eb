/*
 * Reports exceptions by printing their stack trace and sending their message to BuglyLog.e, with
 * an optional tag and message folded into the log tag. A null exception is ignored. The tag,
 * message and exception text are each passed through MyStringUtils.ofNullable before
 * concatenation.
 */
package com.valvofen.mylibrary.utils;

import com.tencent.bugly.crashreport.BuglyLog;

public class LogUtil {

    public static void logError(Exception e) {
        if (e != null) {
            e.printStackTrace();
            BuglyLog.e("err:", MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static void logError(String tag, Exception e) {
        if (e != null) {
            e.printStackTrace();
            BuglyLog.e("tag:" + MyStringUtils.ofNullable(tag) + ",err:", MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    public static void logError(String tag, String msg, Exception e) {
        if (e != null) {
            e.printStackTrace();
            // The tag string joins both prefixes, producing "tag:<tag> .msg:<msg> .err:".
            BuglyLog.e("tag:" + MyStringUtils.ofNullable(tag) + " .msg:" + MyStringUtils.ofNullable(msg) + " .err:", MyStringUtils.ofNullable(e.getMessage()));
        }
    }
}
