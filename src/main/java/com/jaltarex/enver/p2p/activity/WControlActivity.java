package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.P2pActivityWcontrolBinding;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;

/**
 * 监控器输出功率限制（分相 A/B/C）。0x11 0x37 (PowerControlActivity) 只带一个功率档位字节，放不下分相数值，
 * 这里用监控器设置类的 0x10 0x88（补0到20字节），应答通用的 0x1021。
 * 参数: 组号(1 = sBtn 的 edA/edB/edC，2 = ziBtn 的 zAEt/zBEt/zCEt)，再 A、B、C 各两字节(W，高位在前)
 */
public class WControlActivity extends P2PBaseActivity {

    private P2pActivityWcontrolBinding binding;
    private String currentIP;
    private int currentID;
    private ProgressDialogManager dialogManager;
    private TCPConnectImp imp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = P2pActivityWcontrolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.gonglv_kongz);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        dialogManager = new ProgressDialogManager(this);
        imp = replyImp(dialogManager, 0x1021, R.string.setting_access, -1, null);
        binding.sBtn.setOnClickListener(v -> send(1, binding.edA, binding.edB, binding.edC));
        binding.ziBtn.setOnClickListener(v -> send(2, binding.zAEt, binding.zBEt, binding.zCEt));
    }

    private void send(int group, EditText... phases) {
        byte[] params = new byte[7];
        params[0] = (byte) group;
        for (int i = 0; i < 3; i++) {
            int w;
            try {
                w = Integer.parseInt(phases[i].getText().toString().trim());
            } catch (NumberFormatException e) {
                w = -1;
            }
            if (w < 0 || w > 0xFFFF) {
                showShort(getString(R.string.enterCorrectNumber));
                return;
            }
            params[1 + i * 2] = (byte) (w >> 8);
            params[2 + i * 2] = (byte) w;
        }
        sendFrame(buildFrame(0x10, 0x88, currentID, params), imp, currentIP);
        dialogManager.show();
    }

}
