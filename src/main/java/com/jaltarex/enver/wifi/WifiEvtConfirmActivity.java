/*
 * Final check of a device Wi-Fi setup. The screen shows the serial passed in as "EVT_SN" and lets
 * the user open the system Wi-Fi or location settings. On OK it sends only if the phone is on
 * Wi-Fi, has a local IP containing "10.10.100", and is joined to a network whose SSID equals that
 * serial; it then shows a progress dialog and calls WifiUDP.sendBroadCast(2). The WifiUDPImp
 * callbacks close the progress dialog and show a result dialog whose button leads to
 * WifiLoginActivity. getSSID refreshes the SSID shown on btn_ssidList on refresh, on OK and
 * whenever the activity restarts.
 */
package com.jaltarex.enver.wifi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.ProgressDialogManager;

public class WifiEvtConfirmActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private ImageView back;
    private Button btn_ssidList;
    private TextView tv_evt_sn;
    /**
     * Serial from the launching intent; the OK button compares it with the SSID text on
     * btn_ssidList.
     */
    private String EVT_SN;
    private ProgressDialogManager dialogManager;
    private WifiUtil wifiUtil;
    private WifiUDP wifiUDP;
    /**
     * Holds the latest error dialog so that a newer error dialog or onDestroy can dismiss it;
     * success dialogs use a local variable instead.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_evt_confirm);
        init();
    }

    /**
     * The order matters: views must exist before initData sets the serial text, and wifiUDP must
     * exist before initListener registers callbacks on it.
     */
    private void init() {
        initView();
        initData();
        initListener();
    }

    private void initView() {
        title = findViewById(R.id.tatileName);
        back = findViewById(R.id.returnBack);
        btn_ssidList = findViewById(R.id.btn_ssidList);
        tv_evt_sn = findViewById(R.id.EvtSn);
        dialogManager = new ProgressDialogManager(this.mContext);

        title.setText(R.string.evtStatusQuery);

    }

    private void initData() {
        EVT_SN = getIntent().getStringExtra("EVT_SN");
        tv_evt_sn.setText(EVT_SN);
        wifiUDP = new WifiUDP();
        wifiUtil = new WifiUtil(mContext);

    }

    private void initListener() {
        // Back starts WifiLoginActivity and does not call finish on this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WifiEvtConfirmActivity.this,WifiLoginActivity.class);
                startActivity(intent);
            }
        });

        // Every result callback except complete dismisses the progress dialog, and each shows its
        // dialog through runOnUiThread, either directly or through showSimpleDialogError, which
        // posts itself.
        wifiUDP.setWifiUDPImp(new WifiUDPImp() {
            @Override
            public void noSearch() {
                dialogManager.dismiss();
                Log.e("data","noSearch");
                showSimpleDialogError(getString(R.string.configureFailed), getTheColor(R.color.red));
            }

            @Override
            public void onSuccess() {
                Log.e("data","onSuccess");
                dialogManager.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSimpleDialogSuccess(getString(R.string.configuredSuccess),getTheColor(R.color.blue));
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                dialogManager.dismiss();
                Log.e("data","onError", e);
                showSimpleDialogError(getString(R.string.configureFailed), getTheColor(R.color.red));
            }

            @Override
            public void onDataError(String data) {
                Log.e("data","onDataError:"+data);
                dialogManager.dismiss();
                showSimpleDialogError(getString(R.string.configureFailed), getTheColor(R.color.red));
            }

            @Override
            public void complete() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://OK按钮
                if (wifiUtil.isWifi()) {
                    Log.e("tagWifiEvtSn","是WIFI");
                    String addressIp = wifiUtil.getLocalIpAddress();
                    if (addressIp.contains("10.10.100")){
                        Log.e("tagWifiEvtSn","当前IP_1:"+wifiUtil.getLocalIpAddress());
                        // Re-reads the SSID just before the comparison, so it checks the current
                        // network and not the value from an earlier refresh.
                        getSSID();
                        if (EVT_SN.equals(btn_ssidList.getText().toString())) {
                            //如果一样就走udp
                            dialogManager.show();
                            // The outcome of the broadcast arrives through the callbacks set in
                            // initListener.
                            wifiUDP.sendBroadCast(2);
                        } else {
                            showSimpleDialog(getString(R.string.pleaseConnect)+EVT_SN, getTheColor(R.color.red));
                        }
                    }else {
                        runOnUiThread(() -> showSimpleDialog(getString(R.string.evtConnectWarning), getTheColor(R.color.red)));
                    }
                } else {
                    runOnUiThread(() -> showSimpleDialog(getString(R.string.evtConnectWarning), getTheColor(R.color.red)));
                }

                break;
            case R.id.btn_ssidList://wifi 列表
                //这个按钮做跳转到WiFi列表的功能

                try {
                    // Opens the system Wi-Fi settings; onRestart re-reads the SSID when this
                    // activity comes back after being stopped.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.refresh:
                try {
                    // Refresh reads the SSID only when the GPS check passes; otherwise it opens
                    // the location settings, and onRestart reads the SSID on return.
                    boolean isOpen = wifiUtil.checkGPSIsOpen();
                    if (isOpen) {
                        getSSID();
                        Log.e("tagWifiEvtConfirm", "GPSOpen");
                    } else {
                        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(locationIntent);
                        Log.e("tagWifiEvtConfirm", "GPSClose");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("data","onRestart");
        // Picks up any network change made in the settings screens opened from this activity.
        getSSID();

    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // closed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        Log.e("data","onDestroy");
    }

    /**
     * Warns when location is off but still reads the SSID, so the button shows whatever WifiUtil
     * returns in that state; any exception is logged and the old text is kept.
     */
    private void getSSID() {
        try {
            boolean isOpen = wifiUtil.checkGPSIsOpen();
            if (!isOpen) {
                showShort(getString(R.string.pleaseOpenGsp));
                Log.e("data","GPSClose");
            }
            btn_ssidList.setText(wifiUtil.getWifiSsid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only code 2 shows the failure dialog; any other code does nothing.
     */
    private void show(final int code) {
        if (code == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSimpleDialog(getString(R.string.configureFailed),getTheColor(R.color.red));

                }
            });
        }
    }

    /**
     * Posts to the UI thread, dismisses any previous error dialog, then builds a new one and
     * stores it in the dialog field so later calls and onDestroy can reach it.
     */
    private void showSimpleDialogError(final CharSequence message, final int redColor) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    dialog = new Dialog(mContext, R.style.mydialog);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View dialogView = inflater.inflate(R.layout.update_access, null);
                    TextView view = dialogView.findViewById(R.id.Test);
                    view.setText(message);
                    view.setTextColor(redColor);
                    dialog.setContentView(dialogView);
                    Button access = dialogView.findViewById(R.id.confirm);
                    access.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(WifiEvtConfirmActivity.this,WifiLoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Runs on the calling thread, and onSuccess calls it inside runOnUiThread. The local dialog1
     * lets the click listener close this exact dialog, and it is not kept in the dialog field.
     */
    protected void showSimpleDialogSuccess(final CharSequence text, int color) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            final Dialog dialog1 = new Dialog(mContext, R.style.mydialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dialogView = inflater.inflate(R.layout.update_access, null);
            TextView view = dialogView.findViewById(R.id.Test);
            view.setText(text);
            view.setTextColor(color);
            dialog1.setContentView(dialogView);
            Button access = dialogView.findViewById(R.id.confirm);
            access.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog1.dismiss();
                    try {
                        Intent intent = new Intent(WifiEvtConfirmActivity.this,WifiLoginActivity.class);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
