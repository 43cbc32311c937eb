/*
 * Shows a parameter menu for one monitored device and passes its IP and ID to sub-screens. Three
 * rows open other activities with the monitor_ip and monitor_id extras. The adJiao entry instead
 * sends one fixed frame over TCP and waits in imp for the write reply. initView hides rows by
 * device_type and user type, and the progress dialog shown on send is dismissed by imp on success
 * or error.
 */
package com.jaltarex.enver.p2p.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;

import java.io.IOException;

public class SetParamActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout selectAnGui,selectStandard,powerControl,adJiaoLayout;
    private int currentID;
    private String currentIP;
    private String deviceType,userType;
    TCPConnectV2 mTCPConnectV2;

    private TextView title,tvPower,adJiao;
    private ImageView returnBack;
    private ProgressDialogManager dialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.p2p_activity_setparam);

        // init must precede initData, which sets the title text; initData must precede initView,
        // which reads deviceType and userType.
        init();
        initData();
        initView();
        initListener();
    }

    private void init(){

        selectAnGui = (LinearLayout) findViewById(R.id.selectAnGui);
        selectStandard = (LinearLayout) findViewById(R.id.selectStandard);
        powerControl = (LinearLayout) findViewById(R.id.powerControl);
        adJiaoLayout = (LinearLayout) findViewById(R.id.adJiaoLayout);
        title = (TextView)findViewById(R.id.tatileName);
        tvPower = (TextView)findViewById(R.id.tvPower);
        adJiao = (TextView)findViewById(R.id.adJiao);
        returnBack = (ImageView)findViewById(R.id.returnBack);
        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData(){
        // If this extra is missing, deviceType is null and the equals calls in initView and
        // onClick throw NullPointerException.
        deviceType = getIntent().getStringExtra("device_type");
        userType = getIntent().getStringExtra(PointMonitorOverviewActivity.USER_TYPE);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id",0);
        title.setText(mContext.getString(R.string.set_param));
        dialogManager = new ProgressDialogManager(SetParamActivity.this);
    }


    private void initView(){

        // For inverters the adJiao row and powerControl are hidden for both user types; USER_2
        // also gets the power_settings text on tvPower.
        if(deviceType.equals(P2PConstant.INVERTER)){
            adJiaoLayout.setVisibility(View.GONE);
            if(P2PConstant.USER_2.equals(userType)){
                powerControl.setVisibility(View.GONE);
                tvPower.setText(R.string.power_settings);
            }else{
                powerControl.setVisibility(View.GONE);
            }
        }

    }

    private void initListener(){
        selectAnGui.setOnClickListener(this);
        selectStandard.setOnClickListener(this);
        powerControl.setOnClickListener(this);
        // Bound to the adJiao text view rather than its row, matching the R.id.adJiao case in
        // onClick.
        adJiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.selectAnGui:
                Intent anGui = new Intent(SetParamActivity.this,AnguiActivity.class);
                anGui.putExtra("monitor_ip",currentIP);
                anGui.putExtra("monitor_id",currentID);
                startActivity(anGui);
                break;
            case R.id.selectStandard:
                Intent standard = new Intent(SetParamActivity.this,SelectStandardActivity.class);
                standard.putExtra("monitor_ip",currentIP);
                standard.putExtra("monitor_id",currentID);
                startActivity(standard);
                break;
            case R.id.powerControl:

                Intent powerControl;
                // Inverters open PowerControlActivity and every other device type opens
                // WControlActivity, both with the same IP and ID extras.
                if(deviceType.equals(P2PConstant.INVERTER)){
                    powerControl = new Intent(SetParamActivity.this,PowerControlActivity.class);
                }else{
                    powerControl = new Intent(SetParamActivity.this,WControlActivity.class);
                }
                powerControl.putExtra("monitor_ip",currentIP);
                powerControl.putExtra("monitor_id",currentID);
                startActivity(powerControl);
                break;
            case R.id.adJiao:
                // An existing connection has its receiver dropped before reuse, so one request is
                // pending at a time; otherwise a new one is created.
                if(mTCPConnectV2 != null){
                    mTCPConnectV2.disConnectReceiver();
                }else{
                    mTCPConnectV2 = new TCPConnectV2();
                }
                mTCPConnectV2.update(setByte());
                mTCPConnectV2.executeReceiver(imp,currentIP);
                mTCPConnectV2.setContext(mContext);
                dialogManager.show();
                break;
        }
    }

    /**
     * Builds the frame: six header bytes ending in 0x10 and 0x64, the device ID bytes, twenty zero
     * bytes, then the PointRes.check_CS checksum of everything written so far and a closing 0x16.
     */
    private DataRequest setByte(){
        DataRequest dataRequest = new DataRequest();
        // One try covers every write: if hexStringToBytes throws, a toast shows its message and
        // the request comes back holding only the header, which onClick still sends.
        try {
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x20);
            dataRequest.writeByte(0x68);
            dataRequest.writeByte(0x10);
            dataRequest.writeByte(0x64);

            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));

            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);

            dataRequest.writeByte(0x00);
            dataRequest.writeByte(0x00);

            dataRequest.writeByte(0x00);
            // Computed after the last payload byte and before 0x16, so it covers exactly the bytes
            // already written.
            dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
            dataRequest.writeByte(0x16);

            Log.e("datas",ByteUtil.BytestoHexString1(dataRequest.instructions()));
        }catch (IOException ex){
            Toast.makeText(mContext,ex.getMessage(),Toast.LENGTH_LONG).show();
        }

        return dataRequest;
    }

    /**
     * Handles the reply to the adJiao request; response can run off the UI thread, so dialog work
     * is posted with runOnUiThread.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(MemoryRead memoryRead) {

            try {
                // Other control codes only clear the application's socket-in-use flag; the
                // receiver stays connected and the progress dialog stays up.
                if(memoryRead.controlCode() == 0x1021){//返回设置结果
                    try {
                        // Blocks the callback's thread for five seconds before the receiver is
                        // dropped and success is shown, so the progress dialog stays up that long;
                        // an interrupt ends the wait early.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mTCPConnectV2.disConnectReceiver();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSimpleDialog(mContext.getString(R.string.jiangzhuan_access), Utils.getColor(R.color.blue));
                            dialogManager.dismiss();
                        }
                    });
                }else{
                    ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void progress(int current, int count) {
        }

        @Override
        public void disConnect() {
        }

        @Override
        public void onError(Exception e) {
            try{
                // Any exception from dismissing the dialog or showing the red retry message is
                // only printed.
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    };
}
