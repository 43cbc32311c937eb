package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.p2p.activity.HistoryActivity;
import com.jaltarex.enver.p2p.activity.PointLoginActivity;
import com.jaltarex.enver.p2p.activity.PointMonitorOverviewActivity;
import com.jaltarex.enver.p2p.activity.SettingActivity;
import com.jaltarex.enver.p2p.activity.UIDActivity;
import com.jaltarex.enver.p2p.activity.UidData;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import devicestub.DeviceServer;

/** The local connection to a monitor or inverter, against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LanJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private DeviceServer device;

    @Before
    public void setUp() throws Exception {
        device = Lan.start();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** The login screen's local-connection button, the LAN search, connecting to the monitor. */
    @Test
    public void findAndConnect() throws Exception {
        LoginActivity login = launch();
        ((WifiManager) login.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        click(login, R.id.pointTest);
        PointLoginActivity search = next(login, PointLoginActivity.class);
        ExpandableListView list = search.findViewById(R.id.list);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        await(() -> groups.getChildrenCount(0) == 1 && groups.getChildrenCount(1) == 1);
        View inverterRow = groups.getChildView(1, 0, false, null, list);
        assertEquals(Lan.INVERTER_ID, ((TextView) inverterRow.findViewById(R.id.tvIdInput)).getText().toString());
        View monitorRow = groups.getChildView(0, 0, false, null, list);
        assertEquals(Lan.MONITOR_ID, ((TextView) monitorRow.findViewById(R.id.tvIdInput)).getText().toString());
        assertEquals(Lan.IP, ((TextView) monitorRow.findViewById(R.id.tvIPInput)).getText().toString());
        monitorRow.findViewById(R.id.tvConnect).performClick();
        Intent i = shadowOf(search).getNextStartedActivity();
        assertEquals("MONITOR", i.getStringExtra("device_type"));
        assertEquals(Lan.MONITOR_ID, i.getStringExtra("monitor_id"));
        PointMonitorOverviewActivity overview = next(i, PointMonitorOverviewActivity.class);
        await(() -> "6".equals(text(overview, R.id.monitorNum)));
        assertEquals(Lan.MONITOR_ID, text(overview, R.id.monitoringID));
    }

    /** The live overview of the monitor (phases, energies, MI records, A/B/C pages) and of the inverter. */
    @Test
    public void liveOverview() throws Exception {
        device.registers.put(DeviceServer.BATTERIES, new byte[]{2});
        PointMonitorOverviewActivity m = Lan.monitor();
        assertEquals("EVB300-E-N-100-05", text(m, R.id.boot));
        assertEquals("2", text(m, R.id.batteryNum));
        // per phase: mean AC voltage and summed power of its two microinverters
        assertEquals("231.00", text(m, R.id.zongA));
        assertEquals("410.00", text(m, R.id.jiaA));
        assertEquals("490.00", text(m, R.id.jiaC));
        assertEquals("(1350.00W)", text(m, R.id.jtZong));
        assertEquals("410.00", text(m, R.id.wA));
        assertEquals("210.50", text(m, R.id.tA));
        assertEquals("(751.50kWh)", text(m, R.id.DZong));

        click(m, R.id.monitor);
        UidData data = next(m, UidData.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView records = data.findViewById(R.id.datalist);
        assertEquals(6, records.getAdapter().getItemCount());
        assertFalse(texts(records.getChildAt(0)).contains(data.getString(R.string.inverter))); // values only, no stray label
        ExpandableListAdapter abc = ((ExpandableListView) data.findViewById(R.id.abcList)).getExpandableListAdapter();
        assertEquals(3, abc.getGroupCount());
        assertEquals(2, abc.getChildrenCount(1));
        assertTrue(abc.getChild(1, 0).equals("40100023") || abc.getChild(1, 0).equals("40100024"));

        PointMonitorOverviewActivity inv = Lan.inverter();
        assertEquals("3/7", text(inv, R.id.boot));
        assertEquals("2", text(inv, R.id.monitorNum));
        assertEquals("(1011.25kWh)", text(inv, R.id.DZong));
        assertEquals("(595.00W)", text(inv, R.id.LZong));
        // BACK closes the session (0x10 0x41) and leaves
        inv.onBackPressed();
        await(() -> device.registers.containsKey(DeviceServer.CLOSED_SESSIONS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(inv.isFinishing());
    }

    /** The monitor's history of today, charted. */
    @Test
    public void history() throws Exception {
        PointMonitorOverviewActivity m = Lan.monitor();
        click(m, R.id.historySelect);
        HistoryActivity h = next(m, HistoryActivity.class);
        click(h, R.id.selectDay);
        click(h, R.id.selectTime);
        LineChart chart = h.findViewById(R.id.chartData);
        await(() -> chart.getData() != null && chart.getData().getDataSetCount() == 1);
        // the stand-in logged its state when it started and at the overview's poll
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(1350f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01f);
    }

    /** Read the bound UIDs, add one typed and one scanned, delete one, push the list. */
    @Test
    public void bindUids() throws Exception {
        UIDActivity u = uidScreen();
        add(u, "40100031");
        click(u, R.id.titleRightBut);
        Dialog add = ShadowDialog.getLatestDialog();
        shadowOf(u.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File qr = tmp.newFile("qr.png");
        MatrixToImageWriter.writeToPath(new QRCodeWriter().encode("EVB-MI-40100032", BarcodeFormat.QR_CODE, 200, 200), "PNG", qr.toPath());
        System.setProperty("zxing.frame", qr.getPath());
        add.findViewById(R.id.imageView).performClick();
        Intent scan = shadowOf(u).getNextStartedActivity();
        returnTo(u, scan, next(scan, CaptureActivity.class));
        assertEquals("40100032", ((TextView) add.findViewById(R.id.content)).getText().toString());
        add.findViewById(R.id.confirm).performClick();
        assertEquals("008", text(u, R.id.sum));

        RecyclerView rows = u.findViewById(R.id.uidlist);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.jeibang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("007", text(u, R.id.sum));

        click(u, R.id.update);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Test) != null);
        assertEquals(u.getString(R.string.tijiao_access), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Test)).getText().toString());
        assertEquals("40100022" + "40100023" + "40100024" + "40100025" + "40100026" + "40100031" + "40100032",
                DeviceServer.hex(device.registers.get(DeviceServer.BOUND)));
    }

    /** UIDActivity's checks on a typed UID (length 8 or 16, no duplicate, digits only); a pull reloads the device's list. */
    @Test
    public void uidRules() throws Exception {
        UIDActivity u = uidScreen();
        add(u, "4010003");
        assertEquals(u.getString(R.string.idnotlenght), awaitToast());
        ShadowToast.reset();
        add(u, "4010002340100024"); // two UIDs' digits: a frame's slot holds one
        assertEquals(u.getString(R.string.idnotlenght), awaitToast());
        add(u, "40100021");
        assertEquals(u.getString(R.string.chongfu), dialogText());
        add(u, "4010003A");
        assertEquals(u.getString(R.string.zhengque_uid), dialogText());
        assertEquals("006", text(u, R.id.sum));
        device.registers.put(DeviceServer.BOUND, DeviceServer.bcd("4010002140100022"));
        pull(u.findViewById(R.id.xiala));
        await(() -> "002".equals(text(u, R.id.sum)));
        device.registers.put(DeviceServer.BOUND, DeviceServer.bcd("401000211000000140100022"));
        pull(u.findViewById(R.id.xiala));
        await(() -> "003".equals(text(u, R.id.sum)));
    }

    /**
     * A pull on a SwipeRefreshLayout: the widget calls its listener when its spinner animation ends, which
     * Robolectric does not draw, so the listener is called as the widget would.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The overview's settings login: wrong password refused, dealer and simpleUser open the settings, no device: connect failed. */
    @Test
    public void settingsLogin() throws Exception {
        PointMonitorOverviewActivity m = Lan.monitor();
        assertNull(Lan.settings(m, "123457"));
        assertEquals(m.getString(R.string.passwordErro), dialogText());
        Intent s = Lan.settings(m, "888888");
        assertEquals(SettingActivity.class.getName(), s.getComponent().getClassName());
        assertEquals("dealer", s.getStringExtra("user_type"));
        assertEquals(Integer.parseInt(Lan.MONITOR_ID), s.getIntExtra("monitor_id", 0));
        assertEquals("simpleUser", Lan.settings(m, "111111").getStringExtra("user_type"));
        device.stop();
        assertNull(Lan.settings(m, "111111"));
        assertEquals(m.getString(R.string.connect_failed_please_retry), dialogText());
    }

    private static UIDActivity uidScreen() throws InterruptedException {
        PointMonitorOverviewActivity m = Lan.monitor();
        click(m, R.id.bangding);
        UIDActivity u = next(m, UIDActivity.class);
        await(() -> "006".equals(text(u, R.id.sum)));
        return u;
    }

    /** The add dialog: types the UID and confirms. */
    private static void add(UIDActivity u, String uid) {
        click(u, R.id.titleRightBut);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.content)).setText(uid);
        d.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Test)).getText().toString();
    }
}
