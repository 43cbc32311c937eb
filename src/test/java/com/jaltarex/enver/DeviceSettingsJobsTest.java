package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.await;
import static com.jaltarex.enver.Cloud.next;
import static com.jaltarex.enver.Cloud.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.p2p.activity.AnguiActivity;
import com.jaltarex.enver.p2p.activity.AutotestActivity;
import com.jaltarex.enver.p2p.activity.GonLvActivity;
import com.jaltarex.enver.p2p.activity.JiDianQiActivity;
import com.jaltarex.enver.p2p.activity.PinLvActivity;
import com.jaltarex.enver.p2p.activity.PointMonitorOverviewActivity;
import com.jaltarex.enver.p2p.activity.PointRes;
import com.jaltarex.enver.p2p.activity.PowerAbnormalProtectionActivity;
import com.jaltarex.enver.p2p.activity.PowerControlActivity;
import com.jaltarex.enver.p2p.activity.PowerGridParameterActivity;
import com.jaltarex.enver.p2p.activity.PowerGridRunTime;
import com.jaltarex.enver.p2p.activity.PowerLVRTActivity;
import com.jaltarex.enver.p2p.activity.PowerProtectionActivity;
import com.jaltarex.enver.p2p.activity.SelectStandardActivity;
import com.jaltarex.enver.p2p.activity.SetParamActivity;
import com.jaltarex.enver.p2p.activity.SettingActivity;
import com.jaltarex.enver.p2p.activity.WControlActivity;
import com.jaltarex.enver.p2p.activity.WuGongActivity;
import com.jaltarex.enver.p2p.activity.WuGongShezhi;
import com.jaltarex.enver.p2p.activity.YongongBaifenbiShezhi;
import com.jaltarex.enver.p2p.activity.YougongActivity;
import com.jaltarex.enver.p2p.activity.YougongDianyaShezhi;
import com.jaltarex.enver.p2p.activity.YougongPinglvShezhi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import devicestub.DeviceServer;
import devicestub.GridSettings;

/** The device settings over the LAN, from the overview's settings button, against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {
    private static final String MONITOR = DeviceServer.MONITOR_ID, INVERTER = DeviceServer.INVERTER_ID;
    private DeviceServer device;

    @Before
    public void setUp() throws Exception {
        device = Lan.start();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    // ---------------------------------------------------------------- job 24

    @Test
    public void settingsLoginAsUserDealerAndWrongPassword() throws Exception {
        PointMonitorOverviewActivity o = Lan.monitor();
        SettingActivity user = next(Lan.settings(o, "111111"), SettingActivity.class);
        assertEquals(View.GONE, user.findViewById(R.id.setParam).getVisibility());
        assertEquals(View.VISIBLE, user.findViewById(R.id.resPwd).getVisibility());
        SettingActivity dealer = next(Lan.settings(o, "888888"), SettingActivity.class);
        assertEquals(View.VISIBLE, dealer.findViewById(R.id.setParam).getVisibility());
        assertEquals(View.GONE, dealer.findViewById(R.id.resPwd).getVisibility());
        assertNull(Lan.settings(o, "123456"));
        assertEquals("Wrong password", awaitMessage());
    }

    @Test
    public void changeDevicePassword() throws Exception {
        SettingActivity s = settings("MONITOR", MONITOR, "111111");
        changePassword(s, "111111", "222222");
        assertEquals("Password changed", awaitMessage());
        assertEquals("222222", new String(device.registers.get(DeviceServer.USER_PASSWORD), StandardCharsets.US_ASCII));
        changePassword(s, "111111", "333333");
        assertEquals("Password change failed", awaitMessage());
    }

    /** Letters and digits only, exactly 6 of each; a refused entry sends nothing. */
    @Test
    public void passwordChangeRules() throws Exception {
        SettingActivity s = settings("MONITOR", MONITOR, "111111");
        TextView hint = changePassword(s, "111111", "22-222").findViewById(R.id.pwdTs);
        assertEquals("The password may contain only letters and digits", hint.getText().toString());
        hint = changePassword(s, "111111", "2222222").findViewById(R.id.pwdTs);
        assertEquals("Enter a correct number", hint.getText().toString());
        Thread.sleep(300);
        idle();
        assertEquals("111111", new String(device.registers.get(DeviceServer.USER_PASSWORD), StandardCharsets.US_ASCII));
    }

    // ---------------------------------------------------------------- job 25

    @Test
    public void rebootDevice() throws Exception {
        SettingActivity s = settings("INVERTER", INVERTER, "888888");
        tap(s.findViewById(R.id.restart));
        PointRes r = next(s, PointRes.class);
        tap(r.findViewById(R.id.res));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart_device));
        assertEquals("The device is restarting", awaitMessage());
        assertEquals(1, device.registers.get(GridSettings.RESTARTS)[0]);
    }

    // ---------------------------------------------------------------- job 26

    @Test
    public void safetyRegulation() throws Exception {
        SettingActivity s = settings("INVERTER", INVERTER, "888888");
        tap(s.findViewById(R.id.angui));
        AnguiActivity a = next(s, AnguiActivity.class);
        RecyclerView list = a.findViewById(R.id.angui_list);
        list.scrollToPosition(8);
        idle();
        TextView row = list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.itemList);
        assertEquals("Italy (CEI 0-21)", row.getText().toString());
        tap(row);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("Settings saved", awaitMessage());
        assertEquals(8, device.registers.get(GridSettings.STANDARD)[0]);
    }

    // ---------------------------------------------------------------- job 27

    @Test
    public void gridStandardAndItsMenu() throws Exception {
        SelectStandardActivity st = standards();
        Dialog menu = choose(st, R.id.utec);
        assertEquals(5, device.registers.get(GridSettings.STANDARD)[0]);
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());

        tap(menu.findViewById(R.id.gonglv));
        GonLvActivity g = next(st, GonLvActivity.class);
        awaitRead();
        TextView percent = g.findViewById(R.id.editB);
        pick(percent, "50%");
        tap(g.findViewById(R.id.gBtn));
        assertEquals("Settings saved", awaitMessage());
        assertEquals(9, device.registers.get(GridSettings.ACTIVE_PERCENT)[0]);

        tap(menu.findViewById(R.id.pinlv));
        PinLvActivity p = next(st, PinLvActivity.class);
        awaitRead();
        pick(p.findViewById(R.id.pinSelect), "50.4 HZ");
        tap(p.findViewById(R.id.pinOk));
        assertEquals("Settings saved", awaitMessage());
        assertArrayEquals(new byte[]{1, 2, 3}, head(device.registers.get(GridSettings.ACTIVE_PF), 3));

        tap(menu.findViewById(R.id.jidian));
        JiDianQiActivity j = next(st, JiDianQiActivity.class);
        TextView relay = j.findViewById(R.id.pinSelect);
        pick(relay, j.getString(R.string.duankai));
        tap(j.findViewById(R.id.pinOk));
        assertEquals("Settings saved", awaitMessage());
        assertEquals(0, device.registers.get(DeviceServer.RELAY)[0]);

        tap(menu.findViewById(R.id.wugong));
        WuGongActivity w = next(st, WuGongActivity.class);
        awaitRead();
        assertEquals("5 s", text(w, R.id.reactive_response_time));
        assertEquals("PF", text(w, R.id.reactive_power_regulation_mode));
    }

    // ---------------------------------------------------------------- job 28

    @Test
    public void exportTorParametersToPdf() throws Exception {
        device.registers.put(GridSettings.ACTIVE_PERCENT, new byte[20]); // 5 %
        SelectStandardActivity st = standards();
        Dialog menu = choose(st, R.id.tor);
        assertEquals(6, device.registers.get(GridSettings.STANDARD)[0]);
        tap(menu.findViewById(R.id.export)); // storage asked for; the user refuses it
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(st).getLastRequestedPermission().requestedPermissions[0]);
        st.onRequestPermissionsResult(SelectStandardActivity.REQUEST_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", Cloud.awaitToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        tap(menu.findViewById(R.id.export));
        assertEquals("Report saved", Cloud.awaitToast());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), INVERTER + ".pdf");
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.contains("(FIRMWARE VERSION    3/7)"));
        assertTrue(text.contains("(MODEL    EVT300)"));
        assertTrue(text.contains("(Wert eingeben    5%)"));
        assertTrue(text.contains("(Verbindungszeit    60 s)"));
    }

    // ---------------------------------------------------------------- job 29

    @Test
    public void activePowerSettings() throws Exception {
        YougongActivity y = next(tapIn(torMenu(), R.id.yougong), YougongActivity.class);

        tap(y.findViewById(R.id.pinglv_yougong));
        YougongPinglvShezhi f = next(y, YougongPinglvShezhi.class);
        awaitRead();
        pick(f.findViewById(R.id.F1), "50.4 HZ");
        assertEquals("96.0 %", text(f, R.id.P2));
        setAndReadBack(f, () -> assertArrayEquals(new byte[]{1, 2, 3}, head(device.registers.get(GridSettings.ACTIVE_PF), 3)));
        assertEquals("50.4 HZ", text(f, R.id.F1));

        tap(y.findViewById(R.id.dianya_yougong));
        YougongDianyaShezhi u = next(y, YougongDianyaShezhi.class);
        awaitRead();
        pick(u.findViewById(R.id.Regulation_Time), "10 s");
        setAndReadBack(u, () -> assertArrayEquals(new byte[]{1, 10}, head(device.registers.get(GridSettings.ACTIVE_PU), 2)));
        assertEquals("10 s", text(u, R.id.Regulation_Time));

        tap(y.findViewById(R.id.baifenbi_yougong));
        YongongBaifenbiShezhi b = next(y, YongongBaifenbiShezhi.class);
        awaitRead();
        pick(b.findViewById(R.id.baifenbi), "50%");
        setAndReadBack(b, () -> assertEquals(9, device.registers.get(GridSettings.ACTIVE_PERCENT)[0]));
        assertEquals("50%", text(b, R.id.baifenbi));
    }

    // ---------------------------------------------------------------- job 30

    @Test
    public void reactivePowerSettings() throws Exception {
        WuGongShezhi w = next(tapIn(torMenu(), R.id.wugong), WuGongShezhi.class);
        awaitRead();
        assertEquals(View.GONE, w.findViewById(R.id.bottom_view).getVisibility());
        pick(w.findViewById(R.id.reactive_power_regulation_mode), "Q-fixed");
        pick(w.findViewById(R.id.q_fixed), "0,436ind");
        pick(w.findViewById(R.id.reactive_response_time), "10 s");
        ((Switch) w.findViewById(R.id.reactive_power_setting_persistence_switch)).setChecked(false);
        tap(w.findViewById(R.id.set_pf));
        assertEquals("Settings saved", awaitMessage());
        assertArrayEquals(new byte[]{0, 3, 10, 1}, head(device.registers.get(GridSettings.REACTIVE), 4));
        tap(w.findViewById(R.id.def_pf));
        assertEquals("0", text(w, R.id.q_fixed));
        tap(w.findViewById(R.id.get_pf));
        assertEquals("Settings saved", awaitMessage());
        assertEquals("0,436ind", text(w, R.id.q_fixed));
        assertEquals("10 s", text(w, R.id.reactive_response_time));
        assertFalse(((Switch) w.findViewById(R.id.reactive_power_setting_persistence_switch)).isChecked());
    }

    // ---------------------------------------------------------------- job 31

    @Test
    public void gridParameters() throws Exception {
        PowerGridParameterActivity g = next(tapIn(torMenu(), R.id.dianwang), PowerGridParameterActivity.class);

        tap(g.findViewById(R.id.Run_Time));
        PowerGridRunTime rt = next(g, PowerGridRunTime.class);
        awaitRead();
        pick(rt.findViewById(R.id.Connecting_Time), "120 s");
        setAndReadBack(rt, () -> assertArrayEquals(new byte[]{0, 120}, head(device.registers.get(GridSettings.RUN_TIME), 2)));
        assertEquals("120 s", text(rt, R.id.Connecting_Time));
        tap(rt.findViewById(R.id.def));
        assertEquals("195.5 V", text(rt, R.id.Lower_Reconnection_Voltage_Limit));
        assertEquals("50.10 Hz", text(rt, R.id.Upper_Reconnection_Frequency_Limit));

        tap(g.findViewById(R.id.Abnormal_Protection));
        PowerAbnormalProtectionActivity ab = next(g, PowerAbnormalProtectionActivity.class);
        awaitRead();
        assertEquals("264.50", text(ab, R.id.OvervoltageValue1));
        ((EditText) ab.findViewById(R.id.UndervoltageValue1)).setText("190");
        setAndReadBack(ab, () -> assertEquals(17197, u16(device.registers.get(GridSettings.ABNORMAL), 8)));
        assertEquals("190.00", text(ab, R.id.UndervoltageValue1));

        tap(g.findViewById(R.id.PowerGrid));
        PowerProtectionActivity pp = next(g, PowerProtectionActivity.class);
        awaitRead();
        ((Switch) pp.findViewById(R.id.protection_parameters_switch)).setChecked(false);
        setAndReadBack(pp, () -> assertEquals(0, device.registers.get(GridSettings.PROTECTION)[0]));
        assertFalse(((Switch) pp.findViewById(R.id.protection_parameters_switch)).isChecked());

        tap(g.findViewById(R.id.LVRT));
        PowerLVRTActivity lv = next(g, PowerLVRTActivity.class);
        awaitRead();
        ((Switch) lv.findViewById(R.id.lvrt_zero_power_mode_switch)).setChecked(false);
        setAndReadBack(lv, () -> assertEquals(0, device.registers.get(GridSettings.LVRT)[0]));
        assertFalse(((Switch) lv.findViewById(R.id.lvrt_zero_power_mode_switch)).isChecked());
    }

    /** A protection value out of its range is refused before anything is sent; a device out of reach is reported. */
    @Test
    public void protectionLimitsAndUnreachableDevice() throws Exception {
        PowerGridParameterActivity g = next(tapIn(torMenu(), R.id.dianwang), PowerGridParameterActivity.class);
        tap(g.findViewById(R.id.Abnormal_Protection));
        PowerAbnormalProtectionActivity ab = next(g, PowerAbnormalProtectionActivity.class);
        awaitRead();
        byte[] before = device.registers.get(GridSettings.ABNORMAL).clone();
        ((EditText) ab.findViewById(R.id.OvervoltageValue1)).setText("300");
        tap(ab.findViewById(R.id.set));
        assertEquals("请输入有效值", Cloud.awaitToast());
        Thread.sleep(300);
        assertArrayEquals(before, device.registers.get(GridSettings.ABNORMAL));
        ((EditText) ab.findViewById(R.id.OvervoltageValue1)).setText("");
        tap(ab.findViewById(R.id.set));
        assertEquals("请输入有效值", Cloud.awaitToast());

        device.stop();
        ((EditText) ab.findViewById(R.id.OvervoltageValue1)).setText("264.5");
        tap(ab.findViewById(R.id.set));
        assertEquals("Connection failed, please retry", awaitMessage());
    }

    /** The grid parameter menu hands the TOR type on under the key its screens read. */
    @Test
    public void gridParameterMenuPassesTorType() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PowerGridParameterActivity.class)
                .putExtra("type", 1).putExtra("torType", 1).putExtra("monitor_ip", "127.0.0.1").putExtra("monitor_id", 31000002);
        PowerGridParameterActivity g = Robolectric.buildActivity(PowerGridParameterActivity.class, i).setup().get();
        for (int row : new int[]{R.id.Run_Time, R.id.Abnormal_Protection, R.id.PowerGrid, R.id.LVRT}) {
            tap(g.findViewById(row));
            assertEquals(1, shadowOf(g).getNextStartedActivity().getIntExtra("torType", -1));
        }
    }

    // ---------------------------------------------------------------- job 32

    @Test
    public void cei021Autotest() throws Exception {
        SelectStandardActivity st = standards();
        Dialog menu = choose(st, R.id.cei021);
        assertEquals(8, device.registers.get(GridSettings.STANDARD)[0]);
        tap(menu.findViewById(R.id.autotest));
        AutotestActivity a = next(st, AutotestActivity.class);
        tap(a.findViewById(R.id.set));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await(() -> text(a, R.id.timer).equals("299s"));
        assertEquals("Auto test finished", awaitMessage());
        assertEquals(View.GONE, a.findViewById(R.id.timer).getVisibility());
        assertEquals("Set 264.50Vac,100ms", text(a, R.id.ov1_s));
        assertEquals("Trip 264.50Vac,100ms", text(a, R.id.ov1_t));
        assertEquals("Set 47.50Hz,100ms", text(a, R.id.uf1_s));
        assertEquals("PASS", text(a, R.id.uv2_fp));

        // The results saved as a one-page PDF, in the app's files and in Downloads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(R.id.titleRightBut));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("Report saved", Cloud.awaitToast());
        byte[] pdf = Files.readAllBytes(new File(a.getFilesDir(), "auto_test/" + INVERTER + ".pdf").toPath());
        assertArrayEquals(pdf, Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), INVERTER + ".pdf").toPath()));
        String text = new String(pdf, StandardCharsets.US_ASCII);
        View results = a.findViewById(R.id.content_layout);
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text, text.contains("/Count 1 ") && text.contains("/MediaBox [0 0 " + results.getWidth() + " " + results.getHeight() + "]"));
    }

    // ---------------------------------------------------------------- job 33

    @Test
    public void adCalibration() throws Exception {
        SetParamActivity p = setParam("MONITOR", MONITOR);
        tap(p.findViewById(R.id.adJiao));
        assertEquals("Calibration done", awaitMessage());
        assertEquals(20, device.registers.get(GridSettings.AD_CALIBRATION).length);
        SetParamActivity inverter = setParam("INVERTER", INVERTER);
        assertEquals(View.GONE, inverter.findViewById(R.id.adJiaoLayout).getVisibility());
        assertEquals(View.GONE, inverter.findViewById(R.id.powerControl).getVisibility());
    }

    // ---------------------------------------------------------------- job 34

    @Test
    public void inverterOutputPowerLimit() throws Exception {
        PointMonitorOverviewActivity o = Lan.inverter();
        tap(o.findViewById(R.id.powerControlLayout));
        PowerControlActivity pc = next(o, PowerControlActivity.class);
        tap(pc.findViewById(R.id.valueConfirm));
        assertEquals(pc.getString(R.string.qingxunze), Cloud.awaitToast());
        pick(pc.findViewById(R.id.valueChoose), "DEFAULT");
        tap(pc.findViewById(R.id.valueConfirm));
        assertEquals("Settings saved", awaitMessage());
        assertArrayEquals(new byte[]{1}, device.registers.get(GridSettings.POWER_LIMIT));
    }

    @Test
    public void monitorOutputPowerLimit() throws Exception {
        SetParamActivity p = setParam("MONITOR", MONITOR);
        tap(p.findViewById(R.id.powerControl));
        WControlActivity w = next(p, WControlActivity.class);
        ((EditText) w.findViewById(R.id.edA)).setText("300");
        ((EditText) w.findViewById(R.id.edB)).setText("400");
        ((EditText) w.findViewById(R.id.edC)).setText("500");
        tap(w.findViewById(R.id.sBtn));
        assertEquals("Settings saved", awaitMessage());
        assertArrayEquals(new byte[]{1, 0x01, 0x2C, 0x01, (byte) 0x90, 0x01, (byte) 0xF4}, device.registers.get(DeviceServer.PHASE_POWER_LIMIT));
    }

    // ---------------------------------------------------------------- helpers

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; toasts and dialogs shown before it are forgotten. */
    private static void tap(View v) {
        ShadowToast.reset();
        ShadowDialog.reset();
        v.performClick();
        idle();
    }

    /** The screen's read on opening has come: its progress dialog is gone. */
    private static void awaitRead() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
    }

    /** The message dialog (BaseActivity.showSimpleDialog) shown after the last tap, once it has stayed a moment. */
    private static String awaitMessage() throws InterruptedException {
        await(() -> message() != null);
        Thread.sleep(500);
        idle();
        return message();
    }

    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        View t = d == null || !d.isShowing() ? null : d.findViewById(R.id.Test);
        return t == null ? null : ((TextView) t).getText().toString();
    }

    /** Opens the item's drop-down list and picks the entry with that text. */
    private static void pick(View anchor, String item) {
        anchor.performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.pop_listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no entry " + item);
    }

    /** Set, check what the device holds, default, then get: the screen shows the device's values again. */
    private static void setAndReadBack(Activity a, Runnable checkDevice) throws InterruptedException {
        tap(a.findViewById(R.id.set));
        assertEquals("Settings saved", awaitMessage());
        checkDevice.run();
        tap(a.findViewById(R.id.def));
        tap(a.findViewById(R.id.get));
        assertEquals("Settings saved", awaitMessage());
    }

    private static byte[] head(byte[] b, int n) {
        return java.util.Arrays.copyOf(b, n);
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
    }

    /** The overview's settings button, logged in with the password. */
    private static SettingActivity settings(String type, String id, String password) throws InterruptedException {
        return next(Lan.settings(Lan.overview(type, id), password), SettingActivity.class);
    }

    private static Dialog changePassword(SettingActivity s, String old, String now) {
        tap(s.findViewById(R.id.resPwd));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.oldPwd)).setText(old);
        ((EditText) d.findViewById(R.id.newPwd)).setText(now);
        ShadowDialog.reset();
        d.findViewById(R.id.oks).performClick();
        idle();
        return d;
    }

    /** Settings as dealer, then its parameter menu. */
    private SetParamActivity setParam(String type, String id) throws InterruptedException {
        SettingActivity s = settings(type, id, "888888");
        tap(s.findViewById(R.id.setParam));
        return next(s, SetParamActivity.class);
    }

    private SelectStandardActivity standards() throws InterruptedException {
        SetParamActivity p = setParam("INVERTER", INVERTER);
        tap(p.findViewById(R.id.selectStandard));
        return next(p, SelectStandardActivity.class);
    }

    /** Picks a standard, confirms it, and returns the follow-up menu shown after the device's answer. */
    private static Dialog choose(SelectStandardActivity st, int standard) throws InterruptedException {
        tap(st.findViewById(standard));
        ShadowToast.reset();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.quxiao) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The TOR follow-up menu, and the screen it belongs to. */
    private SelectStandardActivity torScreen;

    private Dialog torMenu() throws InterruptedException {
        torScreen = standards();
        return choose(torScreen, R.id.tor);
    }

    private Activity tapIn(Dialog menu, int item) {
        tap(menu.findViewById(item));
        return torScreen;
    }
}
