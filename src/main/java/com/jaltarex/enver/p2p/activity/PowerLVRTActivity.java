/*
 * Shows low-voltage ride-through settings for a device over TCP, but exchanges only the zero power
 * mode switch with it; every other field shows local defaults. onCreate binds the views, then
 * initData sends a read frame with function 0x85, and defaultData sets the default texts and
 * switch states. Get sends the read frame again, and Set sends setData's frame with function 0x84,
 * which carries the switch state as one byte. Replies come back through imp, which posts its view
 * changes to the UI thread, updates the switch and closes the progress dialog.
 */
package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * 功率  低电压穿越
 */
public class PowerLVRTActivity extends P2PBaseActivity implements View.OnClickListener {


    private ImageView returnBack;//回退
    private TextView title;//标题
    private TextView LVRT_K_Factor;
    private TextView LVRT_Protection_Level;
    private TextView Voltage1;
    private TextView Voltage2;
    private TextView Time1;
    private TextView Time2;

    /**
     * The only switch left enabled, and the only value read from or written to the device.
     */
    private Switch lvrt_zero_power_mode_switch;//零功率模式
    private Switch lvrt_switch;//LVRT
    private Switch lvrt_grid_unbalance_support_switch;//电网不平衡

    private Button set_btn;
    private Button def_btn;
    private Button get_btn;
    private LinearLayout pinglv_yougong;
    private LinearLayout dianya_yougong;
    private LinearLayout baifenbi_yougong;

    int type;
    int torType;
    ProgressDialogManager dialogManager;
    private String currentIP;

    /**
     * Goes into each frame's address bytes and is 0 when the intent has no "monitor_id".
     */
    private int currentID;
    TCPConnectV2 mTCPConnectV2;
    /**
     * Stays true until the first 0x1185 reply has been handled, so the read sent from initData
     * closes the progress dialog without showing the success dialog.
     */
    boolean firstFlag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_lvrt);
        // init must bind the views before initData sets the title and initListener disables
        // fields; defaultData runs last and sets the default switch state before any posted reply
        // can change it.
        init();
        initData();
        initListener();
        defaultData();

    }

    private void init() {
        dialogManager = new ProgressDialogManager(this);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
        LVRT_K_Factor = (TextView) findViewById(R.id.LVRT_K_Factor);
        LVRT_Protection_Level = (TextView) findViewById(R.id.LVRT_Protection_Level);
        Voltage1 = (TextView) findViewById(R.id.Voltage1);
        Voltage2 = (TextView) findViewById(R.id.Voltage2);
        Time1 = (TextView) findViewById(R.id.Time1);
        Time2 = (TextView) findViewById(R.id.Time2);
        def_btn = (Button) findViewById(R.id.def);
        get_btn = (Button) findViewById(R.id.get);
        set_btn = (Button) findViewById(R.id.set);

        lvrt_zero_power_mode_switch = (Switch) findViewById(R.id.lvrt_zero_power_mode_switch);
        lvrt_switch = (Switch) findViewById(R.id.lvrt_switch);
        lvrt_grid_unbalance_support_switch = (Switch) findViewById(R.id.lvrt_grid_unbalance_support_switch);

    }


    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        title.setText(getString(R.string.LVRT));
        // getData always returns a new request, so a read is sent as soon as the screen opens and
        // the progress dialog stays up until imp dismisses it.
        if (getData() != null) {
            // On first use the field is null and a new connection object is created; later calls
            // stop its receiver and reuse it.
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            } else {
                mTCPConnectV2 = new TCPConnectV2();
            }
            mTCPConnectV2.update(getData());
            mTCPConnectV2.executeReceiver(imp, currentIP);
            mTCPConnectV2.setContext(mContext);
            dialogManager.show();
        }


    }


    private void initListener() {
        // All text fields and two of the three switches are disabled, and no reply updates them,
        // so they only ever show the values from defaultData.
        LVRT_K_Factor.setEnabled(false);
        LVRT_Protection_Level.setEnabled(false);
        Voltage1.setEnabled(false);
        Voltage2.setEnabled(false);
        Time1.setEnabled(false);
        Time2.setEnabled(false);

        lvrt_switch.setEnabled(false);
        lvrt_grid_unbalance_support_switch.setEnabled(false);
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

    private void defaultData() {
        // Local defaults only; the def button shows them again, and only the zero power mode
        // switch state is sent when Set is pressed.
        LVRT_K_Factor.setText("0.0");
        LVRT_Protection_Level.setText("2");
        Voltage1.setText("184.0 V");
        Voltage2.setText("34.5 V");
        Time1.setText("1500 ms");
        Time2.setText("150 ms");
        lvrt_zero_power_mode_switch.setChecked(true);
        lvrt_switch.setChecked(false);
        lvrt_grid_unbalance_support_switch.setChecked(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.def:
                defaultData();
                break;
            case R.id.get:
                // Builds the read frame once for the null check and again for update, then waits
                // for imp.
                if (getData() != null) {
                    if (mTCPConnectV2 != null) {
                        mTCPConnectV2.disConnectReceiver();
                    } else {
                        mTCPConnectV2 = new TCPConnectV2();
                    }
                    mTCPConnectV2.update(getData());
                    mTCPConnectV2.executeReceiver(imp, currentIP);
                    mTCPConnectV2.setContext(mContext);
                    dialogManager.show();
                }

                break;
            case R.id.set:
                // Sends the current switch state; the answer is handled by imp.
                if (setData() != null) {
                    if (mTCPConnectV2 != null) {
                        mTCPConnectV2.disConnectReceiver();
                    } else {
                        mTCPConnectV2 = new TCPConnectV2();
                    }
                    mTCPConnectV2.update(setData());
                    mTCPConnectV2.executeReceiver(imp, currentIP);
                    mTCPConnectV2.setContext(mContext);
                    dialogManager.show();
                }

                break;
            default:
                break;


        }


    }

    /**
     * Builds the read frame. It holds two 0x68 start bytes around 0x00 0x20, channel 0x11,
     * function 0x85, the address bytes from currentID, zero filler, a checksum and end byte 0x16.
     */
    private DataPacket getData() {
        DataRequest request = new DataRequest();
        request.writeByte(0x68); //STX 字头
        request.writeByte(0X00); // LEN
        request.writeByte(0X20);
        request.writeByte(0X68); // STX 字头
        request.writeByte(0X11); // CHANNEL_ID
        request.writeByte(0X85); // 功能码
        try {
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));  // RTU ADDR
        } catch (IOException e) {
            e.printStackTrace();
        }

        request.writeByte(0X00);
        request.writeByte(0X00);
        request.writeByte(0X0000);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);

        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        // The checksum is computed from instructions() here, so it covers every byte written so
        // far; it must follow the last field and precede 0x16.
        request.writeByte(PointRes.check_CS(request.instructions()));
        request.writeByte(0X16);

        return request;
    }

    /**
     * Builds the write frame with the same header as getData but function 0x84, and with the zero
     * power mode flag as the first byte after the address.
     */
    private DataPacket setData() {

        DataRequest request = new DataRequest();
        request.writeByte(0x68); //STX 字头
        request.writeByte(0X00); // LEN
        request.writeByte(0X20);
        request.writeByte(0X68); // STX 字头
        request.writeByte(0X11); // CHANNEL_ID
        request.writeByte(0X84); // 功能码
        try {
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));  // RTU ADDR
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 零功率模式开关
        if (lvrt_zero_power_mode_switch.isChecked()) {
            request.writeByte(0X01);
        } else {
            request.writeByte(0X00);

        }
        // The rest of the payload is zero filler, followed by the checksum and end byte.
        request.writeByte(0X00);
        request.writeByte(0X0000);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(0X0000);
        request.writeByte(PointRes.check_CS(request.instructions()));
        request.writeByte(0X16);


        return request;
    }


    private void dalculateData() {


    }

    /**
     * Callbacks from TCPConnectV2. Each branch that touches views posts the work through
     * runOnUiThread.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(final MemoryRead response) {
            try {
                // 0x1185 is handled as the read reply; its bytes match the channel 0x11 and
                // function 0x85 from getData. 0x1021 closes the dialog and shows the success
                // dialog. Any other code only clears the application-wide socket-in-use flag.
                if (response.controlCode() == 0x1185) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();

                            // A byte 10 equal to 0x01 checks the switch; any other value,
                            // including 0x00, unchecks it.
                            lvrt_zero_power_mode_switch.setChecked(response.getOriginByte()[10] == 0x01);

                            dalculateData();
                            dialogManager.dismiss();
                            // After the first read reply, every later 0x1185 reply, such as one
                            // answering Get, shows the success dialog.
                            if (firstFlag) {
                                firstFlag = false;
                                return;
                            }
                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });

                } else if (response.controlCode() == 0x1021) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stops the receiver once the answer is in, then closes the progress
                            // dialog before the success dialog appears.
                            mTCPConnectV2.disConnectReceiver();
                            dialogManager.dismiss();
                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });
                } else {
                    ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void progress(int progress, int progressContant) {

        }

        @Override
        public void disConnect() {

        }

        @Override
        public void onError(Exception e) {
            try {
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    };

}
