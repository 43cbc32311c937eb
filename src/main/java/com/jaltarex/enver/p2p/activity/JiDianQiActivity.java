package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.P2pActivityJidianqiBinding;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 继电器控制：闭合 / 断开。代码中没有继电器指令；0x11 0x37 的参数是 PowerControlActivity 的功率档位，
 * 不能兼作继电器状态，这里用设置类的 0x11 0x88 参数(1 = 闭合(输出)，0 = 断开) 补0，应答通用的 0x1021
 */
public class JiDianQiActivity extends P2PBaseActivity {

    private P2pActivityJidianqiBinding binding;
    private String currentIP;
    private int currentID;
    private ProgressDialogManager dialogManager;
    private TCPConnectImp imp;
    // 下标即发送值: 0 断开, 1 闭合
    private final List<String> relayData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = P2pActivityJidianqiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        dialogManager = new ProgressDialogManager(this);
        imp = replyImp(dialogManager, 0x1021, R.string.setting_access, -1, null);
        relayData.add(getString(R.string.duankai));
        relayData.add(getString(R.string.bihe));
        binding.pinSelect.setText(getString(R.string.qingxunze));
        binding.pinSelect.setOnClickListener(v -> showPicker(binding.pinSelect, relayData));
        binding.pinOk.setOnClickListener(v -> {
            int value = relayData.indexOf(binding.pinSelect.getText().toString());
            if (value < 0) {
                showShort(getString(R.string.qingxunze));
                return;
            }
            sendFrame(buildFrame(0x11, 0x88, currentID, (byte) value), imp, currentIP);
            dialogManager.show();
        });
    }

}
