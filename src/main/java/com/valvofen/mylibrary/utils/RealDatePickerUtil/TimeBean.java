package com.valvofen.mylibrary.utils.RealDatePickerUtil;

/**
 * 选择器选中的时间: 时间戳 + 各字段(月份 1..12, 两位补零)
 */
public class TimeBean {
    public long timeStamp;
    public String year;
    public String month;
    public String day;
    public String hour;
    public String minute;
    public String second;
}
