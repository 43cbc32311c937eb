package com.jaltarex.enver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.p2p.activity.PointMonitorOverviewActivity;
import com.jaltarex.enver.p2p.constant.P2PConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import devicestub.DeviceServer;
import devicestub.FirmwareSink;

/**
 * Test helper: the device stand-in (one monitor with microinverters, one inverter) on 127.0.0.1, and the
 * overview screen opened as PointLoginActivity opens it.
 */
final class Lan {
    private Lan() {}

    static final String IP = "127.0.0.1";
    static final String MONITOR_ID = DeviceServer.MONITOR_ID;
    static final String INVERTER_ID = DeviceServer.INVERTER_ID;

    /**
     * Starts the stand-in on free ports and points the app at it (enver.device.port, enver.p2p.port,
     * enver.p2p.broadcast), and the firmware push at a free port of the phone (enver.update.port).
     */
    static DeviceServer start() throws Exception {
        DeviceServer s = new DeviceServer(0, 0);
        s.start();
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty(FirmwareSink.UPDATE_PORT_PROPERTY, String.valueOf(free.getLocalPort()));
        }
        System.setProperty(DeviceServer.PORT_PROPERTY, String.valueOf(s.getPort()));
        System.setProperty(DeviceServer.DISCOVERY_PORT_PROPERTY, String.valueOf(s.getDiscoveryPort()));
        System.setProperty("enver.p2p.broadcast", IP);
        return s;
    }

    /** The Intent PointLoginActivity starts for a found device (monitor_id as a String, as it is read). */
    static Intent intent(String deviceType, String id) {
        MyApplication.setType(P2PConstant.INVERTER.equals(deviceType) ? 1 : 0);
        ((MyApplication) RuntimeEnvironment.getApplication()).setDeviceType(deviceType);
        return new Intent(RuntimeEnvironment.getApplication(), PointMonitorOverviewActivity.class)
                .putExtra("device_type", deviceType)
                .putExtra("monitor_id", id)
                .putExtra("monitor_ip", IP);
    }

    /** The monitor's overview, after its first poll has been shown (MI count filled in). */
    static PointMonitorOverviewActivity monitor() throws InterruptedException {
        return overview(P2PConstant.MONITOR, MONITOR_ID);
    }

    /** The inverter's overview, after its first poll has been shown. */
    static PointMonitorOverviewActivity inverter() throws InterruptedException {
        return overview(P2PConstant.INVERTER, INVERTER_ID);
    }

    static PointMonitorOverviewActivity overview(String deviceType, String id) throws InterruptedException {
        PointMonitorOverviewActivity a = Robolectric.buildActivity(PointMonitorOverviewActivity.class, intent(deviceType, id)).setup().get();
        Cloud.await(() -> !Cloud.text(a, R.id.monitorNum).isEmpty() && !Cloud.text(a, R.id.boot).isEmpty());
        return a;
    }

    /**
     * The settings login of the overview (shezhiBt, password, ok): returns the Intent of the SettingActivity
     * it starts, or null when the device refused the password (the dialog the app shows is then the latest).
     */
    static Intent settings(PointMonitorOverviewActivity a, String password) throws InterruptedException {
        Cloud.click(a, R.id.shezhiBt);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.pwd)).setText(password);
        ShadowDialog.reset();
        d.findViewById(R.id.oks).performClick();
        Intent[] next = new Intent[1];
        Cloud.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Test) != null));
        shadowOf(Looper.getMainLooper()).idle();
        if (next[0] != null) assertEquals(IP, next[0].getStringExtra("monitor_ip"));
        return next[0];
    }
}
