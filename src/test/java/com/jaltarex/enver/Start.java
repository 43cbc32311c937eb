package com.jaltarex.enver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.SplashActivity;
import com.jaltarex.enver.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cloudstub.CloudServer;
import devicestub.DeviceServer;
import wifistub.EvbModule;
import wifistub.EvtModule;

/** The program's start: the cloud, device and Wi-Fi module stand-ins, MyApplication from the manifest, SplashActivity, then LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        CloudServer server = Cloud.start();
        DeviceServer device = Lan.start();
        EvtModule evt = new EvtModule(48899, "12345678").addNetwork("HomeNet", "home-pass-1");
        EvbModule evb = new EvbModule(48900).addNetwork("HomeNet", "home-pass-1", -48).addNetwork("Garage", "", -71);
        evt.start();
        evb.start();
        System.setProperty("enver.evt.host", "127.0.0.1");
        System.setProperty("enver.evt.localport", "0");
        System.setProperty("enver.evb.broadcast", "127.0.0.1");
        try {
            System.out.println("cloud server stand-in: " + System.getProperty("enver.api.url"));
            System.out.println("device stand-in: monitor " + Lan.MONITOR_ID + ", inverter " + Lan.INVERTER_ID + " on 127.0.0.1:" + device.getPort());
            System.out.println("Wi-Fi module stand-ins: EVT on 127.0.0.1:48899, EVB on port " + evb.getPort());
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Host.providers();
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("== SplashActivity\n" + Cloud.texts(splash.getWindow().getDecorView()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Activity login = Cloud.next(splash, LoginActivity.class);
            System.out.println("== LoginActivity\n" + Cloud.texts(login.getWindow().getDecorView()));
            assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
            assertTrue(splash.isFinishing());
        } finally {
            evb.stop();
            evt.stop();
            device.stop();
            server.stop();
        }
    }
}
