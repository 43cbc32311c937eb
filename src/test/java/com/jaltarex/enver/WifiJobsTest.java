package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.bluetooth.BleActivity;
import com.jaltarex.enver.wifi.SsidListAct;
import com.jaltarex.enver.wifi.WifiEVBLoginActivity;
import com.jaltarex.enver.wifi.WifiEVTLoginActivity;
import com.jaltarex.enver.wifi.WifiEvtConfirmActivity;
import com.jaltarex.enver.wifi.WifiEvtConfirmActivity_B;
import com.jaltarex.enver.wifi.WifiEvtConfirmWebActivity;
import com.jaltarex.enver.wifi.WifiEvtSnActivity;
import com.jaltarex.enver.wifi.WifiLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import wifistub.EvbModule;
import wifistub.EvtModule;

/** The Wi-Fi hub, EVT set-up and status check, EVB set-up, against the Wi-Fi module stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WifiJobsTest {
    private EvtModule evt;
    private EvbModule evb;

    @Before
    public void setUp() throws Exception {
        evt = new EvtModule(48899, "12345678").addNetwork("HomeNet", "home-pass-1");
        evt.start();
        evb = new EvbModule(0).addNetwork("HomeNet", "home-pass-1", -48).addNetwork("Garage", "", -71);
        evb.start();
        System.setProperty("enver.evt.host", "127.0.0.1");
        System.setProperty("enver.evt.localport", "0");
        System.setProperty("enver.evb.broadcast", "127.0.0.1");
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        joinWifi("HomeNet", "192.168.1.23");
    }

    @After
    public void tearDown() {
        evt.stop();
        evb.stop();
    }

    /** The phone joins a Wi-Fi network and gets the address it hands out. */
    private static void joinWifi(String ssid, String ip) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static WifiLoginActivity hub() {
        LoginActivity login = launch();
        click(login, R.id.wifis);
        return next(login, WifiLoginActivity.class);
    }

    private static String startedClass(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Waits for the update_access dialog (BaseActivity.showSimpleDialog and the status dialogs) and returns its text. */
    private static String awaitMessage() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Test) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Test)).getText().toString();
    }

    private static WifiEVTLoginActivity evtLogin() {
        WifiLoginActivity hub = hub();
        click(hub, R.id.ConnectEVT);
        return next(hub, WifiEVTLoginActivity.class);
    }

    /** The EVB screen from the hub, kept as a controller so that its sockets are closed in onDestroy. */
    private static ActivityController<WifiEVBLoginActivity> evbScreen() {
        WifiLoginActivity hub = hub();
        click(hub, R.id.ConnectEVB);
        Intent i = shadowOf(hub).getNextStartedActivity();
        assertEquals(WifiEVBLoginActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(WifiEVBLoginActivity.class, i).setup();
    }

    @Test
    public void hubLeadsToBluetoothEvbAndEvt() {
        WifiLoginActivity hub = hub();
        assertEquals(hub.getString(R.string.wifi), text(hub, R.id.tatileName));
        click(hub, R.id.Bluetooth);
        assertEquals(BleActivity.class.getName(), startedClass(hub));
        click(hub, R.id.ConnectEVB);
        assertEquals(WifiEVBLoginActivity.class.getName(), startedClass(hub));
        click(hub, R.id.ConnectEVT);
        assertEquals(WifiEVTLoginActivity.class.getName(), startedClass(hub));
        click(hub, R.id.returnBack);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void evtConfiguredWithHomeNetworkThenBackToLogin() throws Exception {
        WifiEVTLoginActivity login = evtLogin();
        assertEquals("HomeNet", text(login, R.id.btn_ssidList));
        type(login, R.id.et_evt_login_pswd, "home-pass-1");
        click(login, R.id.btn_ok);
        WifiEvtSnActivity sn = next(login, WifiEvtSnActivity.class);
        joinWifi("12345678", "10.10.100.150");
        click(sn, R.id.btn_ok);
        WifiEvtConfirmActivity_B done = next(awaitNext(sn), WifiEvtConfirmActivity_B.class);
        assertEquals(done.getString(R.string.configuredSuccess), text(done, R.id.statusText));
        assertEquals("HomeNet", evt.ssid());
        assertEquals("home-pass-1", evt.key());
        assertEquals("HomeNet", evt.joined());
        click(done, R.id.btnStatus);
        assertEquals(LoginActivity.class.getName(), startedClass(done));
    }

    @Test
    public void evtRefusedOffItsNetworkOrKeyThenHelpAndRetry() throws Exception {
        WifiEVTLoginActivity login = evtLogin();
        type(login, R.id.et_evt_login_pswd, "short");
        click(login, R.id.btn_ok);
        WifiEvtSnActivity sn = next(login, WifiEvtSnActivity.class);
        click(sn, R.id.btn_ok);
        assertEquals(sn.getString(R.string.evtConnectWarning), awaitMessage());
        joinWifi("EVT-1234", "10.10.100.150");
        click(sn, R.id.btn_ok);
        assertEquals(sn.getString(R.string.evtSnWrong), awaitMessage());
        joinWifi("12345678", "10.10.100.150");
        click(sn, R.id.btn_ok);
        WifiEvtConfirmActivity_B failed = next(awaitNext(sn), WifiEvtConfirmActivity_B.class);
        assertEquals(failed.getString(R.string.confirmFailedText1), text(failed, R.id.statusText1));
        assertEquals(0, evt.restarts());
        assertEquals("HomeNet", evt.ssid());
        assertEquals("", evt.key());
        click(failed, R.id.statusText2);
        WifiEvtConfirmWebActivity help = next(failed, WifiEvtConfirmWebActivity.class);
        String page = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains(help.getString(R.string.ReminderInformation1_part2)));
        click(failed, R.id.btnStatus);
        assertEquals(WifiEVTLoginActivity.class.getName(), startedClass(failed));
    }

    @Test
    public void evtStatusNeedsAnAddressFromTheHomeNetwork() throws Exception {
        joinWifi("12345678", "10.10.100.150");
        WifiEVTLoginActivity login = evtLogin();
        click(login, R.id.titleRightBut);
        WifiEvtConfirmActivity status = next(login, WifiEvtConfirmActivity.class);
        assertEquals("12345678", text(status, R.id.EvtSn));
        joinWifi("87654321", "10.10.100.150");
        click(status, R.id.btn_ok);
        assertEquals(status.getString(R.string.pleaseConnect) + "12345678", awaitMessage());
        joinWifi("12345678", "10.10.100.150");
        click(status, R.id.btn_ok);
        assertEquals(status.getString(R.string.configureFailed), awaitMessage());
        evt.configured("HomeNet", "home-pass-1");
        click(status, R.id.btn_ok);
        assertEquals(status.getString(R.string.configuredSuccess), awaitMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(WifiLoginActivity.class.getName(), startedClass(status));
    }

    @Test
    public void evbSearchPickAndSend() throws Exception {
        ActivityController<WifiEVBLoginActivity> c = evbScreen();
        WifiEVBLoginActivity evbLogin = c.get();
        type(evbLogin, R.id.et_port, String.valueOf(evb.getPort()));
        click(evbLogin, R.id.btn_search);
        Intent pick = awaitNext(evbLogin);
        SsidListAct list = next(pick, SsidListAct.class);
        ListView lv = list.findViewById(R.id.lv_ssid);
        assertEquals(2, lv.getAdapter().getCount());
        shadowOf(lv).performItemClick(0);
        returnTo(evbLogin, pick, list);
        assertEquals("HomeNet", text(evbLogin, R.id.et_ssid));
        type(evbLogin, R.id.et_pasd, "home-pass-1");
        click(evbLogin, R.id.btn_ok);
        assertEquals(evbLogin.getString(R.string.confing_end), awaitToast());
        assertEquals("HomeNet", evb.ssid());
        assertEquals("home-pass-1", evb.password());
        c.destroy();
    }

    @Test
    public void evbRefusesUnknownSsidAndBadPasswordLength() throws Exception {
        ActivityController<WifiEVBLoginActivity> c = evbScreen();
        WifiEVBLoginActivity evbLogin = c.get();
        type(evbLogin, R.id.et_port, String.valueOf(evb.getPort()));
        type(evbLogin, R.id.et_ssid, "Neighbour");
        type(evbLogin, R.id.et_pasd, "neighbour-pass");
        click(evbLogin, R.id.btn_ok);
        assertEquals(evbLogin.getString(R.string.no_ssid), awaitToast());
        type(evbLogin, R.id.et_ssid, "HomeNet");
        type(evbLogin, R.id.et_pasd, "short");
        click(evbLogin, R.id.btn_ok);
        assertEquals(evbLogin.getString(R.string.error_pasd_length), awaitToast());
        assertEquals(0, evb.accepted());
        type(evbLogin, R.id.et_port, "");
        click(evbLogin, R.id.btn_search);
        assertEquals("please input port", awaitToast());
        assertNull(shadowOf(evbLogin).getNextStartedActivity());
        assertFalse(evbLogin.isFinishing());
        c.destroy();
    }
}
