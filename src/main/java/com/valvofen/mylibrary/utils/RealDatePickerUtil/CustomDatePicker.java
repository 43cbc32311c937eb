package com.valvofen.mylibrary.utils.RealDatePickerUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.valvofen.mylibrary.databinding.DialogDatePickerLowBinding;

/**
 * 滚轮日期时间选择弹窗(dialog_date_picker_low). mode: 0 年月日, 1 时分秒, 2 年月日时分秒.
 */
public class CustomDatePicker extends BaseDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp, String timeStr, TimeBean dateBean);
    }

    /**
     * beginTime/endTime 格式 yyyy-MM-dd HH:mm:ss
     */
    public CustomDatePicker(Activity activity, Callback callback, String beginTime, String endTime, String title, int mode) {
        super(activity, beginTime, endTime, mode, callback::onTimeSelected);
        DialogDatePickerLowBinding binding = DialogDatePickerLowBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText(title);
        init(binding.getRoot(), new PickerView[]{binding.dpvYear, binding.dpvMonth, binding.dpvDay,
                binding.dpvHour, binding.dpvMinute, binding.dpvSecond},
                new View[]{binding.tvYearUnit, binding.tvMonthUnit, binding.tvDayUnit, binding.tvHourUnit, binding.tvMinuteUnit, binding.tvSecondUnit},
                new Group[]{binding.groupYmd}, new Group[]{binding.groupHms}, binding.tvCancel, binding.tvConfirm);
    }

    /**
     * time 格式 yyyy-MM-dd HH:mm:ss
     */
    public void show(String time) {
        showAt(DateFormatUtils.autoParseToTimestamp(time));
    }
}
