package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.await;
import static com.jaltarex.enver.Cloud.click;
import static com.jaltarex.enver.Cloud.next;
import static com.jaltarex.enver.Cloud.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltarex.enver.p2p.activity.PointLoginActivity;
import com.jaltarex.enver.p2p.activity.SettingActivity;
import com.jaltarex.enver.p2p.activity.UpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Random;

import cloudstub.CloudServer;
import devicestub.DeviceServer;
import devicestub.FirmwareSink;

/** Firmware fetched from the cloud stand-in and pushed over the LAN to the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareJobsTest {
    private CloudServer cloud;
    private DeviceServer device;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start();
        device = Lan.start();
        Host.providers();
    }

    @After
    public void tearDown() {
        device.stop();
        cloud.stop();
    }

    @Test
    public void monitorUpdate() throws Exception {
        byte[] image = image("firmware,0,0,4,EVB_monitor_v4.bin,", 2100);
        SettingActivity s = next(Lan.settings(Lan.monitor(), "888888"), SettingActivity.class);
        update(s, R.id.update, "EVB_monitor_v4.bin", 3);
        assertArrayEquals(image, device.registers.get(FirmwareSink.MONITOR_IMAGE));
    }

    @Test
    public void inverterPrimaryAndSecondaryUpdate() throws Exception {
        byte[] yuan = image("firmware,1,0,13,EVT_inverter_yuan_v13.bin,", 1500);
        byte[] fu = image("firmware,1,1,8,EVT_inverter_fu_v8.bin,", 700);
        SettingActivity s = next(Lan.settings(Lan.inverter(), "888888"), SettingActivity.class);
        assertEquals("3", update(s, R.id.primaryUpdate, "EVT_inverter_yuan_v13.bin", 2));
        assertArrayEquals(yuan, device.registers.get(FirmwareSink.PRIMARY_IMAGE));
        assertEquals("7", update(s, R.id.update, "EVT_inverter_fu_v8.bin", 1));
        assertArrayEquals(fu, device.registers.get(FirmwareSink.SECONDARY_IMAGE));
    }

    @Test
    public void noNetworkNoDownload() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("enver.probe.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        SettingActivity s = next(Lan.settings(Lan.monitor(), "888888"), SettingActivity.class);
        click(s, R.id.update);
        UpdateActivity u = next(s, UpdateActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Test) != null);
        assertEquals(u.getString(R.string.cant_connect_net), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Test)).getText().toString());
        assertEquals("", text(u, R.id.filepath));
    }

    /** A new firmware file on the cloud (record prefix as in readings.csv), of random bytes. */
    private byte[] image(String record, int size) {
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        cloud.apply(record + DeviceServer.hex(b));
        return b;
    }

    /**
     * The settings row opens UpdateActivity, which downloads the newest file; update and confirm push it in
     * `frames` frames. Checks the progress and "update complete", then confirms; returns the version shown.
     */
    private static String update(SettingActivity s, int row, String file, int frames) throws Exception {
        click(s, row);
        UpdateActivity u = next(s, UpdateActivity.class);
        WifiInfo info = ShadowWifiInfo.newInstance(); // the phone's address on the device's network
        shadowOf(info).setInetAddress(InetAddress.getByName(Lan.IP));
        shadowOf((WifiManager) u.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        await(() -> file.equals(text(u, R.id.filepath)));
        click(u, R.id.update_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.Test) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(u.getString(R.string.updateok), ((TextView) done.findViewById(R.id.Test)).getText().toString());
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.setProgress) != null).findFirst().get();
        ProgressBar bar = progress.findViewById(R.id.setProgress);
        assertEquals(frames, bar.getMax());
        assertEquals(frames, bar.getProgress());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.baifen)).getText().toString());
        done.findViewById(R.id.confirm).performClick();
        assertEquals(PointLoginActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
        return text(u, R.id.versionNow);
    }
}
