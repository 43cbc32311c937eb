/*
 * Input filter for an edit field that accepts a non-negative amount below 10000 with at most one
 * decimal place. Each edit is judged on the full text it would produce; accepting returns source
 * unchanged, while rejecting returns the replaced span of dest, so the field stays as it was.
 */
package com.valvofen.mylibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

/**
 * 限制输入为小于 10000 的非负数，小数点后最多一位
 */
public class NumRangeInputFilter implements InputFilter {
    private static final String TAG = NumRangeInputFilter.class.getName();
    private static final String REGEX = "([0-9]|\\.)*";
    private static final String POINTER = ".";
    private static final String ZERO_ZERO = "00";
    private static final int POINTER_LENGTH = 1;
    private static final int MAX_VALUE = 10000;
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {



        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning "" lets it go ahead.
            return "";
        }

        //验证非数字或者小数点的情况
        String temp = destText.substring(0, dstart) + sourceText.substring(start, end) + destText.substring(dend, dest.length());

        Logger.i(TAG,"temp->"+temp);
        if (!temp.matches(REGEX)) {
            return dest.subSequence(dstart, dend);
        }

        //验证小数点的位置和个数
        if (temp.contains(POINTER)) {
            if (temp.startsWith(".")){
                return dest.subSequence(dstart, dend);
            }
            if (temp.indexOf(POINTER) != temp.lastIndexOf(POINTER)){
                return dest.subSequence(dstart, dend);
            }
        }


        //验证输入金额的大小
        double sumText = MyStringUtils.parseDouble(temp);
        if (sumText >= MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        //小数点后最多一位，整数不能以 00 开头
        if (temp.contains(POINTER)) {
            if (!temp.endsWith(POINTER)) {
                // "12.34" splits into "12" and "34", and two decimals are refused.
                if (temp.split("\\.")[1].length() > 1) {
                    return dest.subSequence(dstart,dend);
                }
            }
        } else {
            // "00" and "007" are refused, while "0" and "07" pass.
            if (temp.startsWith(".") || temp.startsWith(ZERO_ZERO)){
                return dest.subSequence(dstart,dend);
            }
        }
        return source;
    }
}
