/*
 * Shows one on/off protection setting for a device and reads or writes it over TCP. onCreate binds
 * the views, sends a read frame built by getData at once, then sets the switch to its default of
 * on. The Get and Set buttons send getData or setData frames through the shared mTCPConnectV2.
 * Replies arrive in imp, which matches the control code, drops the receiver and dismisses the
 * progress dialog; for a read reply it also copies one byte of the reply into the switch.
 * firstFlag keeps the automatic first read silent, so only later reads and writes show a success
 * dialog.
 */
package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.tcp.DataPacket;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PowerProtectionActivity extends P2PBaseActivity  implements View.OnClickListener {


    private ImageView returnBack;
    private TextView title;
    private Button def_btn,get_btn,set_btn;
    private Switch protection_parameters_switch;
    /**
     * Starts true so the reply to the read sent from initData updates the switch without a dialog;
     * imp clears it on that first read reply.
     */
    boolean firstFlag = true;

    int type,torType;

    ProgressDialogManager dialogManager;
    private String currentIP;
    private int currentID;
    TCPConnectV2 mTCPConnectV2;
    List<String> timeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_protection_parameters);
        // init must run before initData, which writes to title and shows dialogManager.
        // defaultData runs last, so the switch reads on until the reply to the initial read
        // overwrites it.
        init();
        initData();
        initListener();
        defaultData();
    }

    private void init(){

        dialogManager = new ProgressDialogManager(this);

        returnBack = (ImageView)findViewById(R.id.returnBack);
        title = (TextView)findViewById(R.id.tatileName);
        def_btn = (Button)findViewById(R.id.def);
        get_btn = (Button)findViewById(R.id.get);
        set_btn = (Button)findViewById(R.id.set);
        protection_parameters_switch = (Switch)findViewById(R.id.protection_parameters_switch);
    }

    protected void initData() {

        // currentID defaults to 0 and currentIP to null when the extras are missing; both go into
        // every frame and connection below.
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id",0);

        for (int i = 3; i <= 60; i++) {
            timeData.add(i + " s");
        }

        title.setText(getString(R.string.Protection_Parameters));

        // Same sequence as the Get button: drop the old receiver or create a connection, load the
        // frame, then start receiving with imp, so one request is pending at a time.
        if(getData()!=null){

            if(mTCPConnectV2 != null){
                mTCPConnectV2.disConnectReceiver();
            }else{
                mTCPConnectV2 = new TCPConnectV2();
            }

            mTCPConnectV2.update(getData());
            mTCPConnectV2.executeReceiver(imp,currentIP);
            mTCPConnectV2.setContext(mContext);
            dialogManager.show();

        }

    }

    private void initListener() {

        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        def_btn.setOnClickListener(this);
        get_btn.setOnClickListener(this);
        set_btn.setOnClickListener(this);
    }

    /**
     * Resets only the switch, to checked; it runs on create and for the Default button, and sends
     * nothing to the device.
     */
    private void defaultData(){

        //默认展示的数据
        protection_parameters_switch.setChecked(true);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.def:
                defaultData();
                break;
            case R.id.get:

                if(getData()!=null){

                    if(mTCPConnectV2 != null){
                        mTCPConnectV2.disConnectReceiver();
                    }else{
                        mTCPConnectV2 = new TCPConnectV2();
                    }
                    mTCPConnectV2.update(getData());
                    mTCPConnectV2.executeReceiver(imp,currentIP);
                    mTCPConnectV2.setContext(mContext);
                    dialogManager.show();

                }

                break;
            case R.id.set:

                // The switch state is captured when the frame is built, so changing it while the
                // dialog is up does not alter the pending request.
                if(setData()!=null){

                    if(mTCPConnectV2 != null){
                        mTCPConnectV2.disConnectReceiver();
                    }else{
                        mTCPConnectV2 = new TCPConnectV2();
                    }
                    mTCPConnectV2.update(setData());
                    mTCPConnectV2.executeReceiver(imp,currentIP);
                    mTCPConnectV2.setContext(mContext);
                    dialogManager.show();

                }

                break;
        }

    }

    /**
     * 反显数据
     */
    private void dalculateData(){

    }

    /**
     * 获取相关数据
     */
    private DataPacket getData(){
        // Builds the read frame: six fixed header bytes ending in 0x83, the device ID bytes,
        // twenty zero bytes, then the PointRes.check_CS checksum of every byte written so far and
        // a closing 0x16.
        DataRequest dataRequest = new DataRequest();

        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x11);
        dataRequest.writeByte(0x83);

        // The ID's decimal text is passed to hexStringToBytes as hex text; if that throws, the
        // trace is printed and the frame is finished without the ID bytes.
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }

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

        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);

        return dataRequest;
    }

    /**
     * 设置相关数据
     */
    private DataPacket setData(){

        // Same layout as getData, with 0x82 as the sixth header byte and the first of the twenty
        // payload bytes taken from the switch, so both frames have equal length.
        DataRequest dataRequest = new DataRequest();

        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x11);
        dataRequest.writeByte(0x82);

        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 1 for checked, 0 for unchecked; the nineteen zero bytes after it pad the payload to
        // twenty.
        if(protection_parameters_switch.isChecked()){
            dataRequest.writeByte(0x01);
        }else{
            dataRequest.writeByte(0x00);
        }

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

        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);

        return dataRequest;
    }

    /**
     * Serves every request from this screen; response may run off the UI thread, so view work is
     * posted with runOnUiThread.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(MemoryRead memoryRead) {

            try {
                // Any control code other than 0x1183 or 0x1021 only clears the application's
                // socket-in-use flag, leaving the receiver connected and the dialog showing.
                if(memoryRead.controlCode() == 0x1183){//返回保护参数
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mTCPConnectV2.disConnectReceiver();
                            byte[] bytes = memoryRead.getOriginByte();
                            // Only byte 10 of the raw reply is read, exactly 0x01 meaning checked;
                            // with a four-byte ID that index is the first byte after the ID, where
                            // setData puts the switch value.
                            protection_parameters_switch.setChecked(bytes[10]==0x01?true:false);

                            dalculateData();
                            dialogManager.dismiss();

                            // The first read reply, from initData, updates silently; later ones
                            // come from the Get button and show the same success message as a
                            // write.
                            if (firstFlag) {
                                firstFlag = false;

                            } else {
                                showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                            }
                        }
                    });
                }else if(memoryRead.controlCode() == 0x1021){//返回设置结果

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();
                            dialogManager.dismiss();
                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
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
            // Any exception from dismissing the dialog or showing the red retry message is only
            // printed.
            try{
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    };
}
