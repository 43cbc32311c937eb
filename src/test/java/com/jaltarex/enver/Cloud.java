package com.jaltarex.enver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import cloudstub.CloudServer;

/** Test helper: the cloud server stand-in on 127.0.0.1, waiting for its replies, what a screen shows. */
final class Cloud {
    private Cloud() {}

    static CloudServer start() throws Exception {
        CloudServer s = new CloudServer(0);
        s.start();
        String url = "http://127.0.0.1:" + s.getPort();
        System.setProperty("enver.web.url", url);
        System.setProperty("enver.api.url", url + "/");
        System.setProperty("enver.probe.url", url + "/");
        return s;
    }

    /** Runs the main looper until the condition holds (the network reply comes on a worker thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("no reply in time");
            Thread.sleep(20);
        }
    }

    /** The launcher chain: SplashActivity, its delay, then the LoginActivity it starts. */
    static LoginActivity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, LoginActivity.class);
    }

    /** Waits for the activity that `from` starts after a reply. */
    static Intent awaitNext(Activity from) throws InterruptedException {
        Intent[] got = new Intent[1];
        await(() -> (got[0] = shadowOf(from).getNextStartedActivity()) != null);
        return got[0];
    }

    /** Waits for a toast after the last tap and returns its text (ToastUtil shows it in its own view). */
    static String awaitToast() throws InterruptedException {
        await(() -> ShadowToast.getLatestToast() != null);
        Toast t = ShadowToast.getLatestToast();
        return t.getView() != null ? texts(t.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a dialog after the last tap with the dialog_hint2 content and returns it. */
    static Dialog awaitHint() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d) {
        return ((TextView) d.findViewById(R.id.content)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the account and taps sign-in; the screen the login screen starts after the server's reply. */
    static Intent signIn(LoginActivity login, String user, String pass) throws InterruptedException {
        type(login, R.id.user, user);
        type(login, R.id.pass, pass);
        click(login, R.id.login);
        return awaitNext(login);
    }

    /** The activity `from` started next, checked to be `cls`, built as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return next(shadowOf(from).getNextStartedActivity(), cls);
    }

    static <T extends Activity> T next(Intent i, Class<T> cls) {
        assertNotNull("nothing started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Hands what `callee` finished with back to `caller`, as Android does for startActivityForResult. */
    static void returnTo(Activity caller, Intent started, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A tap; toasts and dialogs shown before it are forgotten. */
    static void click(Activity a, int id) {
        ShadowToast.reset();
        ShadowDialog.reset();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The visible texts of a view tree, one per line. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) b.append(s).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }
}
