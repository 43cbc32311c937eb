/*
 * Screen that reads and writes a power percentage on a device reached over TCP at the monitor_ip
 * address. As soon as the screen opens, initData sends the read frame built by getData. After
 * that, the get and set buttons send getData or setData frames through one shared TCPConnectV2,
 * and replies come back in the imp callback. A read reply (control code 0x1175) picks an entry of
 * baifenbiData to show in the baifenbi text view, while a write reply (0x1021) only confirms. The
 * user picks a percentage from a popup list, and its index in baifenbiData is the value sent on
 * the wire.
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

public class YongongBaifenbiShezhi extends P2PBaseActivity implements View.OnClickListener {

    int type;
    int torType;
    private String currentIP;
    private TextView baifenbi;
    /**
     * monitor_id extra, default 0; its decimal text is passed to ByteUtil.hexStringToBytes to form
     * the ID bytes in both request frames.
     */
    private int currentID;
    ProgressDialogManager dialogManager;
    /**
     * Shared by the initial read, the get button and the set button; each send disconnects the
     * previous receiver before reusing this object.
     */
    TCPConnectV2 mTCPConnectV2;
    /**
     * True until the first read reply is handled, so the automatic read from initData updates the
     * value without a success dialog; later read replies do show it.
     */
    boolean firstFlag = true;

    /**
     * Twenty labels filled in initData: index i holds (i+1)*5 followed by "%", so 0 is "5%", 9 is
     * "50%" and 19 is "100%". The index is what setData sends and what a read reply selects.
     */
    List<String> baifenbiData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_yg_baifenbi);
        // init must run first, because initData and initListener use the views it looks up.
        init();
        initData();
        initListener();
        // Sets the text to 100% again; a read reply posted through runOnUiThread replaces it when
        // that reply is handled.
        defaultData();

    }

    private TextView title;
    private ImageView returnBack; // 返回
    private Button def_btn, get_btn, set_btn;

    private void init() {
        dialogManager = new ProgressDialogManager(YongongBaifenbiShezhi.this);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
        def_btn = (Button) findViewById(R.id.def);
        get_btn = (Button) findViewById(R.id.get);
        set_btn = (Button) findViewById(R.id.set);
        baifenbi = (TextView) findViewById(R.id.baifenbi);
    }

    protected void initData() {
        // Missing extras give -1 for type and torType, 0 for monitor_id and null for monitor_ip.
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        for (int i = 0; i < 20; i++) {
            baifenbiData.add((i + 1) * 5 + "%");
        }
        baifenbi.setText("100%");
        title.setText(getString(R.string.Power_Percentage_Setting));
        // Starts a read as soon as the screen opens, with the same sequence as the get button. The
        // progress dialog stays up until imp.response or imp.onError dismisses it.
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


    private void initListener() {
        baifenbi.setOnClickListener(this);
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
        baifenbi.setText("100%");
    }


    @Override
    public void onClick(View view) {
        // def only resets the text locally; nothing is sent until set is pressed.
        switch (view.getId()) {
            case R.id.baifenbi:
                showWindows(R.id.baifenbi);
                break;
            case R.id.def: // 缺省值
                defaultData();
                break;
            case R.id.get:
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
                // setData reads the current text of baifenbi, so whatever is shown (picked from
                // the list, the default, or loaded from the device) is what gets written.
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
        }
    }


    /**
     * fromViewId only matches R.id.baifenbi here; any other id returns before a popup is shown.
     * Exceptions during inflation or display are printed and swallowed, so a failure just shows no
     * popup.
     */
    private void showWindows(final int fromViewId) {

        try {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
            final ListView listView = (ListView) contentView.findViewById(R.id.pop_listView);

            if (fromViewId == R.id.baifenbi) {
                listView.setAdapter(new ArrayAdapter(mContext, R.layout.item_pop, baifenbiData));
            } else {
                return;
            }
            final PopupWindow popupWindow = new PopupWindow(mContext);
            popupWindow.setContentView(contentView);
            // The popup is as wide as the text view and that width plus 50 px tall, e.g. 200 px
            // wide gives 200 by 250; the ListView scrolls if the 20 entries don't fit.
            popupWindow.setWidth(baifenbi.getWidth());
            popupWindow.setHeight(baifenbi.getWidth() + 50);
            // A non-null background together with focusable and outside-touchable lets a tap
            // outside close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            if (fromViewId == R.id.baifenbi) {
                popupWindow.showAsDropDown(baifenbi, 0, Utils.dip2px(0.5f));
            } else {
                return;
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                    if (fromViewId == R.id.baifenbi) {
                        // pos indexes the same baifenbiData list the adapter shows, so the text
                        // always matches one entry.
                        baifenbi.setText(baifenbiData.get(pos));
                        dalculateData();
                    } else {
                        return;
                    }
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds the read request from a fixed byte sequence, the 0x11 0x75 pair that matches the
     * 0x1175 code checked in imp.response, the ID bytes and twenty zero bytes. It then adds a byte
     * from PointRes.check_CS and a closing 0x16.
     */
    private DataPacket getData() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x11);
        dataRequest.writeByte(0x75);
        try {
            // If hexStringToBytes throws IOException, the ID bytes are left out and the frame is
            // still finished and returned.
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
        // Must come after every payload byte, since check_CS is computed from instructions(), the
        // bytes written up to this point.
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * Same layout as getData but with 0x74 in place of 0x75. The first of the twenty payload bytes
     * carries the list index of the shown percentage, e.g. "35%" gives 6.
     */
    private DataPacket setData() {
        int baifenbiValue = baifenbiData.indexOf(baifenbi.getText().toString());
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x11);
        dataRequest.writeByte(0x74);
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        dataRequest.writeByte(baifenbiValue);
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

    private void dalculateData() {
    }



    /**
     * Callback shared by every request from this screen. Its handlers hop to the UI thread via
     * runOnUiThread because they touch views and dialogs.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void progress(int finishNum, int totalNum) {

        }

        @Override
        public void onError(Exception e) {
            try {
                YongongBaifenbiShezhi.this.runOnUiThread(new Runnable() {
                    public void run() {
                        dialogManager.dismiss();
                        // Closes the progress dialog and reports the failure in red; the shown
                        // percentage is left unchanged.
                        showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        @Override
        public void disConnect() {

        }

        @Override
        public void response(final MemoryRead memoryRead) {
            try {
                // 0x1175 is the reply to the getData frame. Byte 10 of the raw reply is used as an
                // index into baifenbiData, e.g. 9 gives "50%".
                if (memoryRead.controlCode() == 0x1175) {
                    YongongBaifenbiShezhi.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // The receiver is disconnected once a reply is handled, so the next
                            // get or set starts again from a disconnected state.
                            mTCPConnectV2.disConnectReceiver();
                            baifenbi.setText(baifenbiData.get(memoryRead.getOriginByte()[10]));
                            dalculateData();
                            dialogManager.dismiss();
                            if (firstFlag) {
                                firstFlag = false;
                                return;
                            }
                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });
                } else if (memoryRead.controlCode() == 0x1021) {
                    YongongBaifenbiShezhi.this.runOnUiThread(new Runnable() {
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

}
