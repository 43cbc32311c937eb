/*
 * Shows and edits a device's reactive-power settings over TCP, in four modes (PF, QU, QP, Q-fixed)
 * picked from a popup list. Each mode keeps its own persistence flag and response-time index in
 * fields, and selectType says which mode the shared switch and time view currently belong to. The
 * Get and Set buttons build a fixed-length frame (getData or setData) and send it through a
 * TCPConnectV2 whose replies come back to the imp callback. A read reply with control code 0x1177
 * fills the views from bytes 10 to 13 of the reply, and a reply with 0x1021 only confirms a write.
 * onCreate must find the views before initData uses them, and initData sends the first read as
 * soon as the screen opens.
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
import android.widget.CompoundButton;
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

public class WuGongShezhi extends P2PBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    int type;
    int torType;
    /**
     * Cleared by the first 0x1177 reply, so the read sent when the screen opens fills the views
     * without showing the success dialog, while later Get presses do show it.
     */
    boolean firstFlag = true;
    private String currentIP;
    private int currentID;
    private ImageView returnBack;
    private TextView title, pf, q_fixed;
    private TextView reactive_power_regulation_mode;
    private TextView reactive_response_time;
    private Switch reactive_power_setting_persistence_switch, reactive_response_switch;
    private LinearLayout pf_layout, qu_layout, qp_layout, q_fixed_layout, bottom_view, bottom_view_pf;
    private Button def_btn, get_btn, set_btn;
    ProgressDialogManager dialogManager;
    TCPConnectV2 mTCPConnectV2;
    /**
     * Index into typeData of the mode on screen: 0 PF, 1 QU, 2 QP, 3 Q-fixed; it picks which
     * per-mode fields the shared switch and time view read and write.
     */
    int selectType = 0;
    /**
     * Mode names, whose list index is the mode byte written by setData and read from byte 11 of a
     * reply.
     */
    List<String> typeData = new ArrayList<>();
    /**
     * Response-time labels "3 s" to "60 s", so a label's index is its seconds minus 3.
     */
    List<String> timeData = new ArrayList<>();
    /**
     * PF labels: index 0 is "1", indices 1 to 10 are -0.99 to -0.90 and indices 11 to 20 are 0.99
     * to 0.90; the index is the value byte sent and received in PF mode.
     */
    List<String> pfData = new ArrayList<>();
    /**
     * Q-fixed labels, indexed the same way as pfData in Q-fixed mode.
     */
    List<String> q_fixedData = new ArrayList<>();

    /**
     * Persistence-switch state kept per mode, so switching modes restores each mode's own setting.
     */
    private boolean pfSwitchOn = true;
    private boolean quSwitchOn = true;
    private boolean qpSwitchOn = true;
    private boolean qFixedSwitchOn = true;

    /**
     * Per-mode indices into timeData; the default 2 shows "5 s" (2 + 3 seconds).
     */
    private int pf_reactive_response_time = 2;
    private int qu_reactive_response_time = 2;
    private int qp_reactive_response_time = 2;
    private int q_fixed_reactive_response_time = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_wg_shezhi);

        // init must run first, because initData and initListener dereference the views it finds.
        init();
        initData();
        initListener();
        // selectType is still 0 here, so only the PF defaults are applied.
        defaultData();
    }

    private void init() {
        dialogManager = new ProgressDialogManager(this);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
        pf_layout = (LinearLayout) findViewById(R.id.pf_layout);
        qu_layout = (LinearLayout) findViewById(R.id.qu_layout);
        qp_layout = (LinearLayout) findViewById(R.id.qp_layout);
        q_fixed_layout = (LinearLayout) findViewById(R.id.q_fixed_layout);
        bottom_view = (LinearLayout) findViewById(R.id.bottom_view);
        bottom_view_pf = (LinearLayout) findViewById(R.id.bottom_view_pf);

        reactive_power_regulation_mode = (TextView) findViewById(R.id.reactive_power_regulation_mode);
        reactive_response_time = (TextView) findViewById(R.id.reactive_response_time);

        pf = (TextView) findViewById(R.id.pf);
        q_fixed = (TextView) findViewById(R.id.q_fixed);

        def_btn = (Button) findViewById(R.id.def);
        get_btn = (Button) findViewById(R.id.get);
        set_btn = (Button) findViewById(R.id.set);

        reactive_power_setting_persistence_switch = (Switch) findViewById(R.id.reactive_power_setting_persistence_switch);
        reactive_response_switch = (Switch) findViewById(R.id.reactive_response_switch);

    }

    /**
     * Reads the target device from the intent, fills the four option lists and sends the first
     * read request.
     */
    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);
        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
        pfData.add("1");
        // With i from 0 to 9, -0.99 + i * 0.01 gives -0.99, -0.98 up to -0.90 at indices 1 to 10.
        for (int i = 0; i < 10; i++) {
            pfData.add(String.format("%.2f", (float) (-0.99 + i * 0.01)));
        }
        // Gives 0.99 down to 0.90 at indices 11 to 20, so pfData holds 21 entries in all.
        for (int i = 0; i < 10; i++) {
            pfData.add(String.format("%.2f", (float) (0.99 - i * 0.01)));
        }


        // 58 labels; index 0 is "3 s" and index 57 is "60 s".
        for (int i = 3; i <= 60; i++) {
            timeData.add(i + " s");
        }


        q_fixedData.add("0");
        q_fixedData.add("0,436ind");
        q_fixedData.add("0,436cap");

        typeData.add("PF");
        typeData.add("QU");
        typeData.add("QP");
        typeData.add("Q-fixed");

        // Set before initListener registers the switch listener, so no per-mode flag is written
        // here.
        reactive_power_setting_persistence_switch.setChecked(true);
        reactive_response_switch.setChecked(true);

        title.setText(getString(R.string.Reactive_Power_Control));

        reactive_power_regulation_mode.setText("PF");

        //首次打开
        if (getData() != null) {
            // A connection left from an earlier request is disconnected and reused; otherwise a
            // new one is created.
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            } else {
                mTCPConnectV2 = new TCPConnectV2();
            }
            mTCPConnectV2.update(getData());
            mTCPConnectV2.executeReceiver(imp, currentIP);
            mTCPConnectV2.setContext(mContext);
            // The progress dialog stays up until imp's response or onError dismisses it.
            dialogManager.show();
        }

        pf.setText("1");
        q_fixed.setText("0");
    }

    /**
     * Wires the switch, the four selector views, the back arrow and the def, get and set buttons;
     * all but the switch and back arrow go to onClick.
     */
    private void initListener() {
        // Stores each toggle into the flag of the mode on screen; setChecked calls in switch_view
        // and get_data_switch_view also land here, after selectType has been updated.
        reactive_power_setting_persistence_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                switch (selectType) {
                    case 0:
                        pfSwitchOn = b;
                        break;
                    case 1:
                        quSwitchOn = b;
                        break;
                    case 2:
                        qpSwitchOn = b;
                        break;
                    case 3:
                        qFixedSwitchOn = b;
                        break;
                }
            }
        });
        reactive_power_regulation_mode.setOnClickListener(this);
        reactive_response_time.setOnClickListener(this);
        pf.setOnClickListener(this);
        q_fixed.setOnClickListener(this);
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
     * Resets only the mode on screen: persistence on and response time index 2 ("5 s"); PF and
     * Q-fixed also reset their value label to the first list entry.
     */
    private void defaultData() {
        switch (selectType) {
            case 0:
                pf.setText("1");
                pfSwitchOn = true;
                reactive_power_setting_persistence_switch.setChecked(true);
                pf_reactive_response_time = 2;
                reactive_response_time.setText(timeData.get(2));
                break;
            case 1:
                quSwitchOn = true;
                reactive_power_setting_persistence_switch.setChecked(true);
                qu_reactive_response_time = 2;
                reactive_response_time.setText(timeData.get(2));
                break;
            case 2:
                qpSwitchOn = true;
                reactive_power_setting_persistence_switch.setChecked(true);
                qp_reactive_response_time = 2;
                reactive_response_time.setText(timeData.get(2));
                break;
            case 3:
                q_fixed.setText("0");
                qFixedSwitchOn = true;
                reactive_power_setting_persistence_switch.setChecked(true);
                q_fixed_reactive_response_time = 2;
                reactive_response_time.setText(timeData.get(2));
                break;
        }
    }

    /**
     * Stores a picked timeData index for the mode on screen and shows its label; e.g. picking
     * position 7 in QP mode sets qp_reactive_response_time to 7 and shows "10 s".
     */
    private void switch_reactive_response_time(int position) {
        switch (selectType) {
            case 0:
                pf_reactive_response_time = position;
                reactive_response_time.setText(timeData.get(position));
                break;
            case 1:
                qu_reactive_response_time = position;
                reactive_response_time.setText(timeData.get(position));
                break;
            case 2:
                qp_reactive_response_time = position;
                reactive_response_time.setText(timeData.get(position));
                break;
            case 3:
                q_fixed_reactive_response_time = position;
                reactive_response_time.setText(timeData.get(position));
                break;
        }
    }

    /**
     * 无功设置bottom_view
     */
    private void switch_view(int position) {
        // Assigned before the setChecked calls below, so the switch listener writes the restored
        // flag back into the flags of the new mode, not the old one.
        selectType = position;
        switch (position) {
            case 0:
                // PF and Q-fixed show bottom_view_pf; QU and QP show bottom_view instead.
                pf_layout.setVisibility(View.VISIBLE);
                qu_layout.setVisibility(View.GONE);
                qp_layout.setVisibility(View.GONE);
                q_fixed_layout.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);
                bottom_view_pf.setVisibility(View.VISIBLE);
                // Restores the flag and time stored for this mode; the PF value label is not
                // touched, so it keeps its last text.
                reactive_power_setting_persistence_switch.setChecked(pfSwitchOn);
                reactive_response_time.setText(timeData.get(pf_reactive_response_time));
                break;
            case 1:
                pf_layout.setVisibility(View.GONE);
                qu_layout.setVisibility(View.VISIBLE);
                qp_layout.setVisibility(View.GONE);
                q_fixed_layout.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
                bottom_view_pf.setVisibility(View.GONE);
                reactive_power_setting_persistence_switch.setChecked(quSwitchOn);
                reactive_response_time.setText(timeData.get(qu_reactive_response_time));
                break;
            case 2:
                pf_layout.setVisibility(View.GONE);
                qu_layout.setVisibility(View.GONE);
                qp_layout.setVisibility(View.VISIBLE);
                q_fixed_layout.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
                bottom_view_pf.setVisibility(View.GONE);
                reactive_power_setting_persistence_switch.setChecked(qpSwitchOn);
                reactive_response_time.setText(timeData.get(qp_reactive_response_time));
                break;
            case 3:
                pf_layout.setVisibility(View.GONE);
                qu_layout.setVisibility(View.GONE);
                qp_layout.setVisibility(View.GONE);
                q_fixed_layout.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
                bottom_view_pf.setVisibility(View.VISIBLE);
                reactive_power_setting_persistence_switch.setChecked(qFixedSwitchOn);
                reactive_response_time.setText(timeData.get(q_fixed_reactive_response_time));
                break;
        }
    }

    /**
     * Same view switching as switch_view, but the stored fields are first overwritten from the
     * reply: byte 10 is the persistence flag (1 means on), byte 12 the response time in seconds
     * and byte 13 the value index for PF or Q-fixed.
     */
    private void get_data_switch_view(int position, MemoryRead memoryRead) {
        selectType = position;
        switch (position) {
            case 0:
                pf_layout.setVisibility(View.VISIBLE);
                qu_layout.setVisibility(View.GONE);
                qp_layout.setVisibility(View.GONE);
                q_fixed_layout.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);
                bottom_view_pf.setVisibility(View.VISIBLE);
                pfSwitchOn = memoryRead.getOriginByte()[10] == 1;
                pf.setText(pfData.get(memoryRead.getOriginByte()[13]));
                reactive_power_setting_persistence_switch.setChecked(pfSwitchOn);
                // Turns seconds into a timeData index; e.g. a byte of 10 gives index 7, label "10
                // s".
                pf_reactive_response_time = memoryRead.getOriginByte()[12] - 3;
                reactive_response_time.setText(timeData.get(pf_reactive_response_time));
                break;
            case 1:
                pf_layout.setVisibility(View.GONE);
                qu_layout.setVisibility(View.VISIBLE);
                qp_layout.setVisibility(View.GONE);
                q_fixed_layout.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
                bottom_view_pf.setVisibility(View.GONE);
                // QU and QP carry no value label here, so byte 13 is read only in the PF and
                // Q-fixed cases.
                quSwitchOn = memoryRead.getOriginByte()[10] == 1;
                reactive_power_setting_persistence_switch.setChecked(quSwitchOn);
                qu_reactive_response_time = memoryRead.getOriginByte()[12] - 3;
                reactive_response_time.setText(timeData.get(qu_reactive_response_time));
                break;
            case 2:
                pf_layout.setVisibility(View.GONE);
                qu_layout.setVisibility(View.GONE);
                qp_layout.setVisibility(View.VISIBLE);
                q_fixed_layout.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
                bottom_view_pf.setVisibility(View.GONE);
                qpSwitchOn = memoryRead.getOriginByte()[10] == 1;
                reactive_power_setting_persistence_switch.setChecked(qpSwitchOn);
                qp_reactive_response_time = memoryRead.getOriginByte()[12] - 3;
                reactive_response_time.setText(timeData.get(qp_reactive_response_time));
                break;
            case 3:
                pf_layout.setVisibility(View.GONE);
                qu_layout.setVisibility(View.GONE);
                qp_layout.setVisibility(View.GONE);
                q_fixed_layout.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
                bottom_view_pf.setVisibility(View.VISIBLE);
                qFixedSwitchOn = memoryRead.getOriginByte()[10] == 1;
                // Byte 13 indexes q_fixedData here, unlike PF mode where it indexes pfData.
                q_fixed.setText(q_fixedData.get(memoryRead.getOriginByte()[13]));
                reactive_power_setting_persistence_switch.setChecked(qFixedSwitchOn);
                q_fixed_reactive_response_time = memoryRead.getOriginByte()[12] - 3;
                reactive_response_time.setText(timeData.get(q_fixed_reactive_response_time));
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    @Override
    public void onClick(View view) {
        // The *_pf ids share handlers with the plain buttons, so both bottom bars act the same.
        switch (view.getId()) {
            case R.id.def:
            case R.id.def_pf:
                defaultData();
                break;
            // Get rebuilds the read frame and sends it the same way initData does.
            case R.id.get:
            case R.id.get_pf:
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
            // Set builds a write frame from the labels currently shown, so its fields are taken
            // from the views, not from the per-mode fields.
            case R.id.set:
            case R.id.set_pf:
                if (setData() != null) {
                    if (mTCPConnectV2 != null) {
                        mTCPConnectV2.disConnectReceiver();
                    } else {
                        mTCPConnectV2 = new TCPConnectV2();
                    }
                    // setData runs again here, building the sent packet from the same view state
                    // as the null check above.
                    mTCPConnectV2.update(setData());
                    mTCPConnectV2.executeReceiver(imp, currentIP);
                    mTCPConnectV2.setContext(mContext);
                    dialogManager.show();
                }
                break;
            case R.id.reactive_power_regulation_mode:
                showWindows(R.id.reactive_power_regulation_mode);
                break;
            case R.id.reactive_response_time:
                showWindows(R.id.reactive_response_time);
                break;
            case R.id.pf:
                showWindows(R.id.pf);
                break;
            case R.id.q_fixed:
                showWindows(R.id.q_fixed);
                break;
        }
    }

    /**
     * Builds one dropdown list anchored to the tapped view; the id picks which option list it
     * shows and what a pick updates.
     */
    private void showWindows(int pictureId) {
        try {
            // A fresh popup is inflated on each tap, so every dropdown gets its own list and its
            // own PopupWindow.
            View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
            ListView pop_listView = (ListView) popupView.findViewById(R.id.pop_listView);
            if (pictureId == R.id.reactive_power_regulation_mode) {
                pop_listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_pop, typeData));
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(reactive_power_regulation_mode.getWidth());
                // The height is the anchor's width plus 50 pixels, so the list height follows the
                // selector's width.
                popupWindow.setHeight(reactive_power_regulation_mode.getWidth() + 50);
                // A background plus focusable and outside-touchable lets a tap outside the popup
                // dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(reactive_power_regulation_mode, 0, Utils.dip2px(0.5f));
                pop_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The mode label is set first, then switch_view moves selectType and
                        // restores that mode's stored flag and response time.
                        reactive_power_regulation_mode.setText(typeData.get(i));
                        dalculateData();
                        switch_view(i);
                        popupWindow.dismiss();
                    }
                });
            }

            if (pictureId == R.id.reactive_response_time) {
                pop_listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_pop, timeData));
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(reactive_response_time.getWidth());
                popupWindow.setHeight(reactive_response_time.getWidth() + 50);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(reactive_response_time, 0, Utils.dip2px(0.5f));
                pop_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Goes through switch_reactive_response_time so the pick is stored for the
                        // mode on screen, not only shown.
                        switch_reactive_response_time(i);
                        dalculateData();
                        popupWindow.dismiss();
                    }
                });
            }

            if (pictureId == R.id.pf) {
                pop_listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_pop, pfData));
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(pf.getWidth());
                popupWindow.setHeight(pf.getWidth() + 50);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(pf, 0, Utils.dip2px(0.5f));
                pop_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only the label changes; setData later finds the value again by looking
                        // this text up in pfData.
                        pf.setText(pfData.get(i));
                        dalculateData();
                        popupWindow.dismiss();
                    }
                });
            }

            if (pictureId == R.id.q_fixed) {
                pop_listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_pop, q_fixedData));
                final PopupWindow popupWindow = new PopupWindow(mContext);
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(q_fixed.getWidth());
                popupWindow.setHeight(q_fixed.getWidth() + 50);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(q_fixed, 0, Utils.dip2px(0.5f));
                pop_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        q_fixed.setText(q_fixedData.get(i));
                        dalculateData();
                        popupWindow.dismiss();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the read frame: a fixed header, the command byte 'w', the device ID, 20 zero bytes, a
     * checksum over every byte written so far and 0x16 at the end.
     */
    private DataPacket getData() {
        DataRequest temp = new DataRequest();
        temp.writeByte(0x68);
        temp.writeByte(0x00);
        temp.writeByte(0x20);
        temp.writeByte(0x68);
        temp.writeByte(0x11);
        temp.writeByte('w');
        try {
            // The decimal currentID is turned into a string and handed to
            // ByteUtil.hexStringToBytes; if that throws, the ID bytes are skipped and the frame is
            // written without them.
            temp.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 20 zero bytes, the same length as setData's 4 setting bytes plus 16 zeros, so both
        // frames have the same size.
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);

        // The checksum must be written after every other byte and before the 0x16 end byte, since
        // it is computed over what temp already holds.
        temp.writeByte(PointRes.check_CS(temp.instructions()));
        temp.writeByte(0x16);
        return temp;
    }

    /**
     * Builds the write frame with the same header and ID as getData but command byte 'v', followed
     * by persistence flag, mode, response seconds and value index.
     */
    private DataPacket setData() {
        // Turns the shown label back into seconds; e.g. "10 s" is index 7, giving 10.
        int response_time = timeData.indexOf(reactive_response_time.getText().toString()) + 3;
        int pf_num = pfData.indexOf(pf.getText().toString());

        // Mode index 0 to 3 from the shown mode label.
        int _reactive_power_regulation_mode = typeData.indexOf(reactive_power_regulation_mode.getText().toString());
        int q_fixed_num = q_fixedData.indexOf(q_fixed.getText().toString());

        DataRequest temp = new DataRequest();
        temp.writeByte(0x68);
        temp.writeByte(0x00);
        temp.writeByte(0x20);
        temp.writeByte(0x68);
        temp.writeByte(0x11);
        temp.writeByte('v');
        try {
            temp.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reads the switch itself rather than the per-mode flag; the two agree because the
        // listener copies every change into the flag.
        if (reactive_power_setting_persistence_switch.isChecked()) {
            temp.writeByte(0x01);
        } else {
            temp.writeByte(0x00);
        }
        //模式
        temp.writeByte(_reactive_power_regulation_mode);
        temp.writeByte(response_time);
        //0 pf, otherwise q_fixed
        if (_reactive_power_regulation_mode == 0) {
            temp.writeByte(pf_num);
        } else {
            temp.writeByte(q_fixed_num);
        }

        // 16 zero bytes pad the 4 setting bytes to the same 20-byte body as the read frame.
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);
        temp.writeByte(0x00);

        temp.writeByte(PointRes.check_CS(temp.instructions()));
        temp.writeByte(0x16);

        return temp;
    }

    private void dalculateData() {
    }

    /**
     * Callback given to executeReceiver on each Get or Set; response and onError hop to the UI
     * thread before touching views or the dialog.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void progress(int kBs, int speed) {

        }

        @Override
        public void disConnect() {

        }

        @Override
        public void onError(Exception e) {
            // This runs on the caller's thread, so the dialog calls are posted to the UI thread.
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogManager.dismiss();
                        showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public void response(final MemoryRead memoryRead) {
            try {
                // 0x1177 answers a read: the connection is closed, the mode label is set from byte
                // 11 and get_data_switch_view fills the rest of the views from the reply.
                if (memoryRead.controlCode() == 0x1177) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mTCPConnectV2.disConnectReceiver();
                            // Byte 11 is used directly as an index into typeData, so only values 0
                            // to 3 match a mode.
                            reactive_power_regulation_mode.setText(typeData.get(memoryRead.getOriginByte()[11]));
                            get_data_switch_view(memoryRead.getOriginByte()[11], memoryRead);
                            dalculateData();
                            dialogManager.dismiss();
                            // The automatic read sent from initData only clears the flag; later
                            // reads show the success dialog.
                            if (firstFlag) {
                                firstFlag = false;
                            } else {
                                showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                            }
                        }
                    });
                } else if (memoryRead.controlCode() == 0x1021) {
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
}
