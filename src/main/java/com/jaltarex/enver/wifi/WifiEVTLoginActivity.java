package com.jaltarex.enver.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.databinding.WifiEvtLoginActivityBinding;
import com.jaltarex.enver.utils.Utils;

/**
 * First EVT step: the home network the phone is on now and its password, handed to
 * WifiEvtSnActivity as SSID and PSWD.
 */
public class WifiEVTLoginActivity extends BaseActivity {
    private WifiEvtLoginActivityBinding binding;
    private WifiUtil wifiUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WifiEvtLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        wifiUtil = new WifiUtil(mContext);
        binding.tatileName.setText(R.string.evtConfiguration);
        binding.returnBack.setOnClickListener(view -> finish());
        // Status check of an EVT already configured: the phone is on that EVT's own network, whose
        // SSID is its serial.
        binding.titleRightBut.setOnClickListener(view -> startActivity(
                new Intent(this, WifiEvtConfirmActivity.class).putExtra("EVT_SN", wifiUtil.getWifiSsid())));
        binding.btnSsidList.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.refresh.setOnClickListener(view -> {
            // Without location the platform hides the SSID, so the user is sent to turn it on.
            if (wifiUtil.checkGPSIsOpen()) {
                getSSID();
            } else {
                try {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnOk.setOnClickListener(view -> {
            getSSID();
            String ssid = binding.btnSsidList.getText().toString();
            if (ssid.isEmpty()) {
                showSimpleDialog(getString(R.string.connect_first), getTheColor(R.color.red));
                return;
            }
            Intent intent = new Intent(this, WifiEvtSnActivity.class);
            intent.putExtra("SSID", ssid);
            intent.putExtra("PSWD", binding.etEvtLoginPswd.getText().toString());
            startActivity(intent);
        });
        getSSID();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the Wi-Fi or location settings the network may have changed.
        getSSID();
    }

    private void getSSID() {
        if (!wifiUtil.checkGPSIsOpen()) {
            showShort(getString(R.string.pleaseOpenGsp));
        }
        binding.btnSsidList.setText(wifiUtil.getWifiSsid());
    }
}
