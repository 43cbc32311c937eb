package com.jaltarex.enver.p2p.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltarex.enver.R;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.databinding.PointActivityAnguiBinding;
import com.jaltarex.enver.p2p.adapter.CountAdapter;
import com.jaltarex.enver.p2p.bean.Countries;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;

import java.util.List;

/**
 * 安规选择。代码中没有单独的安规指令，选择后发送标准选择帧 0x10 0x86 <代码>（同 SelectStandardActivity），
 * 设备应答 0x1021
 */
public class AnguiActivity extends P2PBaseActivity {

    private PointActivityAnguiBinding binding;
    private String currentIP;
    private int currentID;
    private ProgressDialogManager dialogManager;
    private TCPConnectImp imp;
    private List<Countries.CountBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PointActivityAnguiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        dialogManager = new ProgressDialogManager(this);
        imp = replyImp(dialogManager, 0x1021, R.string.setting_access, -1, null);
        binding.tetle.tatileName.setText(R.string.anguixuanze);
        binding.tetle.returnBack.setOnClickListener(v -> finish());
        list = new Countries().list;
        CountAdapter adapter = new CountAdapter(mContext, list);
        adapter.setClicks(this::confirm);
        binding.anguiList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.anguiList.setAdapter(adapter);
    }

    private void confirm(int position) {
        final Countries.CountBean bean = list.get(position);
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.title)).setText(bean.name);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.dismiss();
            sendFrame(buildFrame(0x10, 0x86, currentID, (byte) bean.code), imp, currentIP);
            dialogManager.show();
        });
        dialog.show();
    }

}
