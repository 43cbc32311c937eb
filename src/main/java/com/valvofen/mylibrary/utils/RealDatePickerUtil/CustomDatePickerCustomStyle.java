package com.valvofen.mylibrary.utils.RealDatePickerUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.valvofen.mylibrary.databinding.DialogDatePickerLowCustomStyleBinding;

/**
 * 自定义样式的滚轮日期选择弹窗(dialog_date_picker_low_custom_style).
 * mode: 0 年月日, 1 时分秒, 2 年月日时分秒, 3 年月, 4 年.
 */
public class CustomDatePickerCustomStyle extends BaseDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp, String dateTxt, TimeBean timeBean);
    }

    /**
     * beginTime/endTime 格式 yyyy-MM-dd HH:mm:ss
     */
    public CustomDatePickerCustomStyle(Activity activity, Callback callback, String beginTime, String endTime, String title, int mode) {
        super(activity, beginTime, endTime, mode, callback::onTimeSelected);
        DialogDatePickerLowCustomStyleBinding binding = DialogDatePickerLowCustomStyleBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText(title);
        init(binding.getRoot(), new PickerView[]{binding.dpvYear, binding.dpvMonth, binding.dpvDay,
                binding.dpvHour, binding.dpvMinute, binding.dpvSecond},
                new View[]{binding.tvYearUnit, binding.tvMonthUnit, binding.tvDayUnit, binding.tvHourUnit, binding.tvMinuteUnit, binding.tvSecondUnit},
                new Group[]{binding.groupYmdPick, binding.groupYmdUnit}, new Group[]{binding.groupHmsPick, binding.groupHmsUnit}, binding.tvCancel, binding.tvConfirm);
    }

    public void show(long timestamp) {
        showAt(timestamp);
    }
}
