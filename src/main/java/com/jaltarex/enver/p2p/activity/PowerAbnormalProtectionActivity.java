/*
 * Reads and writes two groups of grid-fault protection settings (over/under voltage and over/under
 * frequency thresholds, each with a trip time) on a device over TCP. The device is addressed by
 * the IP and ID passed in the Intent. A read frame built by getData is sent once from onCreate and
 * again on each "get" click. The reply comes back through imp, and setupData decodes it into the
 * sixteen input boxes. A "set" click first runs checkVaule, then setData encodes the boxes into a
 * write frame. All requests share one lazily created TCPConnectV2, which is reset before each send
 * and disconnected when a reply arrives.
 */
package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 并网故障保护
 */
public class PowerAbnormalProtectionActivity extends P2PBaseActivity implements View.OnClickListener {

    private ImageView returnBack;
    private TextView title;

    //--过欠压1--
    private EditText OvervoltageValue1;
    private EditText OvervoltageTime1;
    private EditText UndervoltageValue1;
    private EditText UndervoltageTime1;

    private EditText OverfrequencyValue1;
    private EditText OverfrequencyTime1;
    private EditText UnderfrequencyValue1;
    private EditText UnderfrequencyTime1;


    //--过欠压2--
    private EditText OvervoltageValue2;
    private EditText OvervoltageTime2;
    private EditText UndervoltageValue2;
    private EditText UndervoltageTime2;

    private EditText OverfrequencyValue2;
    private EditText OverfrequencyTime2;
    private EditText UnderfrequencyValue2;
    private EditText UnderfrequencyTime2;

    private LinearLayout pinglv_yougong;
    private LinearLayout dianya_yougong;
    private LinearLayout baifenbi_yougong;

    private Button def_btn;
    private Button get_btn;
    private Button set_btn;
    /**
     * Cleared by the first 0x1181 reply, so the automatic read on entry shows no success dialog.
     * If that first read fails, the flag stays true and the next successful manual read is the
     * silent one.
     */
    boolean firstFlag = true; //进入界面默认获取数据


    ProgressDialogManager dialogManager;

    List<String> f1Data = new ArrayList<>();

    List<String> curveData = new ArrayList<>();

    /**
     * Created on the first send and reused afterwards. Each send calls disConnectReceiver on an
     * existing instance before updating it with a new packet.
     */
    TCPConnectV2 mTCPConnectV2;

    int type;

    int torType;

    /**
     * Target address for every executeReceiver call, taken from the "monitor_ip" extra.
     */
    private String currentIP;

    /**
     * Device ID from the "monitor_id" extra, 0 when absent. Both frame builders write it into the
     * frame header.
     */
    private int currentID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: init must bind the views before initData sets the title and starts the
        // read. defaultData runs after the read is started, and a reply handled later overwrites
        // these defaults through setupData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_activity_power_grid_protection);
        init();
        initData();
        initListener();
        defaultData();
    }

    private void init() {

        dialogManager = new ProgressDialogManager(this);

        returnBack = (ImageView) findViewById(R.id.returnBack);
        title = (TextView) findViewById(R.id.tatileName);
        UndervoltageValue1 = (EditText) findViewById(R.id.UndervoltageValue1);
        OvervoltageValue1 = (EditText) findViewById(R.id.OvervoltageValue1);
        UnderfrequencyValue1 = (EditText) findViewById(R.id.UnderfrequencyValue1);
        OverfrequencyValue1 = (EditText) findViewById(R.id.OverfrequencyValue1);
        UndervoltageTime1 = (EditText) findViewById(R.id.UndervoltageTime1);
        OvervoltageTime1 = (EditText) findViewById(R.id.OvervoltageTime1);
        UnderfrequencyTime1 = (EditText) findViewById(R.id.UnderfrequencyTime1);
        OverfrequencyTime1 = (EditText) findViewById(R.id.OverfrequencyTime1);
        UndervoltageValue2 = (EditText) findViewById(R.id.UndervoltageValue2);
        OvervoltageValue2 = (EditText) findViewById(R.id.OvervoltageValue2);
        UnderfrequencyValue2 = (EditText) findViewById(R.id.UnderfrequencyValue2);
        OverfrequencyValue2 = (EditText) findViewById(R.id.OverfrequencyValue2);
        UndervoltageTime2 = (EditText) findViewById(R.id.UndervoltageTime2);
        OvervoltageTime2 = (EditText) findViewById(R.id.OvervoltageTime2);
        UnderfrequencyTime2 = (EditText) findViewById(R.id.UnderfrequencyTime2);
        OverfrequencyTime2 = (EditText) findViewById(R.id.OverfrequencyTime2);

        def_btn = (Button) findViewById(R.id.def);
        get_btn = (Button) findViewById(R.id.get);
        set_btn = (Button) findViewById(R.id.set);

    }

    protected void initData() {
        // Both extras default to -1 when the Intent lacks them.
        type = getIntent().getIntExtra("type", -1);
        torType = getIntent().getIntExtra("torType", -1);

        currentIP = getIntent().getStringExtra("monitor_ip");
        currentID = getIntent().getIntExtra("monitor_id", 0);

        f1Data.add("50.2 HZ");
        f1Data.add("50.3 HZ");
        f1Data.add("50.4 HZ");
        f1Data.add("50.5 HZ");

        for (int i = 2; i <= 12; i++) {
            curveData.add(i + " %");
        }

        title.setText(getString(R.string.Grid_Fault_Protection));

        if (getData() != null) {
            // Same send sequence as the "get" button: reset or create the connection, load the
            // read frame, start the receiver with imp, then show the progress dialog that the
            // reply or error handler dismisses.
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
     * The input boxes are given this activity as click listener, but onClick's switch matches only
     * the three button IDs, so taps on the boxes change nothing.
     */
    private void initListener() {


        //--过欠压1--
        UndervoltageValue1.setOnClickListener(this);
        OvervoltageValue1.setOnClickListener(this);
        UnderfrequencyValue1.setOnClickListener(this);
        OverfrequencyValue1.setOnClickListener(this);
        UndervoltageTime1.setOnClickListener(this);
        OvervoltageTime1.setOnClickListener(this);
        UnderfrequencyTime1.setOnClickListener(this);
        OverfrequencyTime1.setOnClickListener(this);


        //--过欠压2--
        UndervoltageValue2.setOnClickListener(this);
        OvervoltageValue2.setOnClickListener(this);
        UnderfrequencyValue2.setOnClickListener(this);
        OverfrequencyValue2.setOnClickListener(this);
        UndervoltageTime2.setOnClickListener(this);
        OvervoltageTime2.setOnClickListener(this);
        UnderfrequencyTime2.setOnClickListener(this);
        OverfrequencyTime2.setOnClickListener(this);

        returnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PowerAbnormalProtectionActivity.this.finish();
            }
        });


        //三个按钮
        def_btn.setOnClickListener(this);
        get_btn.setOnClickListener(this);
        set_btn.setOnClickListener(this);

    }

    /**
     * Fills both groups with local defaults. Nothing is sent; the "def" button reuses this, and a
     * value only reaches the device after a "set". All defaults lie inside checkVaule's ranges,
     * e.g. 57.5 falls in the 23–230 under-voltage band.
     */
    private void defaultData() {
        //--过欠压1  设置+默认
        UndervoltageValue1.setText("184.0");
        OvervoltageValue1.setText("264.5");
        UnderfrequencyValue1.setText("47.5");
        OverfrequencyValue1.setText("51.5");

        UndervoltageTime1.setText("1.5");
        OvervoltageTime1.setText("0.1");
        UnderfrequencyTime1.setText("0.10");
        OverfrequencyTime1.setText("0.10");


        //--过欠压2  设置+默认
        UndervoltageValue2.setText("57.5");
        OvervoltageValue2.setText("264.5");
        UnderfrequencyValue2.setText("47.50");
        OverfrequencyValue2.setText("51.50");

        UndervoltageTime2.setText("0.5");
        OvervoltageTime2.setText("0.10");
        UnderfrequencyTime2.setText("0.10");
        OverfrequencyTime2.setText("0.10");

    }

    /**
     * Decodes sixteen two-byte fields from the reply, starting at offset 14 and ending at 45. The
     * order per group is over-voltage, its time, under-voltage, its time, over-frequency, its
     * time, under-frequency, its time, which is the same order setData writes. A reply shorter
     * than 46 bytes throws ArrayIndexOutOfBoundsException inside the UI Runnable.
     */
    private void setupData(byte[] bytes) {
        //--过欠压1
        //过压阈值
        float v = voltageNumericConversionWithValue(new byte[]{bytes[14], bytes[15]}, true);
        // String.format uses the default locale, so some devices show "264,50". That is why every
        // parser here replaces "," with ".".
        OvervoltageValue1.setText(String.format("%.2f", v));
        //过压时间
        float vt = timeNumericConversionWithValue(new byte[]{bytes[16], bytes[17]}, true);
        OvervoltageTime1.setText(String.format("%.2f", vt));

        //欠压阈值
        float nv = voltageNumericConversionWithValue(new byte[]{bytes[18], bytes[19]}, true);
        UndervoltageValue1.setText(String.format("%.2f", nv));
        //欠压时间
        float nvt = timeNumericConversionWithValue(new byte[]{bytes[20], bytes[21]}, true);
        UndervoltageTime1.setText(String.format("%.2f", nvt));


        //过频阈值
        float f = frequencyNumericConversionWithValue(new byte[]{bytes[22], bytes[23]});
        OverfrequencyValue1.setText(String.format("%.2f", f));
        //过频时间
        float ft = timeNumericConversionWithValue(new byte[]{bytes[24], bytes[25]}, true);
        OverfrequencyTime1.setText(String.format("%.2f", ft));

        //欠频阈值
        float nf = frequencyNumericConversionWithValue(new byte[]{bytes[26], bytes[27]});
        UnderfrequencyValue1.setText(String.format("%.2f", nf));
        //欠频时间
        float nft = timeNumericConversionWithValue(new byte[]{bytes[28], bytes[29]}, true);
        UnderfrequencyTime1.setText(String.format("%.2f", nft));

        //--过欠压2

        //过压阈值
        float v2 = voltageNumericConversionWithValue(new byte[]{bytes[30], bytes[31]}, true);
        OvervoltageValue2.setText(String.format("%.2f", v2));
        //过压时间
        float vt2 = timeNumericConversionWithValue(new byte[]{bytes[32], bytes[33]}, true);
        OvervoltageTime2.setText(String.format("%.2f", vt2));

        //欠压阈值
        float nv2 = voltageNumericConversionWithValue(new byte[]{bytes[34], bytes[35]}, true);
        UndervoltageValue2.setText(String.format("%.2f", nv2));
        //欠压时间
        float nvt2 = timeNumericConversionWithValue(new byte[]{bytes[36], bytes[37]}, true);
        UndervoltageTime2.setText(String.format("%.2f", nvt2));

        //过频阈值
        float f2 = frequencyNumericConversionWithValue(new byte[]{bytes[38], bytes[39]});
        OverfrequencyValue2.setText(String.format("%.2f", f2));
        //过频时间
        float ft2 = timeNumericConversionWithValue(new byte[]{bytes[40], bytes[41]}, true);
        OverfrequencyTime2.setText(String.format("%.2f", ft2));

        //欠频阈值
        float nf2 = frequencyNumericConversionWithValue(new byte[]{bytes[42], bytes[43]});
        UnderfrequencyValue2.setText(String.format("%.2f", nf2));
        //欠频时间
        float nft2 = timeNumericConversionWithValue(new byte[]{bytes[44], bytes[45]}, true);
        UnderfrequencyTime2.setText(String.format("%.2f", nft2));


    }

    /**
     * Reads the two bytes as an unsigned integer, formats it through df1 and parses it back, then
     * divides by 64 and by √2. Example: raw 23940 gives 23940 / 64 = 374.06, and 374.06 / 1.41421
     * ≈ 264.50.
     */
    private float voltageNumericConversionWithValue(byte[] data, boolean packToggle) {
        float volts = 0.0f;
        // When packToggle is false, 0.0 is returned; every call in this class passes true.
        if (packToggle) {
            //需要解包
            String v = df1.format(ByteUtil.byteArrayToIntUnsigned(data)).replace(",", ".");

            volts = (float) (Float.parseFloat(v) / 64.0f / StrictMath.sqrt(2));

        }

        return volts;

    }

    /**
     * Frequency is stored as a divisor of 781250. Example: raw 15169 gives 781250 / 15169 ≈
     * 51.503, displayed as "51.50".
     */
    private float frequencyNumericConversionWithValue(byte[] data) {

        String v = df1.format(ByteUtil.byteArrayToIntUnsigned(data)).replace(",", ".");
        // A raw 0 parses to 0.0, and double division then yields Infinity rather than throwing, so
        // the box shows the text Infinity.
        return (float) (781250.0 / Float.parseFloat(v));

    }

    /**
     * Time is counted in 20 ms units: raw 5 gives 5 × 20 / 1000 = 0.1 s.
     */
    private float timeNumericConversionWithValue(byte[] data, boolean packToggle) {


        float seconds = 0.0f;
        if (packToggle) {

            //需要解包
            String v = df1.format(ByteUtil.byteArrayToIntUnsigned(data)).replace(",", ".");

            seconds = Float.parseFloat(v) * 20 / 1000;

        }

        return seconds;
    }

    /**
     * Pattern "0.0" gives every integer one decimal place, e.g. 23940 becomes "23940.0". In
     * locales with a comma separator the comma is replaced before Float.parseFloat.
     */
    DecimalFormat df1 = new DecimalFormat("0.0");


    /**
     * Inverse of the voltage read: value × 64 × √2, rounded to the nearest integer. Example:
     * "264.5" gives 23939.8, sent as 23940, which reads back as about 264.50.
     */
    private byte[] voltageNumericConversionWithValue(String data) {


        float d = (float) (Float.parseFloat(data.replace(",", ".")) * 64.0f * StrictMath.sqrt(2));

        return ByteUtil.intToTowByteArray(Math.round(d));


    }

    /**
     * Inverse of the frequency read, but the cast truncates instead of rounding. Example: "51.5"
     * gives 15169.9, sent as 15169, which reads back as 51.50. checkVaule keeps the inputs used
     * here at 45 Hz or above, so the divisor is never zero.
     */
    private byte[] frequencyNumericConversionWithValue(String data) {

        float d = (float) (781250.0 / Float.parseFloat(data.replace(",", ".")));
        return ByteUtil.intToTowByteArray((int) d);

    }

    /**
     * Seconds are turned into 20 ms units and truncated. Example: 0.13 s is 6.5 units and is sent
     * as 6, which reads back as 0.12 s.
     */
    private byte[] timeNumericConversionWithValue(String data) {


        float d = (Float.parseFloat(data.replace(",", "."))) / 20 * 1000;

        return ByteUtil.intToTowByteArray((int) d);
    }

    /**
     * Limits are 230–299 V for over-voltage, 23–230 V for under-voltage, 50–55 Hz for
     * over-frequency, 45–50 Hz for under-frequency, and 0–100 s for every time. Example: "264.5"
     * passes, while "300" returns false.
     */
    private boolean checkVaule() {

        // Bounds are inclusive, so a value exactly at a limit passes. floatValue throws
        // NumberFormatException on empty or non-numeric text, and onClick treats that as invalid.
        if (floatValue(OvervoltageValue1.getText().toString().trim()) < floatValue("230"))
            return false;
        if (floatValue(OvervoltageValue1.getText().toString().trim()) > floatValue("299"))
            return false;

        if (floatValue(OvervoltageTime1.getText().toString().trim()) < floatValue("0"))
            return false;
        if (floatValue(OvervoltageTime1.getText().toString().trim()) > floatValue("100"))
            return false;

        if (floatValue(UndervoltageValue1.getText().toString().trim()) < floatValue("23"))
            return false;
        if (floatValue(UndervoltageValue1.getText().toString().trim()) > floatValue("230"))
            return false;

        if (floatValue(UndervoltageTime1.getText().toString().trim()) < floatValue("0"))
            return false;
        if (floatValue(UndervoltageTime1.getText().toString().trim()) > floatValue("100"))
            return false;

        if (floatValue(OverfrequencyValue1.getText().toString().trim()) < floatValue("50"))
            return false;
        if (floatValue(OverfrequencyValue1.getText().toString().trim()) > floatValue("55"))
            return false;

        if (floatValue(OverfrequencyTime1.getText().toString().trim()) < floatValue("0"))
            return false;
        if (floatValue(OverfrequencyTime1.getText().toString().trim()) > floatValue("100"))
            return false;

        if (floatValue(UnderfrequencyValue1.getText().toString().trim()) < floatValue("45"))
            return false;
        if (floatValue(UnderfrequencyValue1.getText().toString().trim()) > floatValue("50"))
            return false;

        if (floatValue(UnderfrequencyTime1.getText().toString().trim()) < floatValue("0"))
            return false;
        if (floatValue(UnderfrequencyTime1.getText().toString().trim()) > floatValue("100"))
            return false;


        // In group 2 only the under-voltage value and time are checked. These are the only group 2
        // boxes that setData reads.
        if (floatValue(UndervoltageValue2.getText().toString().trim()) < floatValue("23"))
            return false;
        if (floatValue(UndervoltageValue2.getText().toString().trim()) > floatValue("230"))
            return false;

        if (floatValue(UndervoltageTime2.getText().toString().trim()) < floatValue("0"))
            return false;
        if (floatValue(UndervoltageTime2.getText().toString().trim()) > floatValue("100"))
            return false;


        return true;
    }

    /**
     * Float.valueOf throws NumberFormatException on empty or non-numeric text. onClick relies on
     * this to reject bad input before setData parses the same boxes.
     */
    private Float floatValue(String data) {

        return Float.valueOf(data.replace(",", "."));

    }

    /**
     * Callback for every request sent through mTCPConnectV2. Reply handling touches views, so each
     * branch moves its work onto the UI thread.
     */
    TCPConnectImp imp = new TCPConnectImp() {
        @Override
        public void response(final MemoryRead read) {
            // The try covers only the dispatch itself. When response runs off the UI thread,
            // exceptions thrown later inside the posted Runnables are outside it.
            try {
                // 0x1181 is handled as the read reply and 0x1021 as the write acknowledgement. Any
                // other code only clears the application-wide socket-in-use flag and leaves the
                // progress dialog showing.
                if (read.controlCode() == 0x1181) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The connection is closed before decoding so the next get or set
                            // starts from a reset receiver.
                            mTCPConnectV2.disConnectReceiver();
                            byte[] bytes = read.getOriginByte();
                            setupData(bytes);
                            dalculateData();
                            dialogManager.dismiss();

                            // Only the automatic read from onCreate returns silently here; later
                            // reads report success like a write does.
                            if (firstFlag) {
                                firstFlag = false;
                                return;
                            }

                            showSimpleDialog(getString(R.string.setting_access), getTheColor(R.color.blue));
                        }
                    });

                } else if (read.controlCode() == 0x1021) {
                    //设置
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A write acknowledgement carries no values to show; the boxes keep
                            // what the user entered.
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
        public void progress(int total, int progress) {

        }

        @Override
        public void onError(Exception e) {
            try {
                // Dismisses the progress dialog so the user can retry with "get" or "set".
                dialogManager.dismiss();
                // showSimpleDialog posts itself to the UI thread, so it can be called from here.
                //可以弹出对话框
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        @Override
        public void disConnect() {

        }
    };

    private void dalculateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Restores the defaults on screen only; the device keeps its settings until "set" is
            // pressed.
            case R.id.def:
                defaultData();
                break;
            case R.id.get:
                // getData never returns null, so this always resends the read frame through the
                // shared connection.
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

                boolean valid;
                // checkVaule signals unparsable text by throwing; catching it here folds that case
                // into the same "invalid" message as an out-of-range value.
                try {
                    valid = checkVaule();
                } catch (NumberFormatException e) {
                    valid = false;
                }
                if (!valid) {

                    showLong("请输入有效值");

                    return;
                }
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
     * Read frame layout: start byte 0x68, two length bytes (0, 32), start byte again, control code
     * 17, command 0x81, device ID, twenty zero bytes, checksum, and end byte 0x16.
     */
    private DataPacket getData() {
        DataRequest dr = new DataRequest();
        dr.writeByte(104); // 帧起始字符 0x68
        dr.writeByte(0); // 长度
        dr.writeByte(32); // 长度
        dr.writeByte(104); // 帧起始字符 0x68
        dr.writeByte(17); // 控制码
        dr.writeByte(129); // 命令代码 0x81 读取
        try {
            // The decimal digits of the ID are handed to hexStringToBytes as a hex string. If that
            // throws IOException, the ID is left out and the frame is still sent.
            dr.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID))); // 设备ID
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Twenty zero bytes pad the read request; it carries no parameter values.
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);
        dr.writeByte(0);

        // The checksum covers every byte written so far, so it must come after the padding and
        // before the end byte.
        dr.writeByte(PointRes.check_CS(dr.instructions())); // 校验码计算
        dr.writeByte(22); // 帧结束标识0x16

        return dr;

    }

    /**
     * Converts the boxes with the encoders above, Math.round for voltage and truncation for
     * frequency and time, and builds two buffers. dr holds only the parameter block and exists to
     * compute its checksum. dr2 is the frame actually sent. The boxes must hold parsable numbers,
     * which onClick ensures by calling checkVaule first.
     */
    private DataPacket setData() {

        //并网保护系数设置参数，分别为：
        //过压阈值（V）//过压时间
        //欠压阈值（V）//欠压时间
        //过频阈值（Hz）//过频时间
        //欠频阈值（Hz）//欠频时间
        //第二组中只有欠压阈值和欠压时间取自第二组输入框，其余沿用第一组的值

        byte[] byteOverVolatageL1;
        byte[] byteOverTimeL1;
        byte[] byteLackVolatageL1;
        byte[] byteLackTimeL1;
        byte[] byteoverPinL1;
        byte[] byteoverPinL1Time;
        byte[] byteLackPinL1;
        byte[] byteLackPinL1Time;

        //过压阈值（V）
        byteOverVolatageL1 = voltageNumericConversionWithValue(OvervoltageValue1.getText().toString().trim());
        //过压时间
        byteOverTimeL1 = timeNumericConversionWithValue(OvervoltageTime1.getText().toString().trim());
        //欠压阈值（V）
        byteLackVolatageL1 = voltageNumericConversionWithValue(UndervoltageValue1.getText().toString().trim());
        //欠压时间
        byteLackTimeL1 = timeNumericConversionWithValue(UndervoltageTime1.getText().toString().trim());
        //过频阈值（Hz）
        byteoverPinL1 = frequencyNumericConversionWithValue(OverfrequencyValue1.getText().toString().trim());
        //过频时间
        byteoverPinL1Time = timeNumericConversionWithValue(OverfrequencyTime1.getText().toString().trim());
        //欠频阈值（Hz）
        byteLackPinL1 = frequencyNumericConversionWithValue(UnderfrequencyValue1.getText().toString().trim());
        //欠频时间
        byteLackPinL1Time = timeNumericConversionWithValue(UnderfrequencyTime1.getText().toString().trim());

        byte[] byteOverVolatageL2;
        byte[] byteOverTimeL2;
        byte[] byteLackVolatageL2;
        byte[] byteLackTimeL2;
        byte[] byteoverPinL2;
        byte[] byteoverPinL2Time;
        byte[] byteLackPinL2;
        byte[] byteLackPinL2Time;

        //过压阈值（V）
        byteOverVolatageL2 = voltageNumericConversionWithValue(OvervoltageValue1.getText().toString().trim());
        //过压时间
        byteOverTimeL2 = timeNumericConversionWithValue(OvervoltageTime1.getText().toString().trim());
        //欠压阈值（V）
        byteLackVolatageL2 = voltageNumericConversionWithValue(UndervoltageValue2.getText().toString().trim());
        //欠压时间
        byteLackTimeL2 = timeNumericConversionWithValue(UndervoltageTime2.getText().toString().trim());
        //过频阈值（Hz）
        byteoverPinL2 = frequencyNumericConversionWithValue(OverfrequencyValue1.getText().toString().trim());
        //过频时间
        byteoverPinL2Time = timeNumericConversionWithValue(OverfrequencyTime1.getText().toString().trim());
        //欠频阈值（Hz）
        byteLackPinL2 = frequencyNumericConversionWithValue(UnderfrequencyValue1.getText().toString().trim());
        //欠频时间
        byteLackPinL2Time = timeNumericConversionWithValue(UnderfrequencyTime1.getText().toString().trim());

        // The same sixteen fields and two trailing bytes as the frame's parameter area, in the
        // same order, so its checksum matches that area byte for byte.
        DataRequest dr = new DataRequest();

        try {
            dr.writeByte(byteOverVolatageL1);
            dr.writeByte(byteOverTimeL1);

            dr.writeByte(byteLackVolatageL1);
            dr.writeByte(byteLackTimeL1);

            dr.writeByte(byteoverPinL1);
            dr.writeByte(byteoverPinL1Time);

            dr.writeByte(byteLackPinL1);
            dr.writeByte(byteLackPinL1Time);

            dr.writeByte(byteOverVolatageL2);
            dr.writeByte(byteOverTimeL2);

            dr.writeByte(byteLackVolatageL2);
            dr.writeByte(byteLackTimeL2);

            dr.writeByte(byteoverPinL2);
            dr.writeByte(byteoverPinL2Time);

            dr.writeByte(byteLackPinL2);
            dr.writeByte(byteLackPinL2Time);

            dr.writeByte(29);
            dr.writeByte(76);//1D,4C

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        //------------

        DataRequest dr2 = new DataRequest();
        // Write frame layout: start 0x68, length bytes (0, 51), start again, control 17, command
        // 0x80, device ID, four zero bytes, parameter block, parameter checksum, frame checksum,
        // and end 0x16.
        dr2.writeByte(104); // 帧起始字符 0x68
        dr2.writeByte(0); // 长度
        dr2.writeByte(51); // 长度
        dr2.writeByte(104); // 帧起始字符 0x68
        dr2.writeByte(17); // 控制码
        dr2.writeByte(128); // 命令代码 0x80 设置
        try {
            dr2.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID))); // 设备ID
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The parameter block that follows uses the same field order that setupData decodes from
        // offset 14 of a read reply.
        dr2.writeByte(0);
        dr2.writeByte(0);
        dr2.writeByte(0);
        dr2.writeByte(0);
        try {
            dr2.writeByte(byteOverVolatageL1);
            dr2.writeByte(byteOverTimeL1);

            dr2.writeByte(byteLackVolatageL1);
            dr2.writeByte(byteLackTimeL1);

            dr2.writeByte(byteoverPinL1);
            dr2.writeByte(byteoverPinL1Time);

            dr2.writeByte(byteLackPinL1);
            dr2.writeByte(byteLackPinL1Time);

            dr2.writeByte(byteOverVolatageL2);
            dr2.writeByte(byteOverTimeL2);

            dr2.writeByte(byteLackVolatageL2);
            dr2.writeByte(byteLackTimeL2);

            dr2.writeByte(byteoverPinL2);
            dr2.writeByte(byteoverPinL2Time);

            dr2.writeByte(byteLackPinL2);
            dr2.writeByte(byteLackPinL2Time);
            dr2.writeByte(29);
            dr2.writeByte(76);//1D,4C

            // The parameter-area checksum is computed from dr, which holds only the parameter
            // bytes, not from dr2.
            dr2.writeByte(PointRes.check_CS(dr.instructions()));// 参数区校验码
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Written after the parameter checksum, so the frame checksum covers it along with the
        // header and parameters.
        dr2.writeByte(PointRes.check_CS(dr2.instructions()));// 校验码计算
        dr2.writeByte(22); // 帧结束标识0x16

        return dr2;

    }

}
