package com.valvofen.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valvofen.mylibrary.utils.RealDatePickerUtil.CustomDatePickerCustomStyle;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.DateFormatUtils;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.PickerView;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.TimeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chart's date picker as CurveFragment uses it: show at a time, scroll the wheels, confirm,
 * and get the picked period's start through Callback.onTimeSelected.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {
    private FragmentActivity activity;
    private long pickedTs;
    private String pickedTxt;
    private TimeBean pickedBean;
    private Dialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pickedTs = -1;
    }

    private void show(int mode, String end, String at) {
        CustomDatePickerCustomStyle picker = new CustomDatePickerCustomStyle(activity, (timestamp, dateTxt, timeBean) -> {
            pickedTs = timestamp;
            pickedTxt = dateTxt;
            pickedBean = timeBean;
        }, "2000-01-01 00:00:00", end, "Select date", mode);
        picker.setCancelable(true);
        picker.setCanShowPreciseTime(true);
        picker.setScrollLoop(false);
        picker.setCanShowAnim(false);
        picker.show(DateFormatUtils.autoParseToTimestamp(at));
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
    }

    /**
     * Drags the wheel by whole rows: positive rows scroll to later items.
     */
    private void scroll(int wheelId, int rows) {
        PickerView wheel = dialog.findViewById(wheelId);
        float row = 40 * activity.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int i = 1; i <= Math.abs(rows); i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 - Math.signum(rows) * row * i, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 - rows * row, 0));
    }

    private void confirm() {
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dayModePicksTheStartOfTheChosenDay() {
        show(0, "2024-06-15 12:00:00", "2024-03-10 08:30:00");
        assertEquals(View.GONE, dialog.findViewById(R.id.dpv_hour).getVisibility());
        scroll(R.id.dpv_day, 1);
        confirm();
        assertEquals(DateFormatUtils.autoParseToTimestamp("20240311"), pickedTs);
        assertEquals("2024-03-11", pickedTxt);
        assertEquals(pickedTs, pickedBean.timeStamp);
        assertEquals("11", pickedBean.day);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dayIsClampedWhenTheMonthChanges() {
        show(0, "2024-06-15 12:00:00", "2024-01-31 00:00:00");
        scroll(R.id.dpv_month, 1);
        confirm();
        assertEquals("2024-02-29", pickedTxt);
    }

    @Test
    public void wheelsStopAtTheEndOfTheRange() {
        show(3, "2024-06-15 12:00:00", "2024-05-20 00:00:00");
        assertEquals(View.GONE, dialog.findViewById(R.id.dpv_day).getVisibility());
        scroll(R.id.dpv_month, 3);
        confirm();
        assertEquals("June is the last month on offer", DateFormatUtils.autoParseToTimestamp("202406"), pickedTs);
        assertEquals("2024-06", pickedTxt);
    }

    @Test
    public void yearModeGoesBackAYear() {
        show(4, "2024-06-15 12:00:00", "2024-05-20 00:00:00");
        scroll(R.id.dpv_year, -1);
        confirm();
        assertEquals(DateFormatUtils.autoParseToTimestamp("2023"), pickedTs);
        assertEquals("2023", pickedTxt);
    }

    @Test
    public void cancelPicksNothing() {
        show(0, "2024-06-15 12:00:00", "2024-03-10 08:30:00");
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(-1, pickedTs);
        assertNotNull(dialog);
        assertFalse(dialog.isShowing());
    }
}
