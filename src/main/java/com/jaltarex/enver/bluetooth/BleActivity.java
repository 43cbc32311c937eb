package com.jaltarex.enver.bluetooth;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.ScanAdapter;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.BleDevices;
import com.jaltarex.enver.databinding.ActivityBleLinkBinding;
import com.jaltarex.enver.databinding.FragmentScanBinding;
import com.jaltarex.enver.utils.PermissionUtil;
import com.jaltarex.enver.utils.Utils;
import com.jaltarex.enver.v1.LinkedModule;
import com.jaltarex.enver.v1.LinkingError;
import com.jaltarex.enver.v1.LinkingProgress;
import com.jaltarex.enver.v1.OnBluetoothStateChangedListener;
import com.jaltarex.enver.v1.OnLinkListener;
import com.jaltarex.enver.wifi.WifiUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Bluetooth provisioning: finds a module (BLE scan or paired devices), connects over GATT and
 * writes the SSID, password and user data as JSON to its first writable characteristic, in
 * 20-byte pieces. A module with a notify characteristic answers there with its IP once it has
 * joined the Wi-Fi; without one, the session ends when the last piece is written.
 */
public class BleActivity extends BaseActivity implements OnLinkListener {
    private static final String TAG = "BleActivity";
    private static final long SCAN_PERIOD = 10 * 1000;
    private static final long LINK_TIMEOUT = 30 * 1000;
    private static final int REQUEST_PERMISSION = 1;
    private static final int CHUNK = 20;
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private ActivityBleLinkBinding binding;
    private WifiUtil wifiUtil;
    private BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PermissionUtil permissionUtil = new PermissionUtil();
    private final OnBluetoothStateChangedListener stateListener = new OnBluetoothStateChangedListener() {
        @Override
        public void onBluetoothStateChanged(int state) {
            onBluetoothEnabledChanged(state == BluetoothAdapter.STATE_ON);
        }
    };

    private final Set<BleDevices> found = new LinkedHashSet<>();
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ScanAdapter scanAdapter;
    private Dialog deviceDialog;
    private FragmentScanBinding scanBinding;
    private boolean scanning;
    private boolean linking;

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChar;
    private BluetoothGattCharacteristic notifyChar;
    private byte[] config;
    private int offset;

    private final Runnable stopScanTask = () -> {
        stopScan();
        if (found.isEmpty()) onError(LinkingError.DEVICE_NOT_FOUND);
    };
    private final Runnable timeoutTask = this::onModuleLinkTimeOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBleLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        wifiUtil = new WifiUtil(mContext);
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();

        binding.tatileName.setText(R.string.blelinker_app_name);
        binding.returnBack.setOnClickListener(view -> finish());
        binding.version.setText(Utils.getVersion());
        // 0: BLE scan of nearby modules, 1: devices already paired with the phone
        binding.deviceFindingType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"BLE scan", "Paired"}));
        binding.ssid.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.refresh.setOnClickListener(view -> refreshWifi());
        binding.link.setText(R.string.blelinker_start);
        binding.link.setOnClickListener(view -> {
            if (scanning || linking) {
                stopScan();
                endSession();
                binding.message.setText("");
            } else {
                startLink();
            }
        });
        binding.loadingView.setVisibility(View.GONE);

        scanAdapter = new ScanAdapter(this);
        scanAdapter.setData(devices);
        scanAdapter.setCallback(item -> {
            deviceDialog.dismiss();
            connect((BluetoothDevice) item);
        });
        registerReceiver(stateListener, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshWifi();
    }

    private void refreshWifi() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiUtil.getWifiSsid();
        onWifiConnectivityChanged(!ssid.isEmpty(), ssid, wm.getConnectionInfo());
    }

    private void startLink() {
        if (binding.ssid.getText().length() == 0) {
            onError(LinkingError.NO_VALID_WIFI_CONNECTION);
            return;
        }
        if (adapter == null) {
            onError(LinkingError.BLE_NOT_SUPPORTED);
            return;
        }
        if (!adapter.isEnabled()) {
            onError(LinkingError.BLUETOOTH_DISABLED);
            return;
        }
        // Before Android 12 a BLE scan needs location permission and location turned on.
        boolean scan = binding.deviceFindingType.getSelectedItemPosition() == 0;
        if (scan && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !wifiUtil.checkGPSIsOpen()) {
            onError(LinkingError.LOCATION_PROVIDER_DISABLED);
            return;
        }
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        permissionUtil.with(this).permissions(REQUEST_PERMISSION, permissions).call(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted() {
                findDevices();
            }

            @Override
            public void onHasPermission() {
                findDevices();
            }

            @Override
            public void onRefuseRequest(List<String> deniedPermissions) {
                onError(LinkingError.PERMISSION_DENIED);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void findDevices() {
        // A running search or session is left alone.
        if (scanning || linking) return;
        found.clear();
        showDevices();
        showDeviceDialog();
        onProgress(LinkingProgress.FIND_DEVICE);
        if (binding.deviceFindingType.getSelectedItemPosition() == 1) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                found.add(new BleDevices(device, (short) 0));
            }
            scanBinding.refresh.setRefreshing(false);
            showDevices();
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            onError(LinkingError.BLUETOOTH_DISABLED);
            return;
        }
        scanning = true;
        binding.link.setText(R.string.blelinker_stop);
        binding.loadingView.setVisibility(View.VISIBLE);
        scanBinding.refresh.setRefreshing(true);
        scanner.startScan(scanCallback);
        handler.postDelayed(stopScanTask, SCAN_PERIOD);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // BleDevices are equal by address, so a device is listed once with its first rssi.
            found.add(new BleDevices(result.getDevice(), (short) result.getRssi()));
            showDevices();
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "scan failed: " + errorCode);
            stopScan();
            onError(LinkingError.CONNECT_FAILED);
        }
    };

    private void stopScan() {
        handler.removeCallbacks(stopScanTask);
        if (!scanning) return;
        scanning = false;
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(scanCallback);
        if (scanBinding != null) scanBinding.refresh.setRefreshing(false);
        if (!linking) {
            binding.link.setText(R.string.blelinker_start);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    private void showDeviceDialog() {
        if (deviceDialog == null) {
            scanBinding = FragmentScanBinding.inflate(getLayoutInflater());
            scanBinding.tvTitle.setText(R.string.blelinker_device_finding);
            scanBinding.seanData.setLayoutManager(new LinearLayoutManager(this));
            scanBinding.seanData.setAdapter(scanAdapter);
            scanBinding.refresh.setOnRefreshListener(() -> {
                stopScan();
                findDevices();
            });
            deviceDialog = new Dialog(this);
            deviceDialog.setContentView(scanBinding.getRoot());
            scanBinding.ivTitlebarLeft.setOnClickListener(view -> deviceDialog.dismiss());
            deviceDialog.setOnDismissListener(dialog -> stopScan());
        }
        deviceDialog.show();
    }

    private void showDevices() {
        List<BleDevices> sorted = new ArrayList<>(found);
        sorted.sort((a, b) -> b.getRssi() - a.getRssi());
        devices.clear();
        for (BleDevices d : sorted) devices.add(d.getDevices());
        scanAdapter.notifyDataSetChanged();
        if (scanBinding != null) scanBinding.seanisNull.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void connect(BluetoothDevice device) {
        linking = true;
        stopScan();
        binding.bleName.setText(device.getName() != null ? device.getName() : device.getAddress());
        binding.link.setText(R.string.blelinker_stop);
        binding.loadingView.setVisibility(View.VISIBLE);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ssid", binding.ssid.getText().toString());
        map.put("password", binding.password.getText().toString());
        map.put("userData", binding.userData.getText().toString());
        config = new Gson().toJson(map).getBytes(StandardCharsets.UTF_8);
        offset = 0;
        writeChar = null;
        notifyChar = null;
        handler.postDelayed(timeoutTask, LINK_TIMEOUT);
        onProgress(LinkingProgress.CONNECT_DEVICE);
        gatt = device.connectGatt(this, false, gattCallback);
    }

    /**
     * GATT calls arrive on a binder thread; each step continues on the main thread.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            runOnUiThread(() -> {
                if (!linking) return;
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    onError(LinkingError.CONNECT_FAILED);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            runOnUiThread(() -> {
                if (!linking) return;
                for (BluetoothGattService service : g.getServices()) {
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        int p = c.getProperties();
                        if (writeChar == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) writeChar = c;
                        if (notifyChar == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                                && c.getDescriptor(CCCD) != null) notifyChar = c;
                    }
                }
                if (status != BluetoothGatt.GATT_SUCCESS || writeChar == null) {
                    onError(LinkingError.CONNECT_FAILED);
                    return;
                }
                onProgress(LinkingProgress.SEND_CONFIG);
                if (notifyChar != null) {
                    g.setCharacteristicNotification(notifyChar, true);
                    BluetoothGattDescriptor d = notifyChar.getDescriptor(CCCD);
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(d);
                } else {
                    writeNext();
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            runOnUiThread(() -> {
                if (linking) writeNext();
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            runOnUiThread(() -> {
                if (!linking) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    onError(LinkingError.CONNECT_FAILED);
                    return;
                }
                offset += Math.min(CHUNK, config.length - offset);
                writeNext();
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // The module's answer: its IP address once it has joined the Wi-Fi.
            String ip = new String(c.getValue(), StandardCharsets.UTF_8).trim();
            String mac = g.getDevice().getAddress();
            runOnUiThread(() -> {
                if (!linking || offset < config.length) return;
                onModuleLinked(new LinkedModule(mac, ip));
                onFinished();
            });
        }
    };

    private void writeNext() {
        if (offset < config.length) {
            writeChar.setValue(Arrays.copyOfRange(config, offset, Math.min(offset + CHUNK, config.length)));
            if (!gatt.writeCharacteristic(writeChar)) onError(LinkingError.CONNECT_FAILED);
        } else if (notifyChar != null) {
            onProgress(LinkingProgress.WAIT_MODULE);
        } else {
            onModuleLinked(new LinkedModule(gatt.getDevice().getAddress(), null));
            onFinished();
        }
    }

    private void endSession() {
        linking = false;
        handler.removeCallbacks(timeoutTask);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        binding.link.setText(R.string.blelinker_start);
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onWifiConnectivityChanged(boolean isConnected, String ssid, android.net.wifi.WifiInfo wifiInfo) {
        binding.ssid.setText(isConnected ? ssid : "");
        if (!isConnected) binding.message.setText(R.string.blelinker_no_valid_wifi_connection);
    }

    @Override
    public void onBluetoothEnabledChanged(boolean enabled) {
        if (!enabled) {
            stopScan();
            if (linking) endSession();
            binding.message.setText(R.string.blelinker_bluetooth_disabled);
        } else {
            binding.message.setText("");
        }
    }

    @Override
    public void onProgress(LinkingProgress linkingProgress) {
        Log.e(TAG, "progress: " + linkingProgress);
        binding.message.setText(linkingProgress == LinkingProgress.FIND_DEVICE
                ? getString(R.string.blelinker_device_finding) : linkingProgress.name());
    }

    @Override
    public void onModuleLinked(LinkedModule linkedModule) {
        Log.e(TAG, "linked: " + linkedModule.getMac() + " " + linkedModule.getIp());
        binding.message.setText(linkedModule.getIp() == null ? linkedModule.getMac()
                : linkedModule.getMac() + "  " + linkedModule.getIp());
    }

    @Override
    public void onFinished() {
        endSession();
        showSimpleDialog(getString(R.string.configuredSuccess), getTheColor(R.color.blue));
    }

    @Override
    public void onError(LinkingError linkingError) {
        Log.e(TAG, "error: " + linkingError);
        if (linking) endSession();
        int text;
        switch (linkingError) {
            case PERMISSION_DENIED: text = R.string.blelinker_permission_denied; break;
            case BLE_NOT_SUPPORTED: text = R.string.blelinker_ble_not_supported; break;
            case BLUETOOTH_DISABLED: text = R.string.blelinker_bluetooth_disabled; break;
            case LOCATION_PROVIDER_DISABLED: text = R.string.blelinker_location_prodiver_disabled; break;
            case NO_VALID_WIFI_CONNECTION: text = R.string.blelinker_no_valid_wifi_connection; break;
            case DEVICE_NOT_FOUND: text = R.string.no_device; break;
            default: text = R.string.connect_failed_please_retry; break;
        }
        binding.message.setText(text);
    }

    @Override
    public void onModuleLinkTimeOut() {
        endSession();
        binding.message.setText(R.string.configureFailed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateListener);
        if (deviceDialog != null) deviceDialog.dismiss();
        stopScan();
        linking = false;
        handler.removeCallbacks(timeoutTask);
        if (gatt != null) gatt.close();
    }
}
