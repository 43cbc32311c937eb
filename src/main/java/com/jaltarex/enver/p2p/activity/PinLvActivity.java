package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.P2pActivityPinlvBinding;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 频率控制：有功-频率 P(f) 的起始频率 f1，帧同 YougongPinglvShezhi
 * （读 0x11 0x71 -> 0x1171: [10]使能 [11]f1 [12]kc；写 0x11 0x70 使能,f1,kc -> 0x1021）
 */
public class PinLvActivity extends P2PBaseActivity {

    private P2pActivityPinlvBinding binding;
    private String currentIP;
    private int currentID;
    private ProgressDialogManager dialogManager;
    private TCPConnectImp imp;
    private final List<String> f1Data = new ArrayList<>();
    // 读到之前用 YougongPinglvShezhi 的缺省值: 使能, kc = 5 %
    private int enable = 1;
    private int kc = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = P2pActivityPinlvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.pinlv_kongzhi);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        dialogManager = new ProgressDialogManager(this);
        imp = replyImp(dialogManager, 0x1021, R.string.setting_access, 0x1171, data -> {
            enable = data[10];
            kc = data[12];
            if (data[11] >= 0 && data[11] < f1Data.size()) binding.pinSelect.setText(f1Data.get(data[11]));
        });
        f1Data.add("50.2 HZ");
        f1Data.add("50.3 HZ");
        f1Data.add("50.4 HZ");
        f1Data.add("50.5 HZ");
        binding.pinSelect.setText(f1Data.get(0));
        binding.pinSelect.setOnClickListener(v -> showPicker(binding.pinSelect, f1Data));
        binding.pinOk.setOnClickListener(v -> {
            int f1 = f1Data.indexOf(binding.pinSelect.getText().toString());
            if (f1 < 0) return;
            sendFrame(buildFrame(0x11, 0x70, currentID, (byte) enable, (byte) f1, (byte) kc), imp, currentIP);
            dialogManager.show();
        });
        sendFrame(buildFrame(0x11, 0x71, currentID), imp, currentIP);
        dialogManager.show();
    }

}
