/*
 * Lets the user pick a power option for one monitor and sends it over TCP as a framed request. The
 * monitor's ID and IP come from the launching intent. loadList picks option labels from digits of
 * the ID and fills valueList and powerList; setValue shows those labels in a dropdown, and the
 * chosen entry sets power. Confirming builds the frame in setByte around power and the ID and
 * sends it through a TCPConnectV2 that is reused across taps. A progress dialog stays up until imp
 * reports a reply or an error, and the result message is then posted to the UI thread.
 */
package com.jaltarex.enver.p2p.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PowerControlActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private Button choose;
    private Button confirm;
    private ImageView returnBack;
    private ProgressDialogManager dialogManager;

    /**
     * Monitor address taken from the intent; executeReceiver sends the request to it.
     */
    private String currentIP;
    /**
     * Numeric monitor ID from the intent, 0 when the extra is absent; it drives both the option
     * lookup in loadList and the ID bytes in setByte.
     */
    private int currentID;

    private final String value = "1";
    /**
     * Labels shown in the dropdown; entry i pairs with entry i of powerList.
     */
    private List<String> valueList = new ArrayList<>();
    /**
     * Payload bytes written into the request; starts as a single 1 and is replaced by the
     * powerList entry at the picked position.
     */
    private byte[] power = new byte[]{(byte) 1};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_control);
        init();
        initView();
    }

    /**
     * Reads currentID here, so this must run before initView, whose loadList call depends on it.
     */
    private void init() {

        title = (TextView) findViewById(R.id.tatileName);
        choose = (Button) findViewById(R.id.valueChoose);
        confirm = (Button) findViewById(R.id.valueConfirm);
        returnBack = (ImageView) findViewById(R.id.returnBack);

        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);
    }

    private void initView() {
        title.setText(mContext.getString(R.string.gonglv_kongz));
        choose.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dialogManager = new ProgressDialogManager(this);

        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The prompt text doubles as the "nothing chosen yet" marker that the confirm branch of
        // onClick checks before sending.
        choose.setText(mContext.getString(R.string.qingxunze));
        loadList();
    }

    private void loadList() {

        // The first and third digits of the monitor ID select the option list
        String s = currentID + "";
        // substring(2, 3) needs the decimal ID to have at least three characters, or it throws
        // StringIndexOutOfBoundsException (the default ID 0 included); e.g. ID 304123 gives type
        // "3" and sub "4" and selects the six-entry list, while any other first digit, or an
        // unmatched third digit, yields the single DEFAULT entry.
        String typeString = s.substring(0, 1);
        String subString = s.substring(2, 3);

        if (typeString.equals("3")) {
            if (subString.equals("4")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("5")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("6")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("7")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("8")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("9")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else {
                valueList = dealvalueList(new String[]{"DEFAULT"});
                powerList = dealPowerList(new byte[]{});
            }
        } else if (typeString.equals("4")) {
            if (subString.equals("3")) {
                valueList = dealvalueList(new String[]{"", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("4")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("5")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("0")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("1")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("2")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else if (subString.equals("6")) {
                valueList = dealvalueList(new String[]{"", "", "", "", "", "", "", "", "", "", ""});
                powerList = dealPowerList(new byte[]{});
            } else {
                valueList = dealvalueList(new String[]{"DEFAULT"});
                powerList = dealPowerList(new byte[]{});
            }
        } else {
            valueList = dealvalueList(new String[]{"DEFAULT"});
            powerList = dealPowerList(new byte[]{});
        }
    }

    /**
     * Inserts each label at index i of the shared valueList field and returns that same list, so
     * the assignment in loadList stores it back onto itself; since inserts start at index 0, any
     * earlier entries end up after the new ones.
     */
    private List<String> dealvalueList(String[] vals) {

        for (int i = 0; i < vals.length; i++) {
            valueList.add(i, vals[i]);
        }
        return valueList;
    }

    /**
     * Payload arrays parallel to valueList, looked up by the same list position when an option is
     * picked.
     */
    private List<byte[]> powerList = new ArrayList<>();

    /**
     * Wraps each byte in its own one-element array, inserted at index i; an empty input leaves the
     * list unchanged.
     */
    private List<byte[]> dealPowerList(byte[] powerValue) {
        for (int i = 0; i < powerValue.length; i++) {
            powerList.add(i, new byte[]{powerValue[i]});
        }
        return powerList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.valueChoose:
                try {
                    // Uses the button's measured width so the dropdown matches it; any failure
                    // while building the popup is only printed.
                    int width = choose.getWidth();
                    setValue(width);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.valueConfirm:
                // If the button still shows the prompt, nothing was picked, so the prompt is
                // repeated as a toast and no request is sent.
                if (choose.getText().equals(mContext.getString(R.string.qingxunze))) {
                    showShort(mContext.getString(R.string.qingxunze));
                    return;
                }
                try {
                    // A connection left from an earlier confirm has its receiver closed and is
                    // reused; the first confirm creates it.
                    if(tcpConnectV2!=null)
                        tcpConnectV2.disConnectReceiver();
                    else
                        tcpConnectV2 = new TCPConnectV2();

                    // The finished frame is passed to update before executeReceiver is called with
                    // imp and the monitor's IP; replies and errors come back through imp.
                    tcpConnectV2.update(setByte());
                    tcpConnectV2.executeReceiver(imp,currentIP);
                    tcpConnectV2.setContext(mContext);

                    // imp dismisses this dialog when a reply with control code 0x1137 arrives or
                    // when an error is reported.
                    dialogManager.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setValue(int width) {

        // Inflated with no parent because the view becomes the PopupWindow's content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
        ListView listView = (ListView) view.findViewById(R.id.pop_listView);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext,R.layout.item_pop,valueList);
        listView.setAdapter(arrayAdapter);

        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(view);
        popupWindow.setWidth(width);
        // Height is set to the same width value, so the popup is square and scrolls if the labels
        // do not fit.
        popupWindow.setHeight(width);
        // A background drawable is set so that, with the outside-touchable flag, a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Drops the list just below the choose button, offset by half a dp converted to pixels.
        popupWindow.showAsDropDown(choose, 0, Utils.dip2px(0.5f));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The same position indexes valueList and powerList, so both lists must stay
                    // the same length and order.
                    String data = valueList.get(position);
                    choose.setText(data);
                    power = powerList.get(position);
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Callback for the TCP exchange; the dialog calls are posted with runOnUiThread rather than
     * made directly.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(MemoryRead read) {
            try {
                // Only a reply with control code 0x1137 counts as success: the receiver is closed
                // and the progress dialog dismissed before the success message is posted; any
                // other code just clears the application's socket-in-use flag and logs.
                if (read.controlCode() == 0x1137) {
                    tcpConnectV2.disConnectReceiver();
                    final int type = read.getOriginByte()[7];
                    final int val = power[0];
                    dialogManager.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });
                } else {
                    ((MyApplication) getApplicationContext()).setIsCanSocketInUse(false);
                    Log.e("tagRequest", "");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(final Exception e) {
            try {
                dialogManager.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tcpConnectV2.disConnectReceiver();
                        showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Transfer progress and disconnect notices are ignored here.
        @Override
        public void progress(int total, int current) {

        }

        @Override
        public void disConnect() {

        }
    };
    /**
     * Null until the first confirm; afterwards reused for every later request.
     */
    TCPConnectV2 tcpConnectV2;
    /**
     * Frame layout in order: four fixed header bytes, the two bytes 0x11 and 0x37, the monitor ID
     * bytes, the power payload, a checksum, and a closing 0x16.
     */
    private DataRequest setByte() {
        DataRequest request = new DataRequest();
        try {
            request.writeByte(0x68);
            request.writeByte(0);
            request.writeByte(0x0d);
            request.writeByte(0x68);
            request.writeByte(0x11);
            request.writeByte(0x37);

            // The ID's decimal text is handed to ByteUtil.hexStringToBytes, so the bytes follow
            // the ID's digits rather than its binary value.
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));

            request.writeByte(power);
            // The checksum is computed over every byte written so far, so it must come after the
            // payload and before the closing byte.
            request.writeByte(PointRes.check_CS(request.instructions()));
            request.writeByte(0x16);
            Log.e("datas",ByteUtil.BytestoHexString1(request.instructions()));

        } catch (IOException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG);
        }
        // Returned even after an IOException, holding only the bytes written before it.
        return request;
    }
}
