package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.P2pActivityGonglvControlBinding;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 功率控制：有功功率百分比，帧同 YongongBaifenbiShezhi（读 0x11 0x75 -> 0x1175，写 0x11 0x74 -> 0x1021）
 */
public class GonLvActivity extends P2PBaseActivity {

    private P2pActivityGonglvControlBinding binding;
    private String currentIP;
    private int currentID;
    private ProgressDialogManager dialogManager;
    private TCPConnectImp imp;
    // 下标即设备值: 0 -> 5%, 19 -> 100%
    private final List<String> baifenbiData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = P2pActivityGonglvControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.gonglvkongzhi);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        dialogManager = new ProgressDialogManager(this);
        imp = replyImp(dialogManager, 0x1021, R.string.setting_access, 0x1175, data -> {
            int v = data[10];
            if (v >= 0 && v < baifenbiData.size()) binding.editB.setText(baifenbiData.get(v));
        });
        for (int i = 0; i < 20; i++) {
            baifenbiData.add((i + 1) * 5 + "%");
        }
        binding.editB.setText("100%");
        binding.editB.setOnClickListener(v -> showPicker(binding.editB, baifenbiData));
        binding.gBtn.setOnClickListener(v -> {
            int value = baifenbiData.indexOf(binding.editB.getText().toString());
            if (value < 0) return;
            sendFrame(buildFrame(0x11, 0x74, currentID, (byte) value), imp, currentIP);
            dialogManager.show();
        });
        // 打开时先读取当前值
        sendFrame(buildFrame(0x11, 0x75, currentID), imp, currentIP);
        dialogManager.show();
    }

}
