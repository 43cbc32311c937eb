/*
 * Shows one grid connection time setting for a device reached over TCP and exchanges fixed-layout
 * frames with it. onCreate binds the views. initData then fills the 0–300 s choice list and sends
 * a read frame at once, so the screen can pick up the device's value, and defaultData writes local
 * default text until a read reply replaces Connecting_Time. Get and Set build a frame with getData
 * or setData and pass it to the shared mTCPConnectV2, stopping its receiver first when it already
 * exists. Replies arrive in imp, which posts its view changes to the UI thread and closes the
 * progress dialog.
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
import android.widget.ListView;
import android.widget.PopupWindow;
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
 * p2p
 * 电网运行时间
 */
public class PowerGridRunTime extends P2PBaseActivity implements View.OnClickListener {
    private ImageView returnBack;//回退
    private TextView title;//标题
    private TextView Connecting_Time;
    private TextView Reconnecting_Time;
    private TextView Lower_Voltage;
    private TextView Upper_Voltage;
    private TextView Lower_Frequency;
    private TextView Upper_Frequency;
    private Button set_btn;
    private Button def_btn;
    private Button get_btn;
    int type;
    int torType;
    ProgressDialogManager dialogManager;
    private String currentIP;
    /**
     * currentIP is the address handed to executeReceiver; currentID goes into each frame's address
     * bytes and is 0 when the intent has no "monitor_id".
     */
    private int currentID;
    TCPConnectV2 mTCPConnectV2;
    /**
     * Stays true until the first 0x1179 reply has been handled; that reply answers the automatic
     * read from initData and closes the progress dialog without showing the success dialog.
     */
    boolean firstFlag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_run_time);
        // init must bind the views before initData sets the title and initListener attaches
        // listeners; defaultData runs last and fills every field before any posted reply can
        // update Connecting_Time.
        init();
        initData();
        initListener();
        defaultData();

    }

    private void init() {
        dialogManager = new ProgressDialogManager(this);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
        Connecting_Time = (TextView) findViewById(R.id.Connecting_Time);
        Reconnecting_Time = (TextView) findViewById(R.id.Reconnecting_Time);

        Lower_Voltage = (TextView) findViewById(R.id.Lower_Reconnection_Voltage_Limit);
        Upper_Voltage = (TextView) findViewById(R.id.Upper_Reconnection_Voltage_Limit);
        Lower_Frequency = (TextView) findViewById(R.id.Lower_Reconnection_Frequency_Limit);
        Upper_Frequency = (TextView) findViewById(R.id.Upper_Reconnection_Frequency_Limit);

        def_btn = (Button) findViewById(R.id.def);
        get_btn = (Button) findViewById(R.id.get);
        set_btn = (Button) findViewById(R.id.set);

    }


    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        // Builds 301 entries, "0 s" to "300 s", so an entry's index equals its seconds; setData
        // and the reply handler both convert between text and number through this.
        for (int i = 0; i <= 300; i++) {
            timeData.add(i + " s");
        }
        title.setText(getString(R.string.Operating_Time));
        // getData always returns a new request, so this check always passes and a read is sent as
        // soon as the screen opens; the progress dialog stays up until imp dismisses it.
        if (getData() != null) {
            // On first use the field is still null, so a new connection object is created; later
            // calls reuse it after stopping its current receiver.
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
        // Every field except Connecting_Time is disabled and gets no click listener, so the user
        // can change only Connecting_Time, which is also the only value setData sends.
        Reconnecting_Time.setEnabled(false);
        Lower_Voltage.setEnabled(false);
        Upper_Voltage.setEnabled(false);
        Lower_Frequency.setEnabled(false);
        Upper_Frequency.setEnabled(false);

        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Connecting_Time.setOnClickListener(this);
        def_btn.setOnClickListener(this);
        get_btn.setOnClickListener(this);
        set_btn.setOnClickListener(this);


    }

    private void defaultData() {

        // These are local texts only; the def button shows them again but sends nothing until Set
        // is pressed. "60 s" is an entry of timeData, so setData finds index 60.
        Connecting_Time.setText("60 s");
        Reconnecting_Time.setText("300 s");

        Lower_Voltage.setText("195.5 V");
        Upper_Voltage.setText("250.7 V");


        Lower_Frequency.setText("47.50 Hz");
        Upper_Frequency.setText("50.10 Hz");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Connecting_Time:
                showWindows(R.id.Connecting_Time);
                break;
            case R.id.def:
                defaultData();
                break;
            case R.id.get:
                // Same sequence as initData: the read frame is built once for the null check and
                // again for update.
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
                // Sends the write frame built from the current Connecting_Time text; the device's
                // answer is handled by imp like a read reply.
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

    private void showWindows(int id) {

        try {
            View viewPop = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
            ListView listView = (ListView) viewPop.findViewById(R.id.pop_listView);

            ArrayAdapter adapter = null;
            // Only Connecting_Time has a choice list; for any other id the adapter stays null and
            // no popup is shown.
            if (id == R.id.Connecting_Time) {
                adapter = new ArrayAdapter(mContext, R.layout.item_pop, timeData);
            }

            if (adapter != null) {
                listView.setAdapter(adapter);
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(viewPop);
                // The popup is as wide as the Connecting_Time field and 50 px taller than that
                // width. It is focusable, touchable outside and has a transparent background, so a
                // tap outside it closes it.
                popupWindow.setWidth(Connecting_Time.getWidth());
                popupWindow.setHeight(Connecting_Time.getWidth() + 50);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // Shown directly below the field, shifted down by 0.5 dp converted to pixels.
                popupWindow.showAsDropDown(Connecting_Time, 0, Utils.dip2px(0.5f));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // position indexes timeData directly, so tapping row 60 sets "60 s".
                        Connecting_Time.setText(timeData.get(position));
                        dalculateData();

                        popupWindow.dismiss();
                    }
                });

            }
        } catch (Exception e) {
            // Any failure while building or showing the popup is only printed, and the screen
            // keeps its current value.
            e.printStackTrace();
        }

    }

    private void dalculateData() {


    }

    /**
     * Builds the read frame. It holds two 0x68 start bytes around 0x00 0x20, channel 0x11,
     * function 0x79, the address bytes from currentID, zero filler, a checksum and end byte 0x16.
     */
    private DataPacket getData() {
        DataRequest request = new DataRequest();
        request.writeByte(0x68); //STX 字头
        request.writeByte(0X00); // LEN
        request.writeByte(0X20);
        request.writeByte(0X68); // STX 字头
        request.writeByte(0X11); // CHANNEL_ID
        request.writeByte(0X79); // 功能码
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
        // The checksum is computed from instructions() at this point, so it covers every byte
        // written before it; it must come after the last field and before the 0x16 end byte.
        request.writeByte(PointRes.check_CS(request.instructions()));
        request.writeByte(0X16);

        return request;
    }


    /**
     * Builds the write frame with the same header as getData but function 0x78, and with the
     * connect time in place of the leading zero filler.
     */
    private DataPacket setData() {
        // The list index of the shown text equals its seconds, e.g. "60 s" gives 60, which is then
        // written through intToTowByteArray.
        int time1 = timeData.indexOf(Connecting_Time.getText().toString());
        DataRequest request = new DataRequest();
        request.writeByte(0x68); //STX 字头
        request.writeByte(0X00); // LEN
        request.writeByte(0X20);
        request.writeByte(0X68); // STX 字头
        request.writeByte(0X11); // CHANNEL_ID
        request.writeByte(0X78); // 功能码
        try {
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));  // RTU ADDR
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            request.writeByte(ByteUtil.intToTowByteArray(time1)); // 并网时间
        } catch (IOException e) {
            e.printStackTrace();
        }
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
        request.writeByte(PointRes.check_CS(request.instructions()));
        request.writeByte(0X16);
        return request;
    }

    /**
     * Callbacks from TCPConnectV2. Each branch that touches views posts the work through
     * runOnUiThread.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(final MemoryRead response) {
            try {
                // 0x1179 is handled as the read reply; its bytes match the channel 0x11 and
                // function 0x79 that getData writes. 0x1021 closes the dialog and shows the
                // success dialog. Any other code only clears the application-wide socket-in-use
                // flag and leaves the progress dialog open.
                if (response.controlCode() == 0x1179) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stops the receiver once an answer is in; Get and Set also stop it
                            // before reusing the object.
                            mTCPConnectV2.disConnectReceiver();
                            byte[] byte1 = response.getOriginByte();
                            // Bytes 10 and 11 of the raw frame hold the time. Because they are
                            // read unsigned the value is never negative, so only the upper bound
                            // needs a check.
                            long timeData1 = ByteUtil.byteArrayToIntUnsigned(new byte[]{byte1[10], byte1[11]});
                            // timeData has entries only for 0–300, so a larger value closes the
                            // dialog and leaves the shown text unchanged.
                            if (timeData1 > 300) {
                                dialogManager.dismiss();
                                return;
                            }

                            Connecting_Time.setText(timeData.get((int) timeData1));
                            dalculateData();

                            dialogManager.dismiss();
                            if (firstFlag) {
                                firstFlag = false;
                                return;
                            }
                            // Every later 0x1179 reply, such as one answering the Get button,
                            // shows the success dialog.
                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });


                } else if (response.controlCode() == 0x1021) {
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

    /**
     * Filled once in initData and shared by the popup adapter, setData and the reply handler.
     */
    List<String> timeData = new ArrayList<>();

}
