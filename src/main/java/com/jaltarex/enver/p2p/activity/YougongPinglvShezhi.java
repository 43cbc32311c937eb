/*
 * A settings screen that reads and writes two device parameters over TCP: an enable switch and the
 * index of an F1 frequency and of a curve percentage. Opening the screen builds a read packet and
 * starts a receiver at once. The Get and Set buttons repeat that with a read or write packet.
 * Replies reach the shared TCPConnectImp callback, which fills the switch and pickers on the UI
 * thread and recomputes P2 and P3 from F1, F2, F3 and the curve. F1 and the curve are the only
 * editable fields, and both are chosen from fixed lists so their text always matches a list entry.
 */
package com.jaltarex.enver.p2p.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.jaltarex.enver.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 有功功率频率设置
 */
public class YougongPinglvShezhi extends P2PBaseActivity implements View.OnClickListener {

    private ImageView returnBack;
    private TextView title;
    /**
     * Read from the launching intent, defaulting to -1 when absent; nothing else in this class
     * reads them.
     */
    int type;
    int torType;
    private LinearLayout dianya_yougong;
    private LinearLayout pinglv_yougong;
    private LinearLayout baifenbi_yougong;
    private String currentIP;
    /**
     * Device id from the intent, default 0; its decimal digits are passed to
     * ByteUtil.hexStringToBytes when packets are built.
     */
    private int currentID;
    private TextView f1;
    private TextView f2;
    private TextView f3;
    private TextView p1;
    private TextView p2;
    private TextView p3;
    private TextView curve;
    private TextView recoveryfrequency;
    private TextView pdg; //功率衰减梯度
    private TextView prtd;//功率恢复延时时间
    private TextView prg;//功率恢复梯度
    private TextView ofrdt;//超频投入响应延时时间
    private Button def_btn,get_btn,set_btn;
    private Switch yougong_switch;
    /**
     * True until the first 0x1171 reply arrives, so the automatic read started from initData fills
     * the form without showing a success dialog; later read replies do show one.
     */
    boolean firstFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before defaultData because it fills f1Data and curveData, and the
        // defaults "50.2 HZ" and "5 %" must be entries of those lists for setData's indexOf
        // lookups to find them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_yg_pinglv);
        init();
        initData();
        initListener();
        defaultData();
    }

    private void init() {
        dialogManager = new ProgressDialogManager(this);
        returnBack = findViewById(R.id.returnBack);
        title = findViewById(R.id.tatileName);
        f1 = findViewById(R.id.F1);
        curve = findViewById(R.id.curve);
        recoveryfrequency = findViewById(R.id.RecoveryFrequency);
        f2 = findViewById(R.id.F2);
        f3 = findViewById(R.id.F3);
        p1 = findViewById(R.id.P1);
        p2 = findViewById(R.id.P2);
        p3 = findViewById(R.id.P3);
        pdg = findViewById(R.id.power_derating_gradient);
        prtd =findViewById(R.id.power_recovery_time_delay);
        prg = findViewById(R.id.power_recovery_gradient);
        ofrdt = findViewById(R.id.over_frequency_response_delay_time);
        def_btn = findViewById(R.id.def);
        get_btn = findViewById(R.id.get);
        set_btn = findViewById(R.id.set);
        yougong_switch = findViewById(R.id.yougong_switch);
    }

    /**
     * Collects the connection details from the intent, builds the picker lists, then sends a read
     * request so the form shows the device's current values.
     */
    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        // The order of these entries defines the index sent to and received from the device: 50.2
        // HZ is index 0 and 50.5 HZ is index 3.
        f1Data.add("50.2 HZ");
        f1Data.add("50.3 HZ");
        f1Data.add("50.4 HZ");
        f1Data.add("50.5 HZ");
        // Builds "2 %" through "12 %", eleven entries, so "5 %" has index 3.
        for ( int i = 2;i<=12;i++){
            curveData.add(i+" %");
        }
        title.setText(getString(R.string.Active_Power_Frequency_Setting));
        // Reuses the existing connection by stopping its receiver, or creates one, before loading
        // the packet and starting a receive against currentIP; the same sequence is used by the
        // Get and Set buttons.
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
    }

    /**
     * Only F1 and the curve open pickers; the other value fields are disabled because F2, F3 and
     * the recovery values stay fixed and P2 and P3 are computed by dalculateData.
     */
    private void initListener() {
        f1.setOnClickListener(this);
        curve.setOnClickListener(this);
        f2.setEnabled(false);
        f3.setEnabled(false);
        p1.setEnabled(false);
        p2.setEnabled(false);
        p3.setEnabled(false);
        recoveryfrequency.setEnabled(false);
        pdg.setEnabled(false);
        prtd.setEnabled(false);
        prg.setEnabled(false);
        ofrdt.setEnabled(false);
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
     * Resets the form to fixed defaults without contacting the device; P2 and P3 are written as
     * plain text here and are not recomputed until F1 or the curve changes or a read reply
     * arrives.
     */
    private void defaultData() {
        f1.setText("50.2 HZ");
        f2.setText("50.5 HZ");
        f3.setText("51.5 HZ");
        p1.setText("100.0 %");
        p2.setText("70.1 %");
        p3.setText("0.0 %");
        recoveryfrequency.setText("50.18 Hz");
        curve.setText("5 %");
        pdg.setText("100.0 %/min");
        prtd.setText("0.1 s");
        prg.setText("10.000 %/min");
        ofrdt.setText("0.00 s");
        yougong_switch.setChecked(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.F1: {
                showWindows(R.id.F1);
            }
            break;
            case R.id.curve: {
                showWindows(R.id.curve);
            }
            break;
            case R.id.def: {
                defaultData();
            }
            break;
            // Sends the read packet; the reply arrives as control code 0x1171 in imp.response.
            case R.id.get: {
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
            }
            break;
            // Sends the write packet built from the current switch and picker state; success is
            // signalled either by a 0x1021 reply or by a 0x1171 reply.
            case R.id.set: {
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
            }
            break;
        }
    }


    /**
     * Shows a drop-down list under F1 or the curve; choosing an item writes its exact list text
     * back to the field, so setData's index lookup matches it, and then recomputes P2 and P3.
     */
    private void showWindows(int checkedId) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
            ListView listView = view.findViewById(R.id.pop_listView);
            if (checkedId == R.id.F1) {
                listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_pop, f1Data));
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(view);
                popupWindow.setWidth(f1.getWidth());
                // The popup is as wide as the anchor field and its height is the anchor width plus
                // 50 pixels.
                popupWindow.setHeight(f1.getWidth() + 50);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Focusable and outside-touchable, together with a background drawable, let a tap
                // outside close the popup without a selection.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(f1, 0, Utils.dip2px(0.5f));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        f1.setText(f1Data.get(position));
                        dalculateData();
                        popupWindow.dismiss();
                    }
                });
            } else if (checkedId == R.id.curve) {
                listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_pop, curveData));
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(view);
                popupWindow.setWidth(curve.getWidth());
                popupWindow.setHeight(curve.getWidth() + 50);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(curve, 0, Utils.dip2px(0.5f));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        curve.setText(curveData.get(position));
                        dalculateData();
                        popupWindow.dismiss();
                    }
                });
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Builds the read request: a 0x68 / 0x00 / 0x20 / 0x68 header, control bytes 0x11 0x71, the
     * device id bytes, 20 zero bytes, a checksum and a 0x16 terminator.
     */
    private DataPacket getData() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x11);
        dataRequest.writeByte(0x71);
        try {
            // The id's decimal text is parsed as hex digits, so an id of 12 becomes the byte 0x12;
            // on IOException the id bytes are skipped and the frame is shorter.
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
        // The checksum covers every byte written so far, so it must come after the payload and
        // before the 0x16 terminator.
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }


    /**
     * Builds the write request with the same frame as getData but control byte 0x70. The 20
     * payload bytes are the enable flag, the F1 index, the curve index and 17 zero bytes.
     */
    private DataPacket setData() {
        // The indices are positions in f1Data and curveData. For example, "50.4 HZ" gives 2 and "5
        // %" gives 3.
        int f1Data_index = f1Data.indexOf(f1.getText().toString());         //F1对应index
        int curveData_index = curveData.indexOf(curve.getText().toString()); //kc对应的index
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x11);
        dataRequest.writeByte(0x70);
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(yougong_switch.isChecked()){
            dataRequest.writeByte(0x01);    //使能
        }else {
            dataRequest.writeByte(0x00);   //不使能
        }
        // writeByte takes an int index here; the lists hold at most 11 entries, so the value fits
        // in one byte.
        dataRequest.writeByte(f1Data_index);   //f1
        dataRequest.writeByte(curveData_index);  //kc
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
     * -------------TCP-Start-------------
     */

    ProgressDialogManager dialogManager;
    /**
     * f1Data and curveData are filled in initData and read by the pickers, by setData and by the
     * read-reply handler, which all use the same indices.
     */
    List<String> f1Data = new ArrayList<>();
    List<String> curveData = new ArrayList<>();
    /**
     * One connection shared by the initial read and the Get and Set buttons; each request stops
     * the previous receiver before sending the next packet.
     */
    TCPConnectV2 mTCPConnectV2;
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void progress(int total, int current) {

        }

        // Closes the progress dialog and reports the connection failure in red.
        @Override
        public void onError(Exception e) {
            try {
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void disConnect() {
        }

        // Replies are handled by control code. 0x1171 carries the current settings, and 0x1021
        // acknowledges a write. Any other code clears the application's socket-in-use flag.
        @Override
        public void response(final MemoryRead read) {
            try {
                // UI work is posted with runOnUiThread because the callback may arrive off the
                // main thread.
                if (read.controlCode() == 0x1171) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();
                            // Bytes 10, 11 and 12 of the raw reply are read as the enable flag,
                            // the F1 index and the curve index, the same order in which setData
                            // writes them, and each index is looked up in its list.
                            yougong_switch.setChecked(read.getOriginByte()[10] == 0x01);
                            f1.setText(f1Data.get(read.getOriginByte()[11]));
                            curve.setText(curveData.get(read.getOriginByte()[12]));
                            dalculateData();
                            dialogManager.dismiss();
                            // The first read reply comes from the automatic read in initData, so
                            // it updates the form silently.
                            if (firstFlag) {
                                firstFlag = false;
                            } else {
                                showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                            }
                        }
                    });


                } else if (read.controlCode() == 0x1021) {
                    // Write acknowledged: the receiver is stopped, the progress dialog closed and
                    // a blue success message shown, and the form is left unchanged.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
    };
    /**
     * -------------TCP-End-------------
     */


    /**
     * 根据F1、F2、F3和曲线计算P2、P3
     */
    private void dalculateData(){
        // Parsing relies on the "50.2 HZ" and "5 %" text formats. Any other text makes
        // Float.parseFloat throw.
        String f1 =this.f1.getText().toString().replace("HZ","").trim();
        String f2 =this.f2.getText().toString().replace("HZ","").trim();
        String f3 =this.f3.getText().toString().replace("HZ","").trim();
        String curve = this.curve.getText().toString().replace("%","").trim();
        // Computes the relative rise of F2 over F1, divided by the curve percentage. With F1 50.2,
        // F2 50.5 and curve 5 this is 0.3 / 251 ≈ 0.001195, so P2 = (1 − 0.1195) × 100 ≈ 88.0.
        float  one= (Float.parseFloat(f2) - Float.parseFloat(f1))/(Float.parseFloat(f1) * Float.parseFloat(curve));
        float P2 = (1-one*100)*100;
        // Clamps P2 to the range 0 to 100, for example when a small curve makes the drop exceed
        // 100 %.
        if (P2 < 0){
            P2 = 0;
        }
        if (P2> 100){
            P2 = 100;
        }
        p2.setText(String.format("%.1f",P2)+" %");  //%.1f 保留一位小数

        // Same formula for F3. With F1 50.2, F3 51.5 and curve 5 this gives 1.3 / 251 ≈ 0.005179,
        // so P3 = (1 − 0.5179) × 100 ≈ 48.2 before clamping.
        float  two= (Float.parseFloat(f3) - Float.parseFloat(f1))/(Float.parseFloat(f1) * Float.parseFloat(curve));
        float P3 = (1-two*100)*100;
        if (P3 < 0){
            P3 = 0;
        }
        if (P3 > 100){
            P3 = 100;
        }
        // Shown with one decimal place using the default locale's number format.
        p3.setText(String.format("%.1f",P3)+" %");  //%.1f 保留一位小数

    }
}
