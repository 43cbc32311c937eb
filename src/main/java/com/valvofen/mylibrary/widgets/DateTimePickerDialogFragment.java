/*
 * A dialog fragment that asks for a date first and then, depending on the shared static mode,
 * either reports the date at once or asks for a time. The time comes from a platform
 * TimePickerDialog or from a CustomDatePicker wheel. The Calendar created in onCreateDialog
 * carries the choice from onDateSet into onTimeSet or into the wheel callback. The result is sent
 * as a formatted string to the registered TimeSelectedListener. The listener must be set before
 * the user confirms, or the result is only logged.
 */
package com.valvofen.mylibrary.widgets;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.CustomDatePicker;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.DateFormatUtils;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

	public static final int SEL_TIME_HMS_WAY_CLOCK = 0;
	public static final int SEL_TIME_HMS_WAY_SIMPLE = 1;
	public static final int SEL_TIME_HMS_WAY_NONE = -1;

	/**
	 * These are static, so the two-argument constructor changes the mode for every later instance,
	 * including ones built with the no-argument constructor.
	 */
	private static Integer SEL_TIME_HMS_WAY = SEL_TIME_HMS_WAY_CLOCK;
	private static Integer CUR_SELECT_MODE = SEL_TIME_HMS_WAY_CLOCK;
	private Calendar calendar;
	private volatile TimePickerDialog timePickerDialog;
	private TimeSelectedListener timeSelectedListener;

	/**
	 * This is the starting selection for the wheel picker; a result from the date-only or wheel
	 * path replaces it.
	 */
	String date_begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
	String date_end = "";

	public interface TimeSelectedListener {
		void onTimeSelected(String selectedDateTime);
	}

	public void setTimeSelectedListener(TimeSelectedListener listener) {
		this.timeSelectedListener = listener;
	}

	public DateTimePickerDialogFragment() {

	}

	public DateTimePickerDialogFragment(Integer selTimeWay, Integer sel_time_hms_mode) {
		SEL_TIME_HMS_WAY = selTimeWay;
		CUR_SELECT_MODE = sel_time_hms_mode;
	}


	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// calendar is created only here; onDateSet and onTimeSet depend on it, and they run only
		// after this dialog has been shown. Its seconds stay at the time of creation unless the
		// wheel path sets them.
		calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), R.style.CustomDialogTheme, this, year, month, day);

		try {
			// The time picker is built up front, in 24-hour mode with the current hour and minute,
			// so onDateSet only needs to show it. Below Android N it is replaced by one without
			// the custom theme.
			timePickerDialog = new TimePickerDialog(requireActivity(), R.style.CustomDialogTheme, this, hour, minute, true);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				timePickerDialog = new TimePickerDialog(requireActivity(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// The constructor already received this as listener; on N and above it is set
				// again, and below N only a toast is shown.
				datePickerDialog.setOnDateSetListener(this); // 设置监听器
			} else {
				ToastUtil.toast("手机系统版本号过低!--" + Build.VERSION.SDK_INT);
			}
		} catch (Exception e) {
			LogUtil.logError(e);
		}


		return datePickerDialog;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, monthOfYear);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

		// Mode NONE, or a null mode, reports only "yyyy-MM-dd". monthOfYear is already 0-based
		// like Calendar.MONTH, so it is stored unchanged.
		if (SEL_TIME_HMS_WAY == null || SEL_TIME_HMS_WAY == SEL_TIME_HMS_WAY_NONE) {
			String selectedDateTime = DateFormatUtils.long2Str(calendar.getTime().getTime(), "yyyy-MM-dd");
			Log.d("selectedDateTime:", selectedDateTime);
			if (timeSelectedListener != null) {
				timeSelectedListener.onTimeSelected(selectedDateTime); // 通知调用者所选时间
			}
			date_begin = selectedDateTime;
		} else if (SEL_TIME_HMS_WAY != null && SEL_TIME_HMS_WAY == SEL_TIME_HMS_WAY_CLOCK) {
			// onTimeSet then merges hour and minute into the date already chosen.
			timePickerDialog.show(); // 显示时间选择器
		} else if (SEL_TIME_HMS_WAY != null && SEL_TIME_HMS_WAY == SEL_TIME_HMS_WAY_SIMPLE) {
			try {
				showRealDatePicker_begin(CUR_SELECT_MODE);
			} catch (ParseException e) {
				LogUtil.logError(e);
			}
		}

	}


	private void showRealDatePicker_begin(int cur_sel_mode_hms) throws ParseException {
		CustomDatePicker customDatePicker = new CustomDatePicker(getActivity(), (timestamp, timeStr, dateBean) -> {
			try {
				// Mode 2 takes date and time from the wheel, mode 0 only the date, and mode 1 only
				// the time. Any other value leaves calendar as it is. dateBean.month is 1-based,
				// so "3" becomes Calendar.MONTH 2. Any exception here is printed and the listener
				// is not called.
				if (cur_sel_mode_hms == 2) {
					calendar.set(Calendar.YEAR, MyStringUtils.parseInt(dateBean.year, null));
					calendar.set(Calendar.MONTH, MyStringUtils.parseInt(dateBean.month, null) - 1);
					calendar.set(Calendar.DAY_OF_MONTH, MyStringUtils.parseInt(dateBean.day, null));
					calendar.set(Calendar.HOUR_OF_DAY, MyStringUtils.parseInt(dateBean.hour, null));
					calendar.set(Calendar.MINUTE, MyStringUtils.parseInt(dateBean.minute, null));
					calendar.set(Calendar.SECOND, MyStringUtils.parseInt(dateBean.second, null));
				} else if (cur_sel_mode_hms == 0) {
					calendar.set(Calendar.YEAR, MyStringUtils.parseInt(dateBean.year, null));
					calendar.set(Calendar.MONTH, MyStringUtils.parseInt(dateBean.month, null) - 1);
					calendar.set(Calendar.DAY_OF_MONTH, MyStringUtils.parseInt(dateBean.day, null));
				} else if (cur_sel_mode_hms == 1) {
					calendar.set(Calendar.HOUR_OF_DAY, MyStringUtils.parseInt(dateBean.hour, null));
					calendar.set(Calendar.MINUTE, MyStringUtils.parseInt(dateBean.minute, null));
					calendar.set(Calendar.SECOND, MyStringUtils.parseInt(dateBean.second, null));
				}


				// Every wheel result is formatted with the time, even in mode 0.
				String selectedDateTime = DateFormatUtils.long2Str(calendar.getTime().getTime(), "yyyy-MM-dd HH:mm:ss");
				Log.d("selectedDateTime:", selectedDateTime);
				if (timeSelectedListener != null) {
					timeSelectedListener.onTimeSelected(selectedDateTime); // 通知调用者所选时间
				}
				date_begin = selectedDateTime;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}, "1970-01-01 08:01:00", "2200-12-24 05:21:13", "请选择时间", cur_sel_mode_hms);


		customDatePicker.setCancelable(true);
		customDatePicker.setCanShowPreciseTime(true);
		customDatePicker.setScrollLoop(true);
		customDatePicker.setCanShowAnim(true);
		// The wheel opens on the last reported choice, or on the creation time.
		customDatePicker.show(date_begin);
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Seconds are not touched here, so the result keeps the seconds from when the dialog was
		// created. date_begin is not updated on this path.
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);

		String selectedDateTime = DateFormatUtils.long2Str(calendar.getTime().getTime(), "yyyy-MM-dd HH:mm:ss");
		Log.d("selectedDateTime:", selectedDateTime);
		if (timeSelectedListener != null) {
			timeSelectedListener.onTimeSelected(selectedDateTime); // 通知调用者所选时间
		}
	}
}
