package com.jaltarex.enver.wifi;

import android.content.Intent;
import android.os.Bundle;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bluetooth.BleActivity;
import com.jaltarex.enver.databinding.ActivityWifiLoginBinding;
import com.jaltarex.enver.utils.Utils;

/**
 * Wi-Fi set-up hub: Bluetooth provisioning, EVB set-up or EVT set-up.
 */
public class WifiLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWifiLoginBinding binding = ActivityWifiLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        binding.tatileName.setText(R.string.wifi);
        binding.returnBack.setOnClickListener(view -> finish());
        binding.Bluetooth.setOnClickListener(view -> startActivity(new Intent(this, BleActivity.class)));
        binding.ConnectEVB.setOnClickListener(view -> startActivity(new Intent(this, WifiEVBLoginActivity.class)));
        binding.ConnectEVT.setOnClickListener(view -> startActivity(new Intent(this, WifiEVTLoginActivity.class)));
    }
}
