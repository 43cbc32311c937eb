/*
 * Shows a menu of four grid-parameter screens for one monitor and opens the one tapped. onCreate
 * binds the four rows and the back button, reads the monitor's type, torType, IP and ID from the
 * launching intent, and then attaches click listeners. onClick passes those four values unchanged
 * as extras to the chosen activity, so every target screen receives the same monitor identity.
 */
package com.jaltarex.enver.p2p.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;

public class PowerGridParameterActivity extends P2PBaseActivity implements View.OnClickListener {
    private LinearLayout Run_Time;
    private LinearLayout Abnormal_Protection;
    private LinearLayout PowerGrid;
    private LinearLayout LVRT;
    private TextView title;
    private ImageView returnBack;

    private String currentIP;
    private int currentID;
    TCPConnectV2 mTCPConnectV2;
    /**
     * Passed through from the intent, -1 when the extra is absent; this screen only forwards them.
     */
    int type;
    int torType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_power_grid_parame);
        init();
        initData();
        // 初始化事件
        initListener();
    }

    private void init() {
        //找到控件绑定控件
        Run_Time = (LinearLayout) findViewById(R.id.Run_Time);
        Abnormal_Protection = (LinearLayout) findViewById(R.id.Abnormal_Protection);
        PowerGrid = (LinearLayout) findViewById(R.id.PowerGrid);
        LVRT = (LinearLayout) findViewById(R.id.LVRT);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);

    }

    /**
     * Values are read once at creation, so the screens opened later get whatever the launching
     * intent carried.
     */
    protected void initData() {
        title.setText(getString(R.string.Grid_Parameter_Adjustment));
        type = getIntent().getIntExtra("type", -1);

        torType = getIntent().getIntExtra("torType", -1);

        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
    }

    /**
     * Must run after init, since it attaches listeners to the views bound there.
     */
    private void initListener() {
        Run_Time.setOnClickListener(this);
        Abnormal_Protection.setOnClickListener(this);
        PowerGrid.setOnClickListener(this);
        LVRT.setOnClickListener(this);
        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case forwards the same four extras under the same keys; a new target screen added
        // here needs them too if it expects the monitor's IP and ID.
        switch (v.getId()) {
            //点击跳转页面 运行时间设置
            case R.id.Run_Time:
                Intent intent = new Intent(mContext, PowerGridRunTime.class);
                intent.putExtra("type", type);
                intent.putExtra("torType", torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
                break;

            //点击跳转页面 异常保护设置
            case R.id.Abnormal_Protection:
                Intent intent2 = new Intent(mContext, PowerAbnormalProtectionActivity.class);
                intent2.putExtra("type", type);
                intent2.putExtra("torType", torType);
                intent2.putExtra("monitor_ip", currentIP);
                intent2.putExtra("monitor_id", currentID);
                startActivity(intent2);
                break;
            //点击跳转页面 电网保护设置
            case R.id.PowerGrid:
                Intent intent3 = new Intent(mContext, PowerProtectionActivity.class);
                intent3.putExtra("type", type);
                intent3.putExtra("torType", torType);
                intent3.putExtra("monitor_ip", currentIP);
                intent3.putExtra("monitor_id", currentID);
                startActivity(intent3);
                break;
            case R.id.LVRT:
                Intent intent4 = new Intent(mContext, PowerLVRTActivity.class);
                intent4.putExtra("type", type);
                intent4.putExtra("torType", torType);
                intent4.putExtra("monitor_ip", currentIP);
                intent4.putExtra("monitor_id", currentID);
                startActivity(intent4);
                break;
        }
    }
}
