package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.StationDetailActivity;
import com.jaltarex.enver.bluetooth.BleActivity;
import com.jaltarex.enver.constant.MyConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import blestub.BleModule;
import cloudstub.CloudServer;

/** Bluetooth provisioning of a Wi-Fi module, opened from the Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothJobsTest {
    private static final String MAC = "02:00:00:11:22:33";
    private CloudServer server;
    private BluetoothAdapter adapter;
    private BleModule module;

    @Before
    public void setUp() throws Exception {
        server = start();
        Application app = RuntimeEnvironment.getApplication();
        // the user's phone: on the home Wi-Fi, Bluetooth on, the nearby-devices permission allowed
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // a module in range that advertises; the phone's stack hands each GATT connection to it
        module = new BleModule("192.168.1.40").addNetwork("HomeNet", "home-pass-1");
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("EVT-40110099");
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt g = shadowOf(gatt);
            g.addDiscoverableService(module.getService());
            g.allowCharacteristicNotification(module.getResultCharacteristic());
            g.setGattCallback(module.attach(gatt, g.getGattCallback()));
            gatt.connect();
        });
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -52, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in, opens the main screen's Settings tab and taps its Bluetooth row. */
    private static BleActivity bleScreen() throws InterruptedException {
        LoginActivity login = launch();
        type(login, R.id.user, "owner@example.com");
        type(login, R.id.pass, "owner123");
        click(login, R.id.login);
        StationDetailActivity main = Robolectric.buildActivity(StationDetailActivity.class, awaitNext(login)).setup().get();
        await(() -> MyConstants.curHomePageStationId != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        main.findViewById(R.id.bottom_layout_end_user).findViewById(R.id.id_tab_bottom_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.bluetooth);
        return next(main, BleActivity.class);
    }

    /** Types the key and user data, taps start and connects to the module the device list shows. */
    private static void link(BleActivity ble, String key) {
        type(ble, R.id.password, key);
        type(ble, R.id.user_data, "station-7");
        click(ble, R.id.link);
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.seanData);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("EVT-40110099", ((TextView) row.findViewById(R.id.devicesName)).getText().toString());
        row.findViewById(R.id.connect).performClick();
    }

    private static String message(BleActivity ble) {
        return ((TextView) ble.findViewById(R.id.message)).getText().toString();
    }

    /** The user turns Bluetooth on or off; the system announces the new state. */
    private void bluetooth(boolean on) {
        shadowOf(adapter).setEnabled(on);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The module gets the phone's Wi-Fi, key and user data, joins and answers with its address. */
    @Test
    public void provisionModuleFromSettings() throws Exception {
        BleActivity ble = bleScreen();
        assertEquals("HomeNet", ((TextView) ble.findViewById(R.id.ssid)).getText().toString());
        link(ble, "home-pass-1");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Test) != null);
        assertEquals(ble.getString(R.string.configuredSuccess),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Test)).getText().toString());
        assertEquals(MAC + "  192.168.1.40", message(ble));
        assertEquals("HomeNet", module.getJoinedSsid());
        assertEquals("station-7", module.getUserData());
    }

    /** Bluetooth turned off refuses a start; with a wrong key the module stays silent and the wait ends in failure. */
    @Test
    public void bluetoothOffThenWrongKey() throws Exception {
        BleActivity ble = bleScreen();
        bluetooth(false);
        assertEquals(ble.getString(R.string.blelinker_bluetooth_disabled), message(ble));
        click(ble, R.id.link);
        assertNull(ShadowDialog.getLatestDialog());
        bluetooth(true);
        assertEquals("", message(ble));

        link(ble, "home-pass-2");
        await(() -> "WAIT_MODULE".equals(message(ble)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(ble.getString(R.string.configureFailed), message(ble));
        assertEquals(ble.getString(R.string.blelinker_start), ((TextView) ble.findViewById(R.id.link)).getText().toString());
        assertNull(module.getJoinedSsid());
    }
}
