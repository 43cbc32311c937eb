package com.valvofen.mylibrary.utils.RealDatePickerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与字符串互转, 都按手机默认时区
 */
public class DateFormatUtils {

    public static String long2Str(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * 按内容识别格式后转时间戳: yyyyMMddHHmmss, yyyyMMdd, yyyyMM, yyyy, yyyy-MM-dd, yyyy-MM-dd HH:mm:ss.
     * 不认识或解析失败抛 IllegalArgumentException(不是受检异常).
     */
    public static long autoParseToTimestamp(String time) {
        String pattern = null;
        String s = time == null ? "" : time.trim();
        if (s.matches("\\d{14}")) pattern = "yyyyMMddHHmmss";
        else if (s.matches("\\d{8}")) pattern = "yyyyMMdd";
        else if (s.matches("\\d{6}")) pattern = "yyyyMM";
        else if (s.matches("\\d{4}")) pattern = "yyyy";
        else if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) pattern = "yyyy-MM-dd";
        else if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}")) pattern = "yyyy-MM-dd HH:mm:ss";
        if (pattern == null) throw new IllegalArgumentException("unknown time format: " + time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setLenient(false);
        try {
            return sdf.parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time: " + time, e);
        }
    }
}
