/*
 * Keeps a text field's content as digits forming a number below a maximum, with no leading zero.
 * filter builds the text that the edit would produce and checks it. If any check fails, it returns
 * the replaced span of the old text, which turns the edit into a no-op. Otherwise it accepts the
 * new input unchanged.
 */
package com.valvofen.mylibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 限制输入整数, 不能以 "0" 去掉了输入的前导 "0".
 */
public class IntegerInputFilter implements InputFilter {

    private static final String TAG = IntegerInputFilter.class.getName();
    private static final String ZERO = "0";
    private static final String REGEX = "[0-9]*";         // 数字。后期需要加其他限定的话，可以在此扩展。
    /**
     * Exclusive upper bound on the entered number; the constructor argument replaces the default
     * of 10000.
     */
    private int maxValue = 10000;

    public IntegerInputFilter() {
    }

    public IntegerInputFilter(int max_value) {
        maxValue = max_value;
    }

    @Override
    public CharSequence filter(CharSequence replaceContent, int startSelect, int endSelect, Spanned originContent, int destBegin, int destEnd) {
        String sourceText = replaceContent.toString();                      // 新输入的文本
        String sourceDestText = originContent.toString();                   // 原来的文本 (未经替换)

        // An empty replacement, such as a deletion, is accepted without the checks below.
        if (TextUtils.isEmpty(sourceText)) {                             // 如果用户输入的为空直接返回
            return "";
        }

        // Builds the prospective text: the old text with the destination range replaced by the new
        // slice. For example, old "12" with "3" inserted at the end gives "123".
        String mInputStr = sourceDestText.substring(0, destBegin) + sourceText.substring(startSelect, endSelect) + sourceDestText.substring(destEnd, originContent.length());
        // Any non-digit fails the pattern, and the original span is returned so the text stays as
        // it was.
        if (!mInputStr.matches(REGEX)) {
            return originContent.subSequence(destBegin, destEnd);
        }
        // Values at or above maxValue are rejected, so the default allows up to 9999. A leading
        // "0", including a lone "0", is rejected too.
        int inputValue;
        try {
            // Digit strings too long for an int, such as eleven nines, throw here and are rejected
            // the same way.
            inputValue = Integer.parseInt(mInputStr);
        } catch (NumberFormatException e) {
            return originContent.subSequence(destBegin, destEnd);
        }
        if (inputValue >= maxValue) {
            return originContent.subSequence(destBegin, destEnd);
        } else {
            // 不允许以 0 开头
            if (mInputStr.startsWith(ZERO)) {
                return originContent.subSequence(destBegin, destEnd);
            }
        }
        // Returning the source unchanged accepts the edit as typed.
        return replaceContent;
    }
}
