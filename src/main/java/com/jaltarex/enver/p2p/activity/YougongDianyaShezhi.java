/*
 * Lets the user read and write a switch state and a regulation time of 3 to 60 seconds over a TCP
 * link to the monitor whose IP and ID come from the launching intent. onCreate binds the views,
 * fills the time list, sends a read frame at once, then wires the buttons and shows default
 * values. getData builds the read frame and setData the write frame; both go through the shared
 * TCPConnectV2, whose callbacks land in imp. A 0x1173 reply fills the switch and time from fixed
 * byte offsets, and a 0x1021 reply confirms a write; each of these closes the receiver and
 * dismisses the progress dialog.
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
 * Handles clicks for the time field and the three buttons itself; the back arrow gets its own
 * listener in initListener.
 */
public class YougongDianyaShezhi extends P2PBaseActivity implements View.OnClickListener {
    TCPConnectV2 mTCPConnectV2;
    ProgressDialogManager dialogManager;
    int type;
    int torType;
    private int currentID;
    private String currentIP;
    private ImageView returnBack;
    private TextView title, regulation_time;
    private TextView opu_v1, opu_v2, opu_v3, opu_v4;
    private TextView opu_p1, opu_p2, opu_p3, opu_p4;

    private LinearLayout dianya_yougong, pinglv_yougong, baifenbi_yougong;
    private Button def_btn, get_btn, set_btn;

    private Switch yougong_dianya_switch;
    /**
     * Stays true until the first 0x1173 reply is handled; that reply answers the automatic read
     * from initData, so it is shown without the success dialog, while replies to later Get presses
     * show it.
     */
    boolean firstFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_yg_dianya);
        init();
        initData();
        initListener();
        // defaultData runs after the read is started, so a 0x1173 reply handled afterwards
        // replaces the switch and time it sets here.
        defaultData();
    }

    private void init() {
        dialogManager = new ProgressDialogManager(this);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);

        opu_v1 = (TextView) findViewById(R.id.OPU_V1);
        opu_v2 = (TextView) findViewById(R.id.OPU_V2);
        opu_v3 = (TextView) findViewById(R.id.OPU_V3);
        opu_v4 = (TextView) findViewById(R.id.OPU_V4);

        opu_p1 = (TextView) findViewById(R.id.OPU_P1);
        opu_p2 = (TextView) findViewById(R.id.OPU_P2);
        opu_p3 = (TextView) findViewById(R.id.OPU_P3);
        opu_p4 = (TextView) findViewById(R.id.OPU_P4);

        regulation_time = (TextView) findViewById(R.id.Regulation_Time);

        def_btn = (Button) findViewById(R.id.def);
        get_btn = (Button) findViewById(R.id.get);
        set_btn = (Button) findViewById(R.id.set);

        yougong_dianya_switch = (Switch) findViewById(R.id.yougong_dianya_switch);


    }

    /**
     * Receives the outcome of every request sent from this screen; view changes in response are
     * posted through runOnUiThread rather than made directly.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void onError(Exception res) {
            try {
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void response(final MemoryRead memoryRead) {
            try {
                // Dispatches on the reply's control code: 0x1173 answers a read frame, 0x1021
                // answers a write, and any other code only clears the application's socket-in-use
                // flag, leaving the progress dialog open.
                if (memoryRead.controlCode() == 0x1173) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply is in, so the receiver is closed before the screen is
                            // updated; the next request starts it again.
                            mTCPConnectV2.disConnectReceiver();
                            // Byte 10 of the raw reply holds the switch state; only exactly 0x01
                            // counts as on.
                            yougong_dianya_switch.setChecked(memoryRead.getOriginByte()[10] == 0x01 ? true : false);

                            // Byte 11 is the time in seconds and timeData index equals seconds
                            // minus 3, so 5 maps to index 2 ("5 s"); any value below 3 shows "3
                            // s".
                            if (memoryRead.getOriginByte()[11] < 3) {
                                regulation_time.setText(timeData.get(0));
                            } else {
                                regulation_time.setText(timeData.get(memoryRead.getOriginByte()[11] - 3));
                            }
                            dalculateData();
                            dialogManager.dismiss();
                            if (firstFlag) firstFlag = false;
                            else
                                showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });
                } else if (memoryRead.controlCode() == 0x1021) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A write acknowledgement carries no values to display, so only the
                            // dialog is closed and the success message shown.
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
        public void disConnect() {
        }

        @Override
        public void progress(int current_pos, int end_pos) {
        }
    };

    protected void initData() {
        // type, torType and monitor_id fall back to -1, -1 and 0 when the extras are absent;
        // monitor_ip is then null.
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);

        // Builds 58 entries, "3 s" through "60 s"; list position plus 3 equals the seconds value,
        // a mapping both the reply handler and setData rely on.
        for (int i = 3; i <= 60; i++) {
            timeData.add(i + " s");
        }
        title.setText(getString(R.string.Active_Power_Voltage_Setting));

        // Start-up read uses the same sequence as the Get button: close a running receiver or
        // create the connection, load the packet, start receiving into imp, then show the progress
        // dialog until imp dismisses it.
        if (getData() == null) return;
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

    /**
     * Initialised with the field at construction, so it exists before initData appends to it in
     * onCreate.
     */
    List<String> timeData = new ArrayList<>();

    private void initListener() {
        // The eight value fields are display-only: disabled and given no listeners, they keep the
        // texts set in defaultData.
        opu_v1.setEnabled(false);
        opu_v2.setEnabled(false);
        opu_v3.setEnabled(false);
        opu_v4.setEnabled(false);
        opu_p1.setEnabled(false);
        opu_p2.setEnabled(false);
        opu_p3.setEnabled(false);
        opu_p4.setEnabled(false);

        regulation_time.setOnClickListener(this);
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
     * Restores the fixed values for the Default button; it only changes the screen, and nothing is
     * sent until Set is pressed.
     */
    private void defaultData() {
        opu_v1.setText("253.0 V");
        opu_v2.setText("255.3 V");
        opu_v3.setText("257.6 V");
        opu_v4.setText("257.6 V");
        opu_p1.setText("100.0 %");
        opu_p2.setText("50.0 %");
        opu_p3.setText("0.0 %");
        opu_p4.setText("0.0 %");
        // "5 s" is entry 2 of timeData, so setData encodes it as 5.
        regulation_time.setText("5 s");
        yougong_dianya_switch.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Regulation_Time:
                showWindows(R.id.Regulation_Time);
                break;
            case R.id.def:
                defaultData();
                break;
            case R.id.get:
                if (getData() == null) return;
                if (mTCPConnectV2 != null) {
                    mTCPConnectV2.disConnectReceiver();
                } else {
                    mTCPConnectV2 = new TCPConnectV2();
                }
                mTCPConnectV2.update(getData());
                mTCPConnectV2.executeReceiver(imp, currentIP);
                mTCPConnectV2.setContext(mContext);
                dialogManager.show();
                break;
            case R.id.set:
                // Set sends the switch and time currently on screen; a 0x1021 reply is what imp
                // treats as confirmation.
                if (setData() == null) return;
                if (mTCPConnectV2 != null) {
                    mTCPConnectV2.disConnectReceiver();
                } else {
                    mTCPConnectV2 = new TCPConnectV2();
                }
                mTCPConnectV2.update(setData());
                mTCPConnectV2.executeReceiver(imp, currentIP);
                mTCPConnectV2.setContext(mContext);
                dialogManager.show();
                break;
        }
    }

    /**
     * Shows timeData as a drop-down under the time field; a picked entry is written into the
     * field, which setData later turns back into seconds.
     */
    private void showWindows(int id) {
        try {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
            ListView lv = (ListView) popView.findViewById(R.id.pop_listView);
            switch (id) {
                case R.id.Regulation_Time:
                    lv.setAdapter(new ArrayAdapter(mContext, R.layout.item_pop, timeData));
                    final PopupWindow popupWindow = new PopupWindow(mContext);
                    popupWindow.setContentView(popView);

                    popupWindow.setWidth(regulation_time.getWidth());
                    // Height follows the field's width plus 50 pixels, e.g. a 300 px wide field
                    // gives a 300 by 350 px popup.
                    popupWindow.setHeight(regulation_time.getWidth() + 50);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Focusable with outside touch enabled lets a tap outside the popup or the
                    // back key close it without changing the selection.
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(regulation_time, 0, Utils.dip2px(0.5f));
                    //为popupwindow里的内容指定点击事件
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes timeData directly because the adapter shows that
                            // list in its own order.
                            regulation_time.setText(timeData.get(position));
                            dalculateData();
                            popupWindow.dismiss();
                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the read request: the 0x68, 0x00, 0x20, 0x68 header, control bytes 0x11 0x73, the
     * device ID, twenty zero bytes, a checksum and the 0x16 end byte.
     */
    private DataPacket getData() {
        DataRequest request = new DataRequest();
        request.writeByte(0x68);
        request.writeByte(0x00);
        request.writeByte(0x20);
        request.writeByte(0x68);
        request.writeByte(0x11);
        request.writeByte(0x73);

        try {
            // The decimal digits of currentID are handed to ByteUtil.hexStringToBytes as a hex
            // string; if this throws IOException, the trace is printed and the frame is built
            // without the ID.
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This padding keeps the frame as long as setData's, where two of the same twenty bytes
        // carry the switch and time.
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        // PointRes.check_CS runs over every byte written so far, so it must follow all payload
        // bytes and precede the 0x16 end byte.
        request.writeByte(PointRes.check_CS(request.instructions()));
        request.writeByte(0x16);
        return request;
    }

    private DataPacket setData() {
        // Turns the shown label back into seconds by list position: "10 s" is index 7, giving 10;
        // a label missing from the list gives -1 + 3 = 2.
        int linksurface_switch = timeData.indexOf(regulation_time.getText().toString()) + 3;

        DataRequest request = new DataRequest();
        request.writeByte(0x68);
        request.writeByte(0x00);
        request.writeByte(0x20);
        request.writeByte(0x68);
        request.writeByte(0x11);
        // 0x72 here instead of getData's 0x73 distinguishes this write frame from the read frame.
        request.writeByte(0x72);

        try {
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Switch byte is 0x01 when checked, else 0x00, the same encoding the 0x1173 reply is read
        // with at byte 10.
        if (yougong_dianya_switch.isChecked()) {
            request.writeByte(0x01);
        } else {
            request.writeByte(0x00);
        }

        /*===== 电压调节时间 =====*/
        request.writeByte(linksurface_switch);

        // Eighteen zero bytes follow, so switch, time and padding fill the same twenty-byte span
        // as getData's zeros.
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        request.writeByte(0x00);
        // Checksum and end byte come last, in the same order as in getData.
        request.writeByte(PointRes.check_CS(request.instructions()));
        request.writeByte(0x16);
        return request;
    }

    private void dalculateData() {
    }
}
