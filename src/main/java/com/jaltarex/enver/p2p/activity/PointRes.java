package com.jaltarex.enver.p2p.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.PointChongqiBinding;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;

/**
 * 重启设备；同时提供各P2P页面共用的校验码计算 check_CS
 */
public class PointRes extends P2PBaseActivity {

    /**
     * 重启指令码。代码中没有现成的重启指令，这里取 0x10 0x66，设备以通用的 0x1021 应答
     */
    public static final int CMD_RESTART = 0x66;

    private PointChongqiBinding binding;
    private String currentIP;
    private int currentID;
    private String deviceType;
    private ProgressDialogManager dialogManager;
    private TCPConnectImp imp;

    // 计算校验码: 同 UpdateActivity.check_CS，(所有字节之和 + 0x55) & 0xFF
    public static int check_CS(byte[] bs) {
        return UpdateActivity.check_CS(bs) & 0xFF;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PointChongqiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        deviceType = getIntent().getStringExtra("device_type");
        dialogManager = new ProgressDialogManager(mContext);
        imp = replyImp(dialogManager, 0x1021, R.string.deviceRestarting, -1, null);
        if (P2PConstant.INVERTER.equals(deviceType)) {
            binding.res.setText(R.string.restart_mi);
        }
        binding.res.setOnClickListener(v -> showConfirm());
    }

    private void showConfirm() {
        final Dialog dialog = new Dialog(mContext, R.style.mydialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_restart_device, null);
        dialog.setContentView(view);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_restart_device).setOnClickListener(v -> {
            dialog.dismiss();
            sendRestart();
        });
        dialog.show();
    }

    private void sendRestart() {
        DataRequest request = buildFrame(0x10, CMD_RESTART, currentID);
        Log.e("datas", ByteUtil.BytestoHexString1(request.instructions()));
        sendFrame(request, imp, currentIP);
        dialogManager.show();
    }


    @Override
    protected void onDestroy() {
        if (tcp != null) tcp.disConnectReceiver();
        super.onDestroy();
    }
}
