/*
 * Shows live readings for one device reached over TCP at the IP and numeric ID passed in the
 * Intent, in either an inverter layout or a monitor layout picked by the "device_type" extra. A
 * Timer polls every 120000 ms, and a pull-to-refresh can poll at once. Each poll sends a request
 * frame, and response() passes the device's replies to initInverterList, which branches on the
 * control code and sends the next frame, so one poll becomes a chain of exchanges. Per-unit
 * records are merged into a UID cache held in MyApplication, then grouped into three phase lists
 * to compute the totals shown. The settings button sends a password frame, and the reply decides
 * which SettingActivity user type opens.
 */
package com.jaltarex.enver.p2p.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.my_util.MyHexUtil;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.bean.ABCBean;
import com.jaltarex.enver.p2p.bean.InvterDataBean;
import com.jaltarex.enver.p2p.bean.MainBean;
import com.jaltarex.enver.p2p.bean.UidBean;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.tcp.DataRequest;
import com.jaltarex.enver.p2p.tcp.MemoryRead;
import com.jaltarex.enver.p2p.tcp.TCPConnectImp;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.L;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import static com.jaltarex.enver.p2p.ByteUtil.BytestoHexString1;
import static com.jaltarex.enver.p2p.ByteUtil.byteArrayToIntUnsigned;
import static com.jaltarex.enver.p2p.ByteUtil.hexStringToBytes;
import static com.jaltarex.enver.p2p.ByteUtil.intToTowByteArray;

/**
 * Registers itself as the TCPConnectImp callback for every TCPConnectV2 exchange it starts. It
 * reuses one connection object, disconnecting it before each new update/executeReceiver pair.
 */
public class PointMonitorOverviewActivity extends BaseActivity implements View.OnClickListener,TCPConnectImp {

    /**
     * Hex text of the last 4217 reply. setABC parses it into phase lists after each 4177 reply,
     * and it is handed to UidData as the "ABC" extra.
     */
    String  ABC;
    private TextView tvTitle;
    private TextView numberOfMI;
    private ImageView returnBack;
    private TextView monitoringIp;
    private TextView monitoringID,batteryNum;
    private LinearLayout monitor;
    private LinearLayout linearPowerABC; // 总功率
    private LinearLayout linearEnergyABC; // 总能量
    private TextView boot,boot2;
    private LinearLayout shezhi;
    private LinearLayout bangding;
    private TextView zA, zB, zC;
    private TextView jA, jB, jC;
    private TextView totalA, totalB, totalC;
    private TextView wA, wB, wC, dZong, lZong, uidNum, dwZong, jtZong;
    public LinearLayout linearLayout;
    public LinearLayout layoutTopABC;
    private LinearLayout secondaryLayout;
    private ImageView imageView3;
    private List<InvterDataBean> mDataBeanList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView version1,deviceSN,deviceIP;
    List<String> UIDListA, UIDListB, UIDListC;
    private TCPConnectV2 mTCPConnectV2;
    private int currentID;
    private String currentIP;
    private final String tagTCP = "TCP";
    private final String tagList = "overviewList";
    List<MainBean> list = new ArrayList<>();
    /**
     * Most recent raw 4100 or 4177 reply stored in ABCDataList.
     */
    byte[] ABCData = null;
    /**
     * Raw bytes of the last 4217 reply, scanned into UIDListA/B/C.
     */
    byte[] rawResponse=null;

    /**
     * Collects the raw 4100 replies that arrive between a 4217 reply and the closing 4177 reply.
     * For an inverter it holds only the 4177 reply itself.
     */
    List<byte[]> ABCDataList = new ArrayList<>();
    /**
     * Snapshot of ABCDataList taken on each 4177 reply; arrangeData reads from this copy and not
     * from the live list.
     */
    List<byte[]> ABCDataList1 = new ArrayList<>();
    /**
     * timer and task are replaced by each timerUpdate call and cancelled and nulled in onTheStop.
     */
    Timer timer;
    TimerTask task;
    AlertDialog dialog;
    private TextView tvTotalEnergy,tvTotalPower; // inverter mi
    ProgressDialogManager dialogManager;
    
    /**
     * Shared two-decimal formatter for every reading. init sets HALF_DOWN, so a tie rounds toward
     * zero: 0.125 becomes "0.12". It uses the default locale, which is why later code swaps commas
     * for dots before Float.parseFloat.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Intent extra key that tells SettingActivity which user level the password reply granted.
     */
    public static final String USER_TYPE = "user_type";


    List<String> uidNumList = new ArrayList<>();
    /**
     * Letters and digits only, at least one. The password dialog checks entries against it.
     */
    String regex = "^[a-z0-9A-Z]+$";//判断字符串是否只含字母和数字
    List<String> deleteList = new ArrayList<>();
    //存向ABC

    ABCBean phaseABean = new ABCBean(); // a phase data
    ABCBean phaseBBean = new ABCBean();
    ABCBean phaseCBean = new ABCBean();
    List<String> alist = new ArrayList();
    List<String> blist = new ArrayList();
    List<String> clist = new ArrayList();
    /**
     * Always the three ABCBean objects for phases A, B and C, in that order, after setABC runs;
     * the list is stored in MyApplication.
     */
    List<ABCBean> beans = new ArrayList<>();
    /**
     * True while a swipe-refresh poll is running. It hides the progress dialog and makes a monitor
     * skip the 1039 request and start with setABCData. Each timer tick resets it.
     */
    boolean isRefresh = false;
    /**
     * Set only while a password frame is in flight, so onError shows a connection-failure dialog
     * only for that request.
     */
    private boolean isSetting = false;
    private LinearLayout powerControlLayout;
    /**
     * Compared with P2PConstant.INVERTER. Any other value takes the monitor paths in
     * getMonitorData, initInverterList and arrangeData.
     */
    private String deviceType; // "INVERTER" "MONITOR"


    /**
     * Clears the shared UID cache and phase list before the first poll, so totals never carry
     * entries from an earlier visit. init must run before initView and initData because both write
     * to the views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_monitor_overview);
        deviceType = getIntent().getStringExtra("device_type");
        MyApplication app = (MyApplication) getApplicationContext();
        app.uidBeanList.clear();
        app.setCleanAbcBeanList();
        init();
        initView(deviceType);
        initData();
        initListener();
    }


    private void initData() {
        dialogManager = new ProgressDialogManager(mContext);
        // Integer.parseInt throws if the "monitor_id" extra is missing or not a decimal number.
        // The same int is later turned into the ID bytes of every frame.
        currentID = Integer.parseInt(getIntent().getStringExtra("monitor_id"));
        currentIP = getIntent().getStringExtra("monitor_ip");
        monitoringIp.setText(currentIP);
        monitoringID.setText("" + currentID);
        // The spinner is hidden after 2000 ms whatever the device does, and isRefresh is set
        // before getMonitorData so no progress dialog appears and the monitor path starts with
        // setABCData.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 2000);
                mTCPConnectV2.disConnectReceiver();
                isRefresh = true;
                getMonitorData();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A zero delay makes the first poll run as soon as the activity opens. After that the
        // timer repeats every 120000 ms.
        timerUpdate(0);
    }

    /**
     * onStop cancels the timer, so returning to this screen starts a new one. Its first tick comes
     * after a full 120000 ms, not at once.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        timerUpdate(120000);
    }

    /**
     * Schedules a fixed-delay TimerTask that first waits l milliseconds. Its run() executes on the
     * Timer's thread, so each UI change inside it is posted with runOnUiThread.
     */
    private void timerUpdate(long l) {
        try {
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    // These lists are cleared on the UI thread before the poll is posted.
                    runOnUiThread(() -> {
                        uidNumList.clear();
                        ABCDataList.clear();
                        list.clear();
                    });
                    try {
                        isRefresh = false;
                        getMonitorData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Each call creates a new Timer and overwrites the fields. A caller that doesn't
            // cancel the old one first leaves it running.
            timer.schedule(task, l, 120000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        returnBack.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        shezhi.setOnClickListener(this);
        bangding.setOnClickListener(this);
        monitor.setOnClickListener(this);
        powerControlLayout.setOnClickListener(this);
    }

    /**
     * Starts one poll. Everything runs in a runnable posted to the UI thread, so a call from the
     * Timer thread or the refresh listener queues behind any runnable posted before it. The first
     * frame depends on the device type and on isRefresh; the rest of the chain is driven by
     * initInverterList.
     */
    private void getMonitorData() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The argument is the dialog's display time in ms.
                    if (!isRefresh) {
                        dialogManager.show(3000); // 用户点击刷新时不显示
                    }
                    if (mTCPConnectV2 != null) {
                        mTCPConnectV2.disConnectReceiver();
                    } else {
                        mTCPConnectV2 = new TCPConnectV2();
                    }

                    // An inverter goes straight to the setfourData frame. Its 4177 reply then
                    // completes the poll.
                    if (deviceType.equals(P2PConstant.INVERTER)) {
                        mTCPConnectV2.update(setfourData());
                        Log.e(tagTCP, "1077发微逆");
                        mTCPConnectV2.executeReceiver(3000, PointMonitorOverviewActivity.this, currentIP);
                    } else {
                        // A monitor's refresh starts one step later than the timer path: it sends
                        // setABCData at once and skips the 4160 reply that normally leads to it.
                        if (isRefresh) {
                            ABCDataList.clear();
                            mTCPConnectV2.update(setABCData());
                            Log.e(tagTCP, "1078发刷新");
                            mTCPConnectV2.executeReceiver(3000, PointMonitorOverviewActivity.this, currentIP);
                        } else {
                            mTCPConnectV2.update(getSendByte());
                            Log.e("TCP", "1039发");
                            // The timer path sends the getSendByte frame. Its 4160 reply sends
                            // setABCData, whose 4217 reply sends setfourData, and 4100 replies
                            // collect until the 4177 reply finishes the chain.
                            mTCPConnectV2.executeReceiver(PointMonitorOverviewActivity.this, currentIP, false, true);
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view. It also sets up the formatter rounding and the three UID lists before
     * anything reads them.
     */
    private void init() {
        tvTitle = (TextView) findViewById(R.id.tatileName);
        numberOfMI = (TextView) findViewById(R.id.numberOfMI);
        returnBack = (ImageView) findViewById(R.id.returnBack);
        linearLayout = (LinearLayout) findViewById(R.id.historySelect);
        monitoringIp = (TextView) findViewById(R.id.monitoringIp);
        monitoringID = (TextView) findViewById(R.id.monitoringID);
        batteryNum = (TextView) findViewById(R.id.batteryNum);
        shezhi = (LinearLayout) findViewById(R.id.shezhiBt);
        bangding = (LinearLayout) findViewById(R.id.bangding);
        zA = (TextView) findViewById(R.id.zongA);
        zB = (TextView) findViewById(R.id.zongB);
        zC = (TextView) findViewById(R.id.zongC);
        jA = (TextView) findViewById(R.id.jiaA);
        jB = (TextView) findViewById(R.id.jiaB);
        jC = (TextView) findViewById(R.id.jiaC);
        totalA = (TextView) findViewById(R.id.tA);
        totalB = (TextView) findViewById(R.id.tB);
        totalC = (TextView) findViewById(R.id.tC);

        wA = (TextView) findViewById(R.id.wA);
        wB = (TextView) findViewById(R.id.wB);
        wC = (TextView) findViewById(R.id.wC);

        dZong = (TextView) findViewById(R.id.DZong);
        lZong = (TextView) findViewById(R.id.LZong);

        uidNum = (TextView) findViewById(R.id.monitorNum);
        dwZong = (TextView) findViewById(R.id.dwZong);
        jtZong = (TextView) findViewById(R.id.jtZong);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.xiala);
        monitor = (LinearLayout) findViewById(R.id.monitor);
        boot = (TextView) findViewById(R.id.boot);
        version1 = (TextView) findViewById(R.id.version_1);
        deviceIP = (TextView) findViewById(R.id.deviceIP);
        deviceSN = (TextView) findViewById(R.id.deviceSN);
        layoutTopABC=(LinearLayout) findViewById(R.id.layout_topABC);
        linearEnergyABC=(LinearLayout) findViewById(R.id.linearEnergyABC);
        linearPowerABC=(LinearLayout) findViewById(R.id.linearPowerABC);
        tvTotalEnergy = (TextView) findViewById(R.id.totalTx);
        tvTotalPower = (TextView) findViewById(R.id.wlTx);
        powerControlLayout=(LinearLayout) findViewById(R.id.powerControlLayout);

        df.setRoundingMode(RoundingMode.HALF_DOWN);
        UIDListA = new ArrayList();
        UIDListB = new ArrayList();
        UIDListC = new ArrayList();

    }

    /**
     * Shows or hides sections for the device type. An inverter hides history, binding and the
     * per-phase rows and shows power control; a monitor does the reverse. Any other value leaves
     * the layout unchanged.
     */
    private void initView(String deviceType) {
        switch (deviceType) {
            case P2PConstant.INVERTER:
                numberOfMI.setText(R.string.number_of_modules);
                tvTitle.setText(R.string.mi_overview);
                deviceIP.setText(R.string.device_ip);
                deviceSN.setText(R.string.device_id);
                version1.setText(R.string.ps_side_update);
                tvTotalEnergy.setText(R.string.inverter_total_energy);
                tvTotalPower.setText(R.string.inverter_total_power);
                linearLayout.setVisibility(View.GONE);
                bangding.setVisibility(View.GONE);
                layoutTopABC.setVisibility(View.GONE);
                linearEnergyABC.setVisibility(View.GONE);
                linearPowerABC.setVisibility(View.GONE);
                powerControlLayout.setVisibility(View.VISIBLE);
                break;
            case P2PConstant.MONITOR:
                tvTitle.setText(R.string.monitor_detail);
                deviceIP.setText(R.string.monitor_ip);
                deviceSN.setText(R.string.monitor_id);
                version1.setText(R.string.boot_id);
                linearLayout.setVisibility(View.VISIBLE);
                bangding.setVisibility(View.VISIBLE);
                layoutTopABC.setVisibility(View.VISIBLE);
                linearEnergyABC.setVisibility(View.VISIBLE);
                linearPowerABC.setVisibility(View.VISIBLE);
                powerControlLayout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Most routes that leave the screen disconnect the receiver first, so the next activity can
     * open its own connection.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnBack:
                // Sends the closing frame and finishes after 500 ms, the same as the back button.
                finishConnect(500);
                break;
            case R.id.historySelect:
                mTCPConnectV2.disConnectReceiver();
                Intent intent = new Intent(PointMonitorOverviewActivity.this, HistoryActivity.class);
                intent.putExtra("monitor_ip", currentIP);
                intent.putExtra("monitor_id", currentID);
                startActivity(intent);
                break;
            case R.id.monitor:
                mTCPConnectV2.disConnectReceiver();
                Intent intent1 = new Intent(PointMonitorOverviewActivity.this, UidData.class);
                intent1.putExtra("monitor_ip", currentIP);
                intent1.putExtra("monitor_id", currentID);
                intent1.putExtra("device_type", deviceType);
                // ABC can still be null if no 4217 reply has come in yet.
                intent1.putExtra("ABC", ABC);
                startActivity(intent1);
                break;
            case R.id.powerControlLayout:
                Intent intentPC = new Intent(PointMonitorOverviewActivity.this, PowerControlActivity.class);
                intentPC.putExtra("monitor_ip", currentIP);
                intentPC.putExtra("monitor_id", currentID);
                startActivity(intentPC);
                break;
            case R.id.shezhiBt:
                // Builds the password dialog. Its OK handler checks the text and sends the
                // password frame; the reply is handled as control code 4225 in initInverterList.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                View mView = LayoutInflater.from(mContext).inflate(R.layout.p2p_setparam_item, null, false);
                final EditText pwd = (EditText) mView.findViewById(R.id.pwd);
                final TextView pwdOnT = (TextView) mView.findViewById(R.id.pwdOnT);
                final ImageView itemBlock = (ImageView) mView.findViewById(R.id.itemBlock);
                final Button oks = (Button) mView.findViewById(R.id.oks);
                mBuilder.setView(mView);
                dialog = mBuilder.show();
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                oks.setOnClickListener(v -> {
                    try {
                        // Length must be 6 to 12 and the text must match regex. For example,
                        // "abc12" is too short and the field is cleared, "abc$123" shows the
                        // special-character message, and "abc123" is sent.
                        if (pwd.getText().length() >= 6 && pwd.getText().length() <= 12) {
                            boolean isType = pwd.getText().toString().matches(regex); // 判断是否是数字或者字母的组合
                            if (!isType) { // 判断字符串是否有特殊字符比如$%，只能是数字字母组合
                                pwdOnT.setText(R.string.mimabaohanT);
                            } else {
                                pwdOnT.setText("");
                                dialogManager.show();
                                // Whatever poll is in progress is cut off so the password frame
                                // uses a fresh exchange.
                                if (mTCPConnectV2 != null) {
                                    mTCPConnectV2.disConnectReceiver();
                                }
                                if (mTCPConnectV2 == null) {
                                    mTCPConnectV2 = new TCPConnectV2();
                                }
                                mTCPConnectV2.update(sendData(pwd.getText().toString()));
                                // Set before executeReceiver so that an error on this exchange is
                                // reported by onError.
                                isSetting = true;
                                mTCPConnectV2.executeReceiver(PointMonitorOverviewActivity.this, currentIP);
                                mTCPConnectV2.setContext(mContext);
                                Log.e(tagTCP, "1080发");
                            }
                        } else {
                            pwdOnT.setText(R.string.password_length_error);
                            pwd.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Closing the dialog by hand clears isSetting, so a later poll failure shows no
                // connection dialog.
                itemBlock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSetting = false;
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.bangding:

                Intent intent2 = new Intent(PointMonitorOverviewActivity.this, UIDActivity.class);
                intent2.putExtra("monitor_ip", currentIP);
                intent2.putExtra("monitor_id", currentID);
                startActivity(intent2);
                break;
        }
    }


    /**
     * Decodes the unit records in ABCDataList1 and merges them with the cache in MyApplication. It
     * removes stale and duplicate entries, prefers fresh data unless the fresh total is zero, and
     * then updates the unit count and, for an inverter, the totals. It runs on the UI thread from
     * the 4177 branch, before setABC.
     */
    private void arrangeData() {
        List<UidBean> listUid = new ArrayList<>();
        List<UidBean> listCash = new ArrayList<>();
        Date mDate = new Date(System.currentTimeMillis());
        Gson gson = new Gson();
        // The Gson round trip gives hs as a separate list of arrays rebuilt from ABCDataList1.
        String jsonStr = gson.toJson(ABCDataList1);
        Type at = new TypeToken<List<byte[]>>() {
        }.getType();//转集合
        List<byte[]> hs = gson.fromJson(jsonStr, at);
        List<Integer> indexs = new ArrayList<>();//删除多余数据
        List<Integer> indexs1 = new ArrayList<>();//删除多余数据
        MyApplication app = (MyApplication) getApplicationContext();
        // hs can be null only if the JSON round trip yields null. In that case the cache and views
        // stay as they were.
        if (hs == null) return;
        for (byte[] bytes : hs) {
            // Records start at byte 20 and are 32 bytes apart, each beginning with a 4-byte UID. A
            // record at offset 20 reads bytes 20 to 39.
            for (int z = 20; z < bytes.length - 15; z += 32) {
                String uid = BytestoHexString1(Arrays.copyOfRange(bytes, z, z + 4));

                // An all-zero UID marks an empty slot and is skipped.
                if (!"00000000".equals(uid)) {
                    UidBean uidBean = new UidBean();
                    uidBean.setUid(uid);
                    byte[] v1 = new byte[]{bytes[z + 6], bytes[z + 7]};//zhiliu
                    // Each raw unsigned field is multiplied by a scale factor and divided by
                    // 32768. A raw 16384 here gives 16384*64/32768 = 32.00.
                    uidBean.setZhiV(df.format(byteArrayToIntUnsigned(v1) * 64 / (float) 32768));
                    byte[] v2 = new byte[]{bytes[z + 8], bytes[z + 9]};//jiao
                    uidBean.setJiaoW(df.format(byteArrayToIntUnsigned(v2) * 512 / (float) 32768));
                    byte[] v3 = new byte[]{bytes[z + 10], bytes[z + 11], bytes[z + 12], bytes[z + 13]};//total
                    // Four bytes scaled by 4/32768. A raw 65536 gives 8.00.
                    uidBean.setTotal(df.format(byteArrayToIntUnsigned(v3) * 4 / (float) 32768));//total float
                    byte[] v4 = new byte[]{bytes[z + 16], bytes[z + 17]};//jiaov
                    uidBean.setJiaoV(df.format(byteArrayToIntUnsigned(v4) * 512 / (float) 32768));
                    byte[] v5 = new byte[]{bytes[z + 14], bytes[z + 15]};//wendu
                    // Scaled by 256/32768 and then offset by 40. A raw 8192 gives 64 - 40 = 24.00,
                    // and a raw 0 gives -40.00.
                    uidBean.setWen(df.format(byteArrayToIntUnsigned(v5) * 256 / (float) 32768 - 40));

                    byte[] v6 = new byte[]{bytes[z + 18], bytes[z + 19]};//hz
                    uidBean.setJiaHz(df.format(byteArrayToIntUnsigned(v6) * 128 / (float) 32768));

                    // Every record from this reply gets the same timestamp, taken once before the
                    // loop.
                    uidBean.setTime(getSecondTimeStamp(mDate));
                    listUid.add(uidBean);

                }

            }
        }

        // Merging is needed only when the cache already holds entries. Otherwise the fresh records
        // simply become the cache.
        if (app.getUidBeanList().size() > 0) {
            listCash.addAll(app.getUidBeanList());//把app的侦数据添加到listcash
            Log.e(tagList, "listCash刚获取长度:" + listCash.size());
            for (int i = 0; i < listCash.size(); i++) {
                // An entry is dropped when its stored time is 300 or more behind the current
                // getSecondTimeStamp value. An entry stamped at 1000 is removed at 1300 but kept
                // at 1299.
                if ((getSecondTimeStamp(mDate) - listCash.get(i).getTime()) >= 300) {
                    indexs.add(i);
                }
            }
            // Indices are collected in ascending order and removed from the last one back, so each
            // removal leaves the positions still to be removed unchanged.
            for (int i = indexs.size(); i > 0; i--) {
                int index = indexs.get(i - 1);
                if (listCash.size() - 1 >= index) {
                    listCash.remove(index);
                } else {
                    Log.e("indexOut", "长度:" + listCash.size() + "位置:" + index);
                }
            }
            indexs.clear();
            // A UID held more than once is marked at each later position, so the first copy stays
            // in the cache.
            for (int i = 0; i < listCash.size(); i++) { //删除重复数据
                for (int j = 0; j < i; j++) {
                    if (listCash.get(i).getUid().equals(listCash.get(j).getUid())) {
                        indexs.add(i);
                        break;
                    }
                }
            }
            for (int i = indexs.size(); i > 0; i--) {
                int index = indexs.get(i - 1);
                if (listCash.size() - 1 >= index) {
                    listCash.remove(index);
                } else {
                    Log.e("indexOut", "长度:" + listCash.size() + "位置:" + index);
                }
            }
            indexs.clear();
            // When a fresh record has the same UID as a cached one, a total other than zero marks
            // the cached entry for removal so the fresh one replaces it. A total of zero drops the
            // fresh record instead and keeps the cached one.
            for (int i = 0; i < listCash.size(); i++) {
                for (int j = 0; j < listUid.size(); j++) {
                    if (listCash.get(i).getUid().equals(listUid.get(j).getUid())) {
                        if (!df.format(0).equals(listUid.get(j).getTotal())) { //根据total判断是否离线
                            indexs.add(i);
                        } else {
                            indexs1.add(j);
                        }
                    }
                }
            }
            for (int i = indexs.size(); i > 0; i--) { //删除离线数据
                int index = indexs.get(i - 1);
                if (listCash.size() - 1 >= index) {
                    listCash.remove(index);
                } else {
                    Log.e("indexOut", "长度:" + listCash.size() + "位置:" + index);
                }
            }

            for (int i = indexs1.size(); i > 0; i--) { //删除离线数据
                int index1 = indexs1.get(i - 1);
                if (listUid.size() - 1 >= index1) {
                    listUid.remove(index1);
                } else {
                    Log.e("indexOut", "长度:" + listUid.size() + "位置:" + index1);
                }
            }
        }
        // Whatever fresh records survive are appended after the kept cache entries, and the result
        // replaces the application's list.
        listCash.addAll(listUid);
        app.setUidBeanList(listCash);


        // Sums every cached unit, not only this reply's. Values are stored as formatted text, so a
        // locale comma is turned into a dot before parsing; for example "12,50" becomes 12.5.
        float sum = 0;
        float sum1 = 0;
        for (int i = 0; i < app.getUidBeanList().size(); i++) {
            sum = sum + Float.parseFloat((app.getUidBeanList().get(i).getTotal()).replaceAll(",", "."));
            sum1 = sum1 + Float.parseFloat((app.getUidBeanList().get(i).getJiaoW()).replaceAll(",", "."));
        }

        // For a monitor these labels are filled later by setABC from the phase totals.
        if(deviceType.equals(P2PConstant.INVERTER)){
            dZong.setText("(" + df.format(sum) + "kWh)");
            lZong.setText("(" + df.format(sum1) + "W)");
        }

        uidNum.setText(String.valueOf(app.getUidBeanList().size()));

        Log.e(tagList, "listUid长度:" + listUid.size());
        Log.e(tagList, "listCash长度:" + listCash.size());
        Log.e(tagList, "myApplicationUIDBeanList长度:" + app.getUidBeanList().size());
        Log.e(tagList, "==============================");
    }


    /**
     * Per-phase sums of the setJiaoW values (w) and total values, rebuilt from zero by each setABC
     * call.
     */
    double wAData, wBData, wCData, totalAData, totalBData, totalCData;

    /**
     * Parses the 4217 hex text into phase A, B and C UID lists and publishes them as ABCBeans. It
     * sums each phase over the cached units, then drops cached units that appear in no phase list
     * and refreshes the count and grand totals.
     */
    private void setABC(String ABC) {
        beans.clear();
        alist.clear();
        blist.clear();
        clist.clear();
        byte[] temp = hexStringToBytes(ABC);
        // UIDs sit in 4-byte slots from offset 10. Slots 10 through 246 (60 UIDs) go to A, 250
        // through 486 (60 UIDs) go to B, and the rest go to C.
        for (int i = 10; i < temp.length - 4; i += 4) { //按顺序a,b,c排
            String uid = BytestoHexString1(Arrays.copyOfRange(temp, i, i + 4));
            if (!"00000000".equals(uid)) {

                if (i <= 248) {
                    alist.add(uid);
                } else if (i <= 488) {
                    blist.add(uid);
                } else {
                    clist.add(uid);
                }
            }
        }

        // Passing through a HashSet removes duplicates within each phase but loses the slot order.
        Set<String> h1 = new HashSet<>(alist);
        alist.clear();
        alist.addAll(h1);
        Set<String> h2 = new HashSet<>(blist);
        blist.clear();
        blist.addAll(h2);
        Set<String> h3 = new HashSet<>(clist);
        clist.clear();
        clist.addAll(h3);

        phaseABean.title = getString(R.string.axiang_title);
        phaseBBean.title = getString(R.string.bxiang_title);
        phaseCBean.title = getString(R.string.cxiang_title);
        // The beans point to alist, blist and clist themselves, which the next call clears and
        // refills.
        phaseABean.data = alist;
        phaseBBean.data = blist;
        phaseCBean.data = clist;

        beans.add(phaseABean);
        beans.add(phaseBBean);
        beans.add(phaseCBean);
        MyApplication applicationContext = (MyApplication) getApplicationContext();
        applicationContext.setAbcBeanList(beans);
        wAData = 0;
        wBData = 0;
        wCData = 0;
        totalAData = 0;
        totalBData = 0;
        totalCData = 0;
        // A cached unit adds to a phase only when its UID is in that phase's list. A UID listed in
        // two phases counts in both.
        for (int x = 0; x < applicationContext.getUidBeanList().size(); x++) {
            for (int i = 0; i < alist.size(); i++) {
                if (alist.get(i).equals(applicationContext.getUidBeanList().get(x).getUid())) {
                    wAData = wAData + Float.parseFloat((applicationContext.getUidBeanList().get(x).getJiaoW()).replaceAll(",", "."));
                    totalAData = totalAData + Float.parseFloat((applicationContext.getUidBeanList().get(x).getTotal()).replaceAll(",", "."));
                }
            }
            for (int i = 0; i < blist.size(); i++) {
                if (blist.get(i).equals(applicationContext.getUidBeanList().get(x).getUid())) {
                    wBData = wBData + Float.parseFloat((applicationContext.getUidBeanList().get(x).getJiaoW()).replaceAll(",", "."));
                    totalBData = totalBData + Float.parseFloat((applicationContext.getUidBeanList().get(x).getTotal()).replaceAll(",", "."));
                }
            }
            for (int i = 0; i < clist.size(); i++) {
                if (applicationContext.getUidBeanList().get(x).getUid().equals(clist.get(i))) {
                    wCData = wCData + Float.parseFloat((applicationContext.getUidBeanList().get(x).getJiaoW()).replaceAll(",", "."));
                    totalCData = totalCData + Float.parseFloat((applicationContext.getUidBeanList().get(x).getTotal()).replaceAll(",", "."));
                }
            }

        }

        wA.setText(df.format(wAData));
        wB.setText(df.format(wBData));
        wC.setText(df.format(wCData));

        totalA.setText(df.format(totalAData));
        totalB.setText(df.format(totalBData));
        totalC.setText(df.format(totalCData));

        List<UidBean> uidBeanList = applicationContext.getUidBeanList();
        List<Integer> indexs1 = new ArrayList<>();//删除多余数据

        Log.e(tagList, "ABC开始MyapplicationList:" + applicationContext.getUidBeanList().size());
        Log.e(tagList, "ABC开始uidBeanList:" + uidBeanList.size());

        // The following steps work out which cached units belong to no phase. sameUid holds UIDs
        // found both in the phase lists and in the cache. Taking them out of the cache UIDs leaves
        // cache-only UIDs. Phase-only UIDs are appended too, but they match no cached entry, so
        // only cache-only units are removed.
        List<String> listABC = new ArrayList<>();//ABClist总数据
        if (alist.size() > 0) listABC.addAll(alist);
        if (blist.size() > 0) listABC.addAll(blist);
        if (clist.size() > 0) listABC.addAll(clist);

        List<String> listUid = new ArrayList<>();
        for (int i = 0; i < uidBeanList.size(); i++) listUid.add(uidBeanList.get(i).getUid());


        List<String> sameUid = new ArrayList<>();
        for (int i = 0; i < listABC.size(); i++) {
            for (int j = 0; j < uidBeanList.size(); j++) {
                if ((listABC.get(i)).equals((uidBeanList.get(j)).getUid())) {
                    sameUid.add(uidBeanList.get(j).getUid());
                }
            }
        }

        listUid.removeAll(sameUid);
        listABC.removeAll(sameUid);
        listUid.addAll(listABC);


        // Example: cache UIDs {U1, U2} and phase lists {U1, U3} give listUid {U2, U3}. Only U2 is
        // removed, leaving U1.
        for (int i = 0; i < uidBeanList.size(); i++) { //删除离线数据
            for (int j = 0; j < listUid.size(); j++) {
                if (listUid.get(j).equals(uidBeanList.get(i).getUid())) {
                    indexs1.add(i);
                }
            }
        }

        // Removal runs from the highest index down, so earlier positions stay valid.
        for (int i = indexs1.size(); i > 0; i--) { //删除离线数据
            Log.e(tagList, "ABCDeleteList" + indexs1.get(i - 1));
            int index1 = indexs1.get(i - 1);
            if (uidBeanList.size() > index1) uidBeanList.remove(index1);
        }

        applicationContext.setUidBeanList(uidBeanList);
        Log.e(tagList, "ABC结束MyapplicationList:" + applicationContext.getUidBeanList().size());
        Log.e(tagList, "=====================");
        uidNum.setText(String.valueOf(applicationContext.getUidBeanList().size()));
        float sum = 0;
        float sum1 = 0;

        for (int i = 0; i < applicationContext.getUidBeanList().size(); i++) {
            sum = sum + Float.parseFloat((applicationContext.getUidBeanList().get(i).getTotal()).replaceAll(",", "."));
            sum1 = sum1 + Float.parseFloat((applicationContext.getUidBeanList().get(i).getJiaoW()).replaceAll(",", "."));
        }

        // A monitor shows the sums of the three phase totals, so units outside every phase no
        // longer count. An inverter shows the sum over the whole cache.
        if(deviceType.equals(P2PConstant.INVERTER)){
            dZong.setText("(" + df.format(sum) + "kWh)");
            lZong.setText("(" + df.format(sum1) + "W)");
        }else{
            dZong.setText("(" + df.format(totalAData+totalBData+totalCData) + "kWh)");
            lZong.setText("(" + df.format(wAData+wBData+wCData) + "W)");
        }

    }


    /**
     * Handles one reply by control code. The codes appear as decimals; the logs show their hex
     * forms, such as 4160 = 0x1040. Most branches run in a runnable posted to the UI thread; the
     * 4225 password branch runs directly in the thread that called response().
     */
    private void initInverterList(MemoryRead response) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                    Log.e("controlCode", String.valueOf(response.controlCode()+""));
                    // The 4160 reply to the getSendByte request holds six 2-byte values at bytes
                    // 14 to 25, taken in pairs for phases A, B and C. Once they are shown, the
                    // setABCData request is sent as the next step.
                    if (response.controlCode()==4160) {
                        Log.e(tagTCP, "1040(4160)回");
                        Log.e("Controlcode", "" + response.controlCode());
                        byte[] originByte = response.getOriginByte();
                        zA.setText(df.format(byteArrayToIntUnsigned(new byte[]{originByte[14], originByte[15]})));
                        jA.setText(df.format(byteArrayToIntUnsigned(new byte[]{originByte[16], originByte[17]})));
                        zB.setText(df.format(byteArrayToIntUnsigned(new byte[]{originByte[18], originByte[19]})));
                        jB.setText(df.format(byteArrayToIntUnsigned(new byte[]{originByte[20], originByte[21]})));
                        zC.setText(df.format(byteArrayToIntUnsigned(new byte[]{originByte[22], originByte[23]})));
                        jC.setText(df.format(byteArrayToIntUnsigned(new byte[]{originByte[24], originByte[25]})));
                        // The bracketed totals add the three z values and the three j values
                        // without scaling. For example, 230, 231 and 229 show "(690.00V)".
                        float dwZ = byteArrayToIntUnsigned(new byte[]{originByte[14], originByte[15]}) +
                                byteArrayToIntUnsigned(new byte[]{originByte[18], originByte[19]}) +
                                byteArrayToIntUnsigned(new byte[]{originByte[22], originByte[23]});
                        dwZong.setText("(" + df.format(dwZ) + "V)");
                        float jtZ = byteArrayToIntUnsigned(new byte[]{originByte[16], originByte[17]}) +
                                byteArrayToIntUnsigned(new byte[]{originByte[20], originByte[21]}) +
                                byteArrayToIntUnsigned(new byte[]{originByte[24], originByte[25]});
                        jtZong.setText("(" + df.format(jtZ) + "W)");
                        if (mTCPConnectV2 != null) mTCPConnectV2.disConnectReceiver();
                        mTCPConnectV2.update(setABCData());
                        mTCPConnectV2.executeReceiver(PointMonitorOverviewActivity.this, currentIP);
                        mTCPConnectV2.setContext(mContext);
                        Log.e(tagTCP, "1078发");
                    }
                    // The 4217 reply carries the phase UID table. It is stored as ABC, split into
                    // UIDListA/B/C with the same slot ranges as setABC, and then the setfourData
                    // request is sent.
                    if (response.controlCode()==4217) {
                        Log.e(tagTCP, "1079(4217)回");
                        ABC = response.string();

                        rawResponse = response.getOriginByte();

                        UIDListA.clear();
                        UIDListB.clear();
                        UIDListC.clear();
                        //微逆在线列表
                        for (int i = 10; i < rawResponse.length-2; i += 4) {
                            byte[] one = new byte[4];
                            one[0] = rawResponse[i];
                            one[1] = rawResponse[i + 1];
                            one[2] = rawResponse[i + 2];
                            one[3] = rawResponse[i + 3];
                            if (!"00000000".equals(BytestoHexString1(one))) {
                                if (i <= 248) {
                                    UIDListA.add(BytestoHexString1(new byte[]{rawResponse[i], rawResponse[i + 1], rawResponse[i + 2], rawResponse[i + 3]}));
                                } else if (i <= 488) {
                                    UIDListB.add(BytestoHexString1(new byte[]{rawResponse[i], rawResponse[i + 1], rawResponse[i + 2], rawResponse[i + 3]}));
                                } else {
                                    UIDListC.add(BytestoHexString1(new byte[]{rawResponse[i], rawResponse[i + 1], rawResponse[i + 2], rawResponse[i + 3]}));
                                }
                            }
                        }

                        if (UIDListA != null) {
                            Set<String> h1 = new HashSet<>(UIDListA);
                            UIDListA.clear();
                            UIDListA.addAll(h1);
                        }
                        if (UIDListB != null) {
                            Set<String> h1 = new HashSet<>(UIDListB);
                            UIDListB.clear();
                            UIDListB.addAll(h1);
                        }
                        if (UIDListC != null) {
                            Set<String> h1 = new HashSet<>(UIDListC);
                            UIDListC.clear();
                            UIDListC.addAll(h1);
                        }

                        if (mTCPConnectV2 != null) {
                            mTCPConnectV2.disConnectReceiver();
                        }
                        if (mTCPConnectV2 != null) {
                            mTCPConnectV2.disConnectReceiver();
                        }

                        mTCPConnectV2.update(setfourData());
                        mTCPConnectV2.executeReceiver(PointMonitorOverviewActivity.this, currentIP);
                        mTCPConnectV2.setContext(mContext);
                        Log.e(tagTCP, "1077发2");
                        // Cleared here so only 4100 replies that come after this request gather
                        // for the coming 4177 reply.
                        ABCDataList.clear();
                    }

                    // Each 4100 reply is added to the list as it is. The monitor's version string
                    // is taken from the first one.
                    if (response.controlCode()==4100) {
                        Log.e(tagTCP, "1004(4100)回");
                        ABCData = response.getOriginByte();
                        ABCDataList.add(ABCData);
                    }

                    // The 4177 reply finishes a poll. It shows the battery count, works out
                    // version text, runs arrangeData and setABC, and dismisses the progress dialog
                    // and spinner.
                    if (response.controlCode()==4177) {
                        Log.e(tagTCP, "1051(4177)回");
                        // An inverter sends no 4100 replies, so its 4177 reply is itself the only
                        // record set.
                        if (deviceType.equals(P2PConstant.INVERTER)) {
                            ABCData = response.getOriginByte();
                            ABCDataList.clear();
                            ABCDataList.add(ABCData);
                        }
                        try {
                            // Two hex characters per byte, so characters 24 to 25 are the byte at
                            // index 12, shown as a decimal. A parse failure leaves the previous
                            // count.
                            String s = BytestoHexString1(response.getOriginByte());
                            int i = MyHexUtil.hexToDecimal(s.substring(24, 26));
                            batteryNum.setText(""+i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ABCDataList1.clear();
                        ABCDataList1.addAll(ABCDataList);
                        // With no collected replies, run() returns here. Versions, data and the
                        // dialog dismissal are all skipped for this poll.
                        if (ABCDataList.size() <= 0) return;
                        String onLine = ByteUtil.BytestoHexString1(ABCDataList.get(0));
                        MyApplication applications = (MyApplication) getApplication();
                        if (deviceType.equals(P2PConstant.INVERTER)) {
                            String s = ByteUtil.BytestoHexString1(response.getOriginByte());
                            Log.e("Version", "acString:" + s);
                            Log.e("Version", "version1,AA:" + s.substring(20, 22));
                            Log.e("Version", "version2,BB:" + s.substring(24, 26));

                            // For an inverter, the bytes at indices 10 and 12 of the 4177 reply,
                            // read as hex, are saved as the two version numbers and shown as
                            // "a/b".
                            int version1 = ByteUtil.hexStringToAlgorism(s.substring(20, 22));
                            int version2 = ByteUtil.hexStringToAlgorism(s.substring(24, 26));
                            applications.setYuanVersion(version1);
                            applications.setFuVersion(version2);
                            boot.setText(version1+"/"+version2);
                        } else {
                            // For a monitor, the version comes from the first 4100 reply. If
                            // characters 20 to 27 were "53012301", the text would be "EVB S
                            // -E-N-123-01". If they were "41012301", it would be
                            // "EVB410-E-N-123-01".
                            int version1 = ByteUtil.hexStringToAlgorism(onLine.substring(20, 22));
                            int version2 = ByteUtil.hexStringToAlgorism(onLine.substring(24, 26));
                            String version;
                            if("530".equals( onLine.substring(20, 23))){
                                version ="EVB S -E-N-" + onLine.substring(23, 26) + "-" + onLine.substring(26, 28);
                            }else{
                                version = "EVB" + onLine.substring(20, 23) + "-E-N-" + onLine.substring(23, 26) + "-" + onLine.substring(26, 28);
                            }
                            boot.setText(version);
                            applications.setVersion(version);
                            applications.setYuanVersion(version1);
                            applications.setFuVersion(version2);
                        }

                        // setABC depends on the cache that arrangeData just updated. An exception
                        // in either one closes the connection instead of reaching the outer
                        // handler.
                        try {
                            arrangeData();//data
                            if (ABC != null) setABC(ABC);

                        } catch (Exception e) {
                            if (mTCPConnectV2 != null) mTCPConnectV2.disConnectReceiver();
                            Log.e("tagActivity", "崩溃:" + e);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialogManager.dismiss();
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });

                    }
                }
            });

            //setpwd
            if (response.controlCode()==4225) {
                // The byte at index 10 of the reply chooses the result: 1 opens settings as USER_1
                // for a monitor but is an error for an inverter, 2 opens settings as USER_2 for
                // either type, and any other value shows the error dialog.
                Log.e(tagTCP, "1081(4225)回");
                dialog.dismiss();
                dialogManager.dismiss();
                Log.e("passWD", "pass10:" + response.getOriginByte()[10]);
                mTCPConnectV2.disConnectReceiver();
                isSetting = false;
                if (response.getOriginByte()[10] == 1) {
                    if (deviceType.equals(P2PConstant.INVERTER)) {
                        // showSimpleDialog posts to the UI thread itself
                        showSimpleDialog(getString(R.string.passwordErro), getTheColor(R.color.red));
                    } else {
                        Intent intent = new Intent(mContext, SettingActivity.class);
                        intent.putExtra("monitor_ip", currentIP);
                        intent.putExtra("monitor_id", currentID);
                        intent.putExtra("device_type", deviceType);
                        intent.putExtra(USER_TYPE, P2PConstant.USER_1);
                        startActivity(intent);
                    }
                } else if (response.getOriginByte()[10] == 2) {
                    Intent intent = new Intent(mContext, SettingActivity.class);
                    intent.putExtra("monitor_ip", currentIP);
                    intent.putExtra("monitor_id", currentID);
                    intent.putExtra("device_type", deviceType);
                    intent.putExtra(USER_TYPE, P2PConstant.USER_2);
                    startActivity(intent);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSimpleDialog(getString(R.string.passwordErro), getTheColor(R.color.red));
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Any connection failure closes the progress dialog. Only a failure of the password request,
     * marked by isSetting, also tells the user.
     */
    @Override
    public void onError(Exception e) {
        try {
            dialogManager.dismiss();
            Log.e(tagTCP, "连接失败:" + e.toString());
            if (isSetting) {
                showSimpleDialog(getString(R.string.connect_failed_please_retry), getTheColor(R.color.red));
                isSetting = false;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void disConnect() {
        L.e("连接:disConnect");
    }

    @Override
    public void progress(int currentIndex, int fileSize) {

    }

    /**
     * TCPConnectV2 reports each decoded reply here. Handling happens in initInverterList, and
     * exceptions from it are printed.
     */
    @Override
    public void response(MemoryRead response) {
        try {
            initInverterList(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frame layout shared by the builders: 0x68, a 2-byte length, 0x68, 0x10, a command byte, the
     * ID bytes, the payload, a checksum from PointRes.check_CS over the bytes written so far, and
     * 0x16. With a 4-byte ID this frame is 6+4+12+2 = 24 bytes, which matches 0x18.
     */
    private DataRequest getSendByte() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x18);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x39);
        try {
            // The decimal text of currentID is passed to hexStringToBytes as hex text, so the ID
            // digits become the ID bytes. An IOException leaves the ID out of the frame.
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        dataRequest.writeByte(0x03);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x02);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x02);
        dataRequest.writeByte(0x23);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x02);
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * Command 0x78 with 20 zero bytes of payload. With a 4-byte ID the frame is 6+4+20+2 = 32
     * bytes, the 0x20 in its length field.
     */
    private DataRequest setABCData() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x78);

        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 20; i++) {
            dataRequest.writeByte(0x00);
        }
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * Same shape as setABCData but with command 0x77. It is the first request for an inverter and
     * the one that follows a 4217 reply for a monitor.
     */
    private DataRequest setfourData() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x77);

        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 20; i++) {
            dataRequest.writeByte(0x00);
        }
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * Command 0x41 with 10 zero bytes. With a 4-byte ID the frame is 6+4+10+2 = 22 bytes, matching
     * 0x16. finishConnect sends it before leaving.
     */
    private DataRequest breakSendByte() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);

        dataRequest.writeByte(0x16);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x41);
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
            dataRequest.writeByte(0x00);
        }
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }


    @Override
    public void onBackPressed() {
        finishConnect(500);
    }

    /**
     * Sends the closing frame, then after l ms disconnects and finishes. The delay gives the frame
     * time to go out before the connection is closed.
     */
    private void finishConnect(int l) {
        try {
            if (mTCPConnectV2 != null) {
                mTCPConnectV2.disConnectReceiver();
            } else {
                mTCPConnectV2 = new TCPConnectV2();
            }
            mTCPConnectV2.update(breakSendByte());
            mTCPConnectV2.executeReceiver(PointMonitorOverviewActivity.this, currentIP);
            Log.e("TCP", "1041发");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTCPConnectV2 != null) {
                        mTCPConnectV2.disConnectReceiver();
                    }
                    finish();
                }
            }, l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DataRequest sendDataLast() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x00);
        dataRequest.writeByte(0x20);
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x50);
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 20; i++) {
            dataRequest.writeByte(0x00);
        }
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * Builds the command 0x80 frame with the password's bytes after the ID and 14 zero bytes. Its
     * length is the password length plus 26, so an 8-character password with a 4-byte ID gives a
     * 34-byte frame.
     */
    private DataRequest sendData(String password) {
        int length = (password.length()) + 26;
        byte[] bytes = intToTowByteArray(length);
        Log.e("length", Arrays.toString(bytes));
        char[] chars = password.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            // Each character is cast to a byte and written as hex. The regex allows only letters
            // and digits, which are ASCII, so each one gives two hex digits, for example 'a' gives
            // "61".
            String hexCode = Integer.toHexString(0xFFFF & (byte) chars[i]);
            stringBuilder.append(hexCode);
        }
        DataRequest dataRequest = new DataRequest();
        dataRequest.writeByte(0x68);
        try {
            dataRequest.writeByte(bytes);
        } catch (IOException e) {
            Log.e("转换有误", e.toString());
        }
        dataRequest.writeByte(0x68);
        dataRequest.writeByte(0x10);
        dataRequest.writeByte(0x80);
        try {
            dataRequest.writeByte(ByteUtil.hexStringToBytes(String.valueOf(currentID)));
            dataRequest.writeByte(ByteUtil.hexStringToBytes(stringBuilder.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 14; i++) {
            dataRequest.writeByte(0x00);
        }
        dataRequest.writeByte(PointRes.check_CS(dataRequest.instructions()));
        dataRequest.writeByte(0x16);
        return dataRequest;
    }

    /**
     * Stopping the screen cancels polling. onRestart starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        onTheStop();
    }


    /**
     * Cancels and clears both timer and task so the next timerUpdate starts from a new pair.
     * Exceptions are printed.
     */
    private void onTheStop() {
        try {
            timer.cancel();
            task.cancel();
            timer = null;
            task = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
