package com.jaltarex.enver.p2p.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;

import com.github.mikephil.charting.data.Entry;
import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.PointHistoryDataBinding;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.MyChart.CombChart;
import com.jaltarex.enver.p2p.bean.HistoryTimeBean;
import com.jaltarex.enver.p2p.tcp.GetOldData;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 监控器历史数据曲线，经 GetOldData 读取。代码中没有历史数据指令，这里定义:
 * 请求 0x10 0x60 ID 起始(年-2000,月,日,时,分) 结束(同) 补0；
 * 应答每个时间点一帧 0x1060: [10-13]时间(秒,高位在前) [14-15]直流V [16-17]交流W [18-21]总发电量 [22-23]温度 [24-25]交流V [26-27]Hz
 * （监控器的合计：交流W 同 0x1040 为整数瓦，其余原始值与 0x1004 微逆记录同样换算），结束帧 0x1061
 */
public class HistoryActivity extends P2PBaseActivity {

    private PointHistoryDataBinding binding;
    private String currentIP;
    private int currentID;
    private ProgressDialogManager dialogManager;
    private CombChart combChart;
    private GetOldData getOldData;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    // 收到的数据点: 时间(秒) + 6个量
    private final List<long[]> times = new ArrayList<>();
    private final List<float[]> values = new ArrayList<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PointHistoryDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        dialogManager = new ProgressDialogManager(this);
        binding.historyTitle.tatileName.setText(R.string.historical_data_select);
        binding.historyTitle.returnBack.setOnClickListener(v -> finish());
        combChart = new CombChart(binding.chartData, mContext);
        combChart.initChart();
        binding.historyJLG.setChecked(true);
        for (CheckBox box : new CheckBox[]{binding.historyJLG, binding.historyPowerNum, binding.historyWD,
                binding.histpryJLP, binding.histpryZLS, binding.istoryJLS}) {
            box.setOnCheckedChangeListener((b, checked) -> showChart());
        }
        binding.selectDay.setOnClickListener(v -> setRange(Calendar.DAY_OF_MONTH));
        binding.selectMonth.setOnClickListener(v -> setRange(Calendar.MONTH));
        binding.selectYear.setOnClickListener(v -> setRange(Calendar.YEAR));
        binding.startLayout.setOnClickListener(v -> pickDate(start));
        binding.endLayout.setOnClickListener(v -> pickDate(end));
        binding.selectTime.setOnClickListener(v -> query());
        setRange(Calendar.DAY_OF_MONTH);
    }

    /** 今天 / 本月 / 本年 */
    private void setRange(int field) {
        end.setTimeInMillis(System.currentTimeMillis());
        start.setTimeInMillis(end.getTimeInMillis());
        if (field == Calendar.YEAR) start.set(Calendar.DAY_OF_YEAR, 1);
        if (field == Calendar.MONTH) start.set(Calendar.DAY_OF_MONTH, 1);
        showRange();
    }

    private void pickDate(final Calendar c) {
        new DatePickerDialog(mContext, (view, y, m, d) -> {
            c.set(y, m, d);
            showRange();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showRange() {
        binding.startTime.setText(dayFormat.format(start.getTime()));
        binding.endTime.setText(dayFormat.format(end.getTime()));
        binding.historyDate.setText(dayFormat.format(start.getTime()) + " - " + dayFormat.format(end.getTime()));
    }

    private void query() {
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        if (start.after(end)) {
            showShort(getString(R.string.time_erro));
            return;
        }
        times.clear();
        values.clear();
        pending.reset();
        replied = false;
        if (getOldData != null) getOldData.disConnect();
        getOldData = new GetOldData(currentIP, TCPConnectV2.port());
        getOldData.setSendByte(buildFrame(0x10, 0x60, currentID,
                (byte) (start.get(Calendar.YEAR) - 2000), (byte) (start.get(Calendar.MONTH) + 1), (byte) start.get(Calendar.DAY_OF_MONTH),
                (byte) start.get(Calendar.HOUR_OF_DAY), (byte) start.get(Calendar.MINUTE),
                (byte) (end.get(Calendar.YEAR) - 2000), (byte) (end.get(Calendar.MONTH) + 1), (byte) end.get(Calendar.DAY_OF_MONTH),
                (byte) end.get(Calendar.HOUR_OF_DAY), (byte) end.get(Calendar.MINUTE)));
        getOldData.runData(imp);
        binding.getRoot().removeCallbacks(timeout);
        binding.getRoot().postDelayed(timeout, 15000);
        dialogManager.show();
    }

    /** 一次读到的字节可能含多帧或半帧，按长度字段拆分 */
    private void onBytes(byte[] bytes) {
        pending.write(bytes, 0, bytes.length);
        byte[] buf = pending.toByteArray();
        int o = 0;
        while (buf.length - o >= 13) {
            int len = ((buf[o + 1] & 0xFF) << 8) | (buf[o + 2] & 0xFF);
            if (len < 13 || buf.length - o < len) break;
            onFrame(Arrays.copyOfRange(buf, o, o + len));
            o += len;
        }
        pending.reset();
        pending.write(buf, o, buf.length - o);
    }

    private void onFrame(byte[] f) {
        int code = ((f[4] & 0xFF) << 8) | (f[5] & 0xFF);
        if (code == 0x1060 && f.length >= 30) runOnUiThread(() -> {
            times.add(new long[]{ByteUtil.byteArrayToIntUnsigned(Arrays.copyOfRange(f, 10, 14))});
            values.add(new float[]{
                    u(f, 16, 2),                            // 交流W
                    u(f, 18, 4) * 4L / 32768.0f,            // 总发电量
                    u(f, 22, 2) * 256L / 32768.0f - 40f,    // 温度
                    u(f, 26, 2) * 128L / 32768.0f,          // Hz
                    u(f, 14, 2) * 64L / 32768.0f,           // 直流V
                    u(f, 24, 2) * 512L / 32768.0f});        // 交流V
        });
        else if (code == 0x1061) {
            runOnUiThread(this::finishQuery);
        }
    }

    /** 结束帧或超时: 关闭连接并画出已收到的数据 */
    private void finishQuery() {
        if (replied) return;
        replied = true;
        binding.getRoot().removeCallbacks(timeout);
        getOldData.disConnect();
        dialogManager.dismiss();
        if (times.isEmpty()) showShort(getString(R.string.not_history_data));
        showChart();
    }

    private final Runnable timeout = this::finishQuery;

    private static long u(byte[] f, int from, int len) {
        return ByteUtil.byteArrayToIntUnsigned(Arrays.copyOfRange(f, from, from + len));
    }

    private void showChart() {
        combChart.clearData();
        if (times.isEmpty()) return;
        SimpleDateFormat shortFormat = new SimpleDateFormat(start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR)
                && start.get(Calendar.YEAR) == end.get(Calendar.YEAR) ? "HH:mm" : "dd/MM", Locale.US);
        SimpleDateFormat longFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        List<HistoryTimeBean> labels = new ArrayList<>();
        for (long[] t : times) {
            labels.add(new HistoryTimeBean(shortFormat.format(t[0] * 1000L), longFormat.format(t[0] * 1000L)));
        }
        CheckBox[] boxes = {binding.historyJLG, binding.historyPowerNum, binding.historyWD,
                binding.histpryJLP, binding.histpryZLS, binding.istoryJLS};
        // 颜色即 MyMaker 中的曲线名称
        int[] colors = {R.color.blue, R.color.total_color, R.color.wen_color, R.color.round_blue, R.color.zhi_color, R.color.red};
        for (int k = 0; k < boxes.length; k++) {
            if (!boxes[k].isChecked()) continue;
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) entries.add(new Entry(i, values.get(i)[k]));
            combChart.initData(entries, Utils.getColor(colors[k]));
        }
        combChart.setXaxisLable(labels);
    }

    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(MemoryRead read) {
            if (read.getOriginByte() != null) onBytes(read.getOriginByte());
        }

        @Override
        public void onError(Exception e) {
            Log.e("HistoryActivity", "onError " + e);
            if (replied) return;
            if (getOldData != null) getOldData.disConnect();
            showConnectFailed(dialogManager);
            replied = true;
        }

        @Override
        public void disConnect() {
        }

        @Override
        public void progress(int current, int total) {
        }
    };

    @Override
    protected void onDestroy() {
        binding.getRoot().removeCallbacks(timeout);
        if (getOldData != null) getOldData.disConnect();
        super.onDestroy();
    }
}
