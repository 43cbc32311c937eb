package com.valvofen.mylibrary.utils.RealDatePickerUtil;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * CustomDatePicker / CustomDatePickerCustomStyle 共用的逻辑: 6 个滚轮(年月日时分秒), 可选范围 [begin, end],
 * 上级字段在边界时下级列表随之收窄. 显示模式: 0 年月日, 1 时分秒, 2 年月日时分秒, 3 年月, 4 年.
 * 确定时: 比显示的最细字段更细的字段取最小值(即所选日/月/年的开始), 更粗的隐藏字段保持 show 时的值.
 */
abstract class BaseDatePicker {

    interface OnPicked {
        void onPicked(long timestamp, String timeTxt, TimeBean timeBean);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    protected final Dialog dialog;
    private final int mode;
    private final long beginTime;
    private final long endTime;
    private final OnPicked onPicked;
    private PickerView[] pickers;
    private View[] units;
    private Group[] ymdGroups;
    private Group[] hmsGroups;
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private final boolean[] shown = new boolean[6];
    private boolean canShowPreciseTime = true;

    BaseDatePicker(Activity activity, String beginTime, String endTime, int mode, OnPicked onPicked) {
        this.dialog = new Dialog(activity);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.beginTime = DateFormatUtils.autoParseToTimestamp(beginTime);
        this.endTime = DateFormatUtils.autoParseToTimestamp(endTime);
        this.mode = mode;
        this.onPicked = onPicked;
    }

    /**
     * 子类 inflate 布局后调用
     */
    void init(View root, PickerView[] pickers, View[] units, Group[] ymdGroups, Group[] hmsGroups, View cancel, View confirm) {
        this.pickers = pickers;
        this.units = units;
        this.ymdGroups = ymdGroups;
        this.hmsGroups = hmsGroups;
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (int i = 0; i < pickers.length; i++) {
            final int field = i;
            pickers[i].setOnSelectListener((view, index) -> {
                values[field] = mins[field] + index;
                refresh(field + 1);
            });
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            confirm();
            dialog.dismiss();
        });
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean loop) {
        for (PickerView picker : pickers) picker.setCanScrollLoop(loop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        for (PickerView picker : pickers) picker.setCanShowAnim(canShowAnim);
    }

    /**
     * 以 timestamp(超出范围时取最近的边界) 为初始选中项显示
     */
    void showAt(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.max(beginTime, Math.min(endTime, timestamp)));
        for (int i = 0; i < 6; i++) values[i] = c.get(FIELDS[i]);
        boolean hms = mode == 1 || (mode == 2 && canShowPreciseTime);
        boolean[] show = {mode != 1, mode == 0 || mode == 2 || mode == 3, mode == 0 || mode == 2, hms, hms, hms};
        System.arraycopy(show, 0, shown, 0, 6);
        refresh(0);
        applyVisibility();
        dialog.show();
    }

    private void refresh(int from) {
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(beginTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = i == 0 ? begin.get(Calendar.YEAR) : (i == 2 ? 1 : 0);
            int hi = i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 11 : i == 2 ? daysOfMonth(values[0], values[1]) : i == 3 ? 23 : 59;
            if (i > 0) {
                atBegin &= values[i - 1] == begin.get(FIELDS[i - 1]);
                atEnd &= values[i - 1] == end.get(FIELDS[i - 1]);
                if (atBegin) lo = begin.get(FIELDS[i]);
                if (atEnd) hi = end.get(FIELDS[i]);
            }
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            mins[i] = lo;
            if (i >= from) {
                List<String> items = new ArrayList<>();
                for (int value = lo; value <= hi; value++) items.add(format(i, value));
                pickers[i].setDataList(items);
                pickers[i].setSelected(values[i] - lo);
            }
        }
    }

    private static int daysOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String format(int field, int value) {
        if (field == 0) return String.valueOf(value);
        return String.format(Locale.US, "%02d", field == 1 ? value + 1 : value);
    }

    private void confirm() {
        int finest = -1;
        for (int i = 0; i < 6; i++) if (shown[i]) finest = i;
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int natural = i == 2 ? 1 : 0;
            c.set(FIELDS[i], i > finest && i > 0 ? natural : values[i]);
        }
        long timestamp = Math.max(beginTime, c.getTimeInMillis());
        c.setTimeInMillis(timestamp);

        TimeBean bean = new TimeBean();
        bean.timeStamp = timestamp;
        bean.year = format(0, c.get(Calendar.YEAR));
        bean.month = format(1, c.get(Calendar.MONTH));
        bean.day = format(2, c.get(Calendar.DAY_OF_MONTH));
        bean.hour = format(3, c.get(Calendar.HOUR_OF_DAY));
        bean.minute = format(4, c.get(Calendar.MINUTE));
        bean.second = format(5, c.get(Calendar.SECOND));

        StringBuilder pattern = new StringBuilder();
        if (shown[0]) pattern.append("yyyy");
        if (shown[1]) pattern.append("-MM");
        if (shown[2]) pattern.append("-dd");
        if (shown[3]) pattern.append(pattern.length() > 0 ? " " : "").append("HH:mm:ss");
        onPicked.onPicked(timestamp, DateFormatUtils.long2Str(timestamp, pattern.toString()), bean);
    }

    /**
     * 按 shown[] 显示/隐藏各滚轮及其单位. 组内视图的可见性由 Group 统一控制, 所以要隐藏的视图先移出组.
     */
    private void applyVisibility() {
        for (Group group : ymdGroups) group.setVisibility(shown[0] ? View.VISIBLE : View.GONE);
        for (Group group : hmsGroups) group.setVisibility(shown[3] ? View.VISIBLE : View.GONE);
        for (int i = 0; i < 6; i++) {
            for (View view : new View[]{pickers[i], units[i]}) {
                if (!shown[i]) {
                    for (Group group : ymdGroups) group.removeView(view);
                    for (Group group : hmsGroups) group.removeView(view);
                }
                view.setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            }
        }
    }
}
