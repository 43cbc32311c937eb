/*
 * Menu screen for active power control that reads type, torType, monitor_ip and monitor_id from
 * its own intent. When one of three rows is tapped, it starts the matching settings screen with
 * those four values copied unchanged. pinglv_yougong opens YougongPinglvShezhi, dianya_yougong
 * opens YougongDianyaShezhi and baifenbi_yougong opens YongongBaifenbiShezhi.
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

public class YougongActivity extends P2PBaseActivity implements View.OnClickListener {

    int type;
    int torType;
    private String currentIP;
    private LinearLayout pinglv_yougong, dianya_yougong, baifenbi_yougong;
    private int currentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_ycontrol_tor);
        init();
        // initData and initListener use the views found by init, so init runs first.
        initData();
        initListener();
    }

    private TextView title;
    private ImageView returnBack;

    TCPConnectV2 mTCPConnectV2;

    private void init() {
        pinglv_yougong = (LinearLayout) findViewById(R.id.pinglv_yougong);
        dianya_yougong = (LinearLayout) findViewById(R.id.dianya_yougong);
        baifenbi_yougong = (LinearLayout) findViewById(R.id.baifenbi_yougong);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
    }

    protected void initData() {
        title.setText(getString(R.string.Active_Power_Control));
        // When extras are missing, type and torType are -1, monitor_id is 0 and monitor_ip is
        // null, and these defaults are passed on as they are.
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
    }


    private void initListener() {
        pinglv_yougong.setOnClickListener(this);
        dianya_yougong.setOnClickListener(this);
        baifenbi_yougong.setOnClickListener(this);
        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case writes the same four extra keys that YongongBaifenbiShezhi reads back in its
        // initData, so renaming a key here needs the same change there.
        Intent intent;
        switch (view.getId()) {
            case R.id.pinglv_yougong:
                intent = new Intent(mContext, YougongPinglvShezhi.class);
                intent.putExtra("type", type);
                intent.putExtra("torType", torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
                break;
            case R.id.dianya_yougong:
                intent = new Intent(mContext, YougongDianyaShezhi.class);
                intent.putExtra("type", type);
                intent.putExtra("torType", torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
                break;
            case R.id.baifenbi_yougong:
                intent = new Intent(mContext, YongongBaifenbiShezhi.class);
                intent.putExtra("type", type);
                intent.putExtra("torType", torType);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
                break;
        }
    }
}
