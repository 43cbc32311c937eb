/*
 * Screen that checks the phone is on a device's own Wi-Fi network and then hands the target
 * network's SSID and password to WifiUDP for sending. The target SSID and password arrive as
 * Intent extras. The button label shows the name of the network the phone is on now, and that name
 * must be an eight-digit serial before anything is sent. WifiUDP reports back through the
 * WifiUDPImp callbacks registered in initListener. Those callbacks close the progress dialog and
 * open WifiEvtConfirmActivity_B with the outcome. initView must run before initListener, because
 * the listener uses the WifiUDP and dialog objects that initView creates.
 */
package com.jaltarex.enver.wifi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.utils.Utils;

public class WifiEvtSnActivity extends BaseActivity implements View.OnClickListener{

    private TextView title;
    /**
     * Its label is the SSID of the network the phone is on, refreshed by getSSID. The same text is
     * treated as the device serial and passed on as EVT_SN.
     */
    private Button btn_ssidList;
    private ImageView back;
    /**
     * Target network credentials from the starting Intent; each is null if its extra is absent.
     */
    private String wifiSsid;
    private String wifiPassword;
    private String evtSn;
    private ProgressDialogManager dialogManager;
    private ProgressDialogManager dialogManagerWaitRestart;
    /**
     * One WifiUDP per screen; its callbacks are set once, in initListener.
     */
    private WifiUDP wifiUDP;
    private WifiUtil wifiUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_evt_sn);
        setStatusBarFullTransparent();
        init();
    }

    private void init(){
        initView();
        initData();
        initListener();
    }


    private void initView(){
        title = (TextView) findViewById(R.id.tatileName);
        btn_ssidList = (Button)findViewById(R.id.btn_ssidList);

        back = (ImageView) findViewById(R.id.returnBack);
        title.setText(R.string.evtConfiguration);

        dialogManager = new ProgressDialogManager(mContext);
        dialogManagerWaitRestart = new ProgressDialogManager(mContext);
        wifiUDP = new WifiUDP();
        wifiUtil = new WifiUtil(mContext);
    }




    private void initData(){
        wifiSsid = getIntent().getStringExtra("SSID");
        wifiPassword = getIntent().getStringExtra("PSWD");
    }


    private void initListener(){
        back.setOnClickListener(view ->finish());

        // These callbacks run on WifiUDP's worker thread. The exception is onError for a socket
        // that cannot be bound, which runs synchronously inside sendBroadCast on the clicking
        // thread.
        wifiUDP.setWifiUDPImp(new WifiUDPImp() {
            @Override
            public void onSuccess() {
                dialogManager.dismiss();
                try {
                    // The label is read on the UI thread. The serial passed on is the name of the
                    // network the phone is on at that moment.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent =  new Intent(WifiEvtSnActivity.this,WifiEvtConfirmActivity_B.class);
                            intent.putExtra("EVT_SN",btn_ssidList.getText().toString());
                            intent.putExtra("isSuccess",true);
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("data", "成功");
            }

            @Override
            public void noSearch() {
                dialogManager.dismiss();
                // Reached when the handshake gets no reply within its window, when a command
                // misses three replies in a row, or when a send fails.
                failedStartActivity();
                Log.e("data", "ImpnoSearch");
            }

            @Override
            public void onError(Exception e) {
                dialogManager.dismiss();
                failedStartActivity();
                Log.e("data", "ImpError:" + e);
            }

            @Override
            public void complete() {
                // When the latest run tears down its socket, complete arrives after that run's
                // result callback, so dismiss is called a second time for the run.
                dialogManager.dismiss();
                Log.e("data", "ImpComplete");
            }

            @Override
            public void onDataError(String dataErrorStr) {
                dialogManager.dismiss();
                // Receives the device's +ERR reply, or in mode 2 the last reply seen before the
                // time limit ran out.
                failedStartActivity();
                Log.e("data", "dataError:" + dataErrorStr);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                if (wifiUtil.isWifi()){
                    Log.e("tagWifiEvtSn", "是WIFI");
                    // The phone's own address must contain 10.10.100, the same prefix as WifiUDP's
                    // default target host.
                    if (wifiUtil.getLocalIpAddress().contains("10.10.100")) {
                        Log.e("tagWifiEvtSn", "当前IP_1:" + wifiUtil.getLocalIpAddress());
                        try {
                            // Refreshes the label first, so the serial check below uses the
                            // network actually joined.
                            getSSID();
                            Log.e("tagWifiEvtSn", "获取到的WifiSSID:" + wifiSsid);
                            Log.e("tagWifiEvtSn", "获取到的WifiPSWD:******");
                            Log.e("tagWifiEvtSn", "获取到的设备SN:" + btn_ssidList.getText().toString());
                            if (btn_ssidList.getText().length()>0) {
                                // Example: a label of 12345678 passes, while 1234567 or 1234567A
                                // shows the wrong-serial dialog instead.
                                if (isSSID8Number(btn_ssidList.getText().toString())) {
                                    dialogManager.show(false);
                                    boolean isEmpty;
                                    // Only an exactly empty string counts as no password; it makes
                                    // WifiUDP send the open, unencrypted key command.
                                    if ("".equals(wifiPassword)) {
                                        isEmpty = true;
                                    } else {
                                        isEmpty = false;
                                    }
                                    wifiUDP.setSendSSID(wifiSsid);
                                    wifiUDP.setSendPSWD(wifiPassword, isEmpty);
                                    // Mode 1 sends the SSID, then the key, then the restart
                                    // command. The result returns through the callbacks set in
                                    // initListener.
                                    wifiUDP.sendBroadCast(1);
                                } else runOnUiThread(() ->showSimpleDialog(getString(R.string.evtSnWrong),getTheColor(R.color.red)));
                            } else {
                                runOnUiThread(() -> showSimpleDialog(getString(R.string.connect_first), Utils.getColor(R.color.red)));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    else {
                        runOnUiThread(() -> showSimpleDialog(getString(R.string.evtConnectWarning), getTheColor(R.color.red)));
                    }
                } else {
                    runOnUiThread(() -> showSimpleDialog(getString(R.string.evtConnectWarning), getTheColor(R.color.red)));
                }

                break;
            case R.id.btn_ssidList:
                try {
                    // Lets the user join the device's network; onRestart refreshes the label when
                    // the user comes back.
                    Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                    break;
            case R.id.refresh:
                try {
                    // With location off, the user is sent to location settings instead of the SSID
                    // being read.
                    if (wifiUtil.checkGPSIsOpen()) {
                        getSSID();
                        Log.e("tagWifiEVT", "GPSOpen");
                    } else {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        Log.e("tagWifiEVT", "GPSClose");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default: break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the Wi-Fi or location settings restarts this activity, so the label
        // picks up any network change.
        getSSID();
    }
    /**
     * True only for exactly eight characters that are all digits; an empty string fails the length
     * check.
     */
    private boolean isSSID8Number(String str) {
        if (str.length() != 8) {
            return false;
        }
        // Scans from the last character to the first and stops at the first non-digit.
        for (int i = str.length(); --i >= 0;) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Prepares a looper so that dialogs can be shown from a thread that has none. Looper.loop then
     * blocks this thread until that looper quits. On a thread that already has a looper, prepare
     * throws, the catch swallows it, and nothing is shown.
     */
    private void show(int type, String text){
        try {
            Looper myLooper = Looper.myLooper();
            Looper.prepare();
            // Type 1 shows the text in blue and type 2 in red; any other type shows nothing.
            switch (type){
                case 1:
                    showSimpleDialog(text,getTheColor(R.color.blue));
                    break;
                case 2:
                    showSimpleDialog(text,getTheColor(R.color.red));
                    break;
                default: break;
            }
            Looper.loop();
            myLooper.quit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Carries no EVT_SN extra, only the failure flag.
     */
    private void failedStartActivity(){
        Intent intent = new Intent(this, WifiEvtConfirmActivity_B.class);
        intent.putExtra("isSuccess", false);
        startActivity(intent);
    }

    private void getSSID(){
        try {
            // Android may hide the connected SSID while location is off. A toast asks for
            // location, but the read below still runs.
            if (!wifiUtil.checkGPSIsOpen()) {
                showShort(getString(R.string.pleaseOpenGsp));
                Log.e("tagWifiEVT", "GPSClose");
            }
            // With location off, the label shows whatever name WifiUtil returns at that time.
            btn_ssidList.setText(wifiUtil.getWifiSsid());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @Description : get ip address of the current wifi connection
     * @Return : ip
     */
    public String getIPAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Formats the integer IPv4 address from the current connection into dotted form.
        return Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
    }

    private void showDialogSet(){
        String ssid = btn_ssidList.getText().toString();
        // The prompt is built from the joined network's name and the target SSID.
        String textStr = "是否将"+ ssid+ "\n连接到" + wifiSsid;
        final Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_res, null);
        dialog.setContentView(view);
        TextView text = (TextView) view.findViewById(R.id.title);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        text.setText(textStr);
        // The transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                return;
            }
        });

        dialog.show();
    }



}
