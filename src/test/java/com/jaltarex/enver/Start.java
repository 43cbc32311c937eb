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

/** The program's start: the cloud server stand-in, MyApplication from the manifest, SplashActivity, then LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        CloudServer server = Cloud.start();
        try {
            System.out.println("cloud server stand-in: " + System.getProperty("enver.api.url"));
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("== SplashActivity\n" + Cloud.texts(splash.getWindow().getDecorView()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Activity login = Cloud.next(splash, LoginActivity.class);
            System.out.println("== LoginActivity\n" + Cloud.texts(login.getWindow().getDecorView()));
            assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }
}
