package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import com.jaltarex.enver.activity.AddStationActivity;
import com.jaltarex.enver.activity.EnverServicesActivity;
import com.jaltarex.enver.activity.ForgetPasswordActivity;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.PrivacyPolicyActivity;
import com.jaltarex.enver.activity.RegisterActivity;
import com.jaltarex.enver.activity.StationDetailActivity;
import com.jaltarex.enver.activity.StationListActivity;
import com.jaltarex.enver.activity.WebViewTestActivity;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.enums.MyEnums;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudstub.CloudServer;

/** Sign in, register, forgotten password, debug WebView, against the cloud server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        server.stop();
        HTTPAPI.isFixBugMode = false;
        HTTPAPI.isTestWebViewAct = false;
    }

    private static void assertStarted(Intent i, Class<?> cls, String key, Object value) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getExtras().get(key));
    }

    @Test
    public void signInRoutesByRole() throws Exception {
        LoginActivity login = launch();
        Intent i = signIn(login, "owner@example.com", "owner123");
        assertStarted(i, StationDetailActivity.class, "role", "4");
        assertEquals(1, i.getIntExtra("count", 0));
        assertStarted(signIn(login, "demo@example.com", "demo123"), StationDetailActivity.class, "role", "5");
        assertTrue(MyApplication.isEndUser());
        assertStarted(signIn(login, "installer@example.com", "install1"), StationListActivity.class, "role", "3");
        assertEquals(MyEnums.ROLE_ENUM.安装商, MyApplication.curRole);
        assertFalse(MyApplication.isEndUser());
    }

    @Test
    public void signInRefusedOrChecked() throws Exception {
        LoginActivity login = launch();
        type(login, R.id.user, "owner@example.com");
        type(login, R.id.pass, "wrong");
        click(login, R.id.login);
        assertEquals("Wrong user name or password", awaitToast());
        type(login, R.id.pass, "");
        click(login, R.id.login);
        assertEquals(login.getString(R.string.noempty), awaitToast());
        type(login, R.id.user, "用户");
        type(login, R.id.pass, "owner123");
        click(login, R.id.login);
        assertEquals(login.getString(R.string.haschinese), awaitToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberPasswordRestoredOnNextStart() throws Exception {
        LoginActivity login = launch();
        click(login, R.id.remember_pass_switch);
        signIn(login, "owner@example.com", "owner123");
        login = launch();
        assertTrue(((Switch) login.findViewById(R.id.remember_pass_switch)).isChecked());
        assertEquals("owner@example.com", ((EditText) login.findViewById(R.id.user)).getText().toString());
        assertEquals("owner123", ((EditText) login.findViewById(R.id.pass)).getText().toString());
        click(login, R.id.remember_pass_switch);
        signIn(login, "owner@example.com", "owner123");
        login = launch();
        assertFalse(((Switch) login.findViewById(R.id.remember_pass_switch)).isChecked());
        assertEquals("", ((EditText) login.findViewById(R.id.pass)).getText().toString());
    }

    @Test
    public void registerWithMailedCodeThenSignIn() throws Exception {
        LoginActivity login = launch();
        click(login, R.id.register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.email, "owner@example.com");
        click(reg, R.id.get_ver);
        assertEquals("This e-mail address is already registered", awaitToast());
        type(reg, R.id.email, "new@example.com");
        click(reg, R.id.get_ver);
        assertEquals(reg.getString(R.string.val_send_success), awaitToast());
        type(reg, R.id.pass, "short");
        click(reg, R.id.confirm);
        assertEquals(reg.getString(R.string.sixPassword), awaitToast());
        type(reg, R.id.pass, "secret1");
        type(reg, R.id.ver, "x" + server.lastMailed("new@example.com"));
        click(reg, R.id.confirm);
        assertEquals("The verification code is wrong or has expired", awaitToast());
        type(reg, R.id.ver, server.lastMailed("new@example.com"));
        click(reg, R.id.confirm);
        Dialog d = awaitHint();
        assertEquals(reg.getString(R.string.register_success), text(d));
        d.findViewById(R.id.confirm).performClick();
        assertTrue(reg.isFinishing());
        assertStarted(signIn(login, "new@example.com", "secret1"), AddStationActivity.class, "user", "new@example.com");
    }

    @Test
    public void serviceTermsAndPrivacyOpenFromRegister() {
        LoginActivity login = launch();
        click(login, R.id.register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        click(reg, R.id.enver_service);
        Activity terms = next(reg, EnverServicesActivity.class);
        click(terms, R.id.iv_titlebar_left);
        assertTrue(terms.isFinishing());
        click(reg, R.id.privacy_policy);
        Activity privacy = next(reg, PrivacyPolicyActivity.class);
        click(privacy, R.id.iv_titlebar_left);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void forgottenPasswordMailedOnceThenSignIn() throws Exception {
        LoginActivity login = launch();
        click(login, R.id.forget_pass);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.email, "nobody@example.com");
        click(forget, R.id.confirm);
        assertEquals("The e-mail address nobody@example.com is not registered", awaitToast());
        type(forget, R.id.email, "owner@example.com");
        click(forget, R.id.confirm);
        assertEquals(forget.getString(R.string.pass_send_to_email), text(awaitHint()));
        click(forget, R.id.confirm);
        Dialog d = awaitHint();
        assertEquals(forget.getString(R.string.getpassword), text(d));
        d.findViewById(R.id.confirm).performClick();
        assertTrue(forget.isFinishing());
        assertStarted(signIn(login, "owner@example.com", server.lastMailed("owner@example.com")), StationDetailActivity.class, "role", "4");
    }

    @Test
    public void debugModeLoginOpensWebViewOnLoopback() {
        HTTPAPI.isFixBugMode = true;
        HTTPAPI.isTestWebViewAct = true;
        LoginActivity login = launch();
        click(login, R.id.login);
        WebViewTestActivity web = next(login, WebViewTestActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/AppCurve/StationDayPower?"));
    }
}
