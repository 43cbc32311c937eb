package com.valvofen.mylibrary.utils.RealDatePickerUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.utils.LocaleUtil;

import java.text.DateFormatSymbols;

/**
 * 自定义样式的滚轮. 属性 ifMonthNeedI18N=true 时, 月份 "1".."12" 显示为当前语言的月份简称.
 */
public class PickerViewCustomStyle extends PickerView {

    private boolean ifMonthNeedI18N;

    public PickerViewCustomStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerViewCustomStyle);
            ifMonthNeedI18N = typedArray.getBoolean(R.styleable.PickerViewCustomStyle_ifMonthNeedI18N, false);
            typedArray.recycle();
        }
    }

    @Override
    protected String displayText(String item) {
        if (ifMonthNeedI18N) {
            try {
                int month = Integer.parseInt(item);
                if (month >= 1 && month <= 12) {
                    return DateFormatSymbols.getInstance(LocaleUtil.getCurLocale()).getShortMonths()[month - 1];
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return item;
    }
}
