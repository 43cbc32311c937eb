package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaltarex.enver.activity.AddEquipmentActivity;
import com.jaltarex.enver.activity.AddStationActivity;
import com.jaltarex.enver.activity.CompanyProfileActivity;
import com.jaltarex.enver.activity.DarkModeActivity;
import com.jaltarex.enver.activity.EditStationActivity;
import com.jaltarex.enver.activity.EquipmentManageActivity;
import com.jaltarex.enver.activity.LanguageActivity;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.StationDetailActivity;
import com.jaltarex.enver.activity.TypefaceActivity;
import com.jaltarex.enver.bean.DeviceOverviewResult;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.utils.SPUtil;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import cloudstub.CloudServer;

/** The Settings tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private CloudServer server;
    /** The main screen; a theme change recreates its activity, the controller then holds the new one. */
    private ActivityController<StationDetailActivity> mainScreen;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        server.stop();
        // the app's preference store outlives a test and the app's start does not reset the language
        SPUtil.getInstance().saveLanguage(0);
        Utils.getCurSelectedLanguage();
        System.clearProperty("zxing.frame");
        StationDetailActivity.ifCanShowHomePage = true;
    }

    /** Signs in, waits for the main screen's station, opens its Settings tab. */
    private StationDetailActivity settingsTab() throws InterruptedException {
        LoginActivity login = launch();
        type(login, R.id.user, "owner@example.com");
        type(login, R.id.pass, "owner123");
        click(login, R.id.login);
        Intent i = awaitNext(login);
        assertEquals(StationDetailActivity.class.getName(), i.getComponent().getClassName());
        mainScreen = Robolectric.buildActivity(StationDetailActivity.class, i).setup();
        StationDetailActivity main = mainScreen.get();
        stationShown();
        main.findViewById(R.id.bottom_layout_end_user).findViewById(R.id.id_tab_bottom_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Waits for the main screen's station list reply and the home page it then shows after a short delay. */
    private static void stationShown() throws InterruptedException {
        await(() -> MyConstants.curHomePageStationId != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen the tab's row opens, started as the fragment starts it. */
    private static <T extends Activity> T open(StationDetailActivity main, int row, Class<T> cls) {
        click(main, row);
        return next(main, cls);
    }

    /** Back on the main screen from `child`: it was stopped meanwhile, starts again, gets the result, resumes. */
    private StationDetailActivity backToMain(Intent started, Activity child) {
        mainScreen.pause().stop().restart();
        returnTo(mainScreen.get(), started, child);
        mainScreen.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return mainScreen.get();
    }

    /** The Settings tab shows again: the pager on its last page, the title "Settings". */
    private static void assertOnSettingsTab(StationDetailActivity main) {
        assertEquals(4, ((ViewPager) main.findViewById(R.id.myViewPager)).getCurrentItem());
        assertEquals(main.getString(R.string.setting), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    private static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    private static ExpandableListView list(EquipmentManageActivity em) {
        return em.findViewById(R.id.expanded_list);
    }

    private static DeviceOverviewResult.DataBean gateway(EquipmentManageActivity em, int i) {
        return (DeviceOverviewResult.DataBean) list(em).getExpandableListAdapter().getGroup(i);
    }

    /** Row `i` of the inverter grid under the first (expanded) gateway. */
    private static View inverter(EquipmentManageActivity em, int i) {
        RecyclerView grid = laidOut(list(em)).findViewById(R.id.recList);
        laidOut(grid);
        return grid.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View gatewayRow(EquipmentManageActivity em) {
        return laidOut(list(em)).getChildAt(0);
    }

    private static EquipmentManageActivity equipment(StationDetailActivity main) throws InterruptedException {
        EquipmentManageActivity em = open(main, R.id.equip_manage, EquipmentManageActivity.class);
        await(() -> list(em).getExpandableListAdapter().getGroupCount() > 0 || em.findViewById(R.id.no_device).getVisibility() == View.VISIBLE);
        return em;
    }


    /** Points the scanner stand-in at a QR code image holding `text`. */
    private void frame(String text) throws Exception {
        File qr = tmp.newFile();
        MatrixToImageWriter.writeToPath(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200), "PNG", qr.toPath());
        System.setProperty("zxing.frame", qr.getPath());
    }

    /** Taps `scan` on `screen`: the scanner opens, reads the frame and its result comes back to `screen`. */
    private static void scan(Activity screen, View scan) {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        returnTo(screen, started, next(started, CaptureActivity.class));
    }

    /** Taps the dialog's confirm button; toasts shown before it are forgotten. */
    private static void confirm(Dialog d) {
        ShadowToast.reset();
        d.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog addInverterDialog(EquipmentManageActivity em) {
        ShadowDialog.reset();
        gatewayRow(em).findViewById(R.id.add_layout).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Add an inverter to a gateway by scanning its code, add a gateway on the add screen; the list reloads. */
    @Test
    public void addInverterAndGateway() throws Exception {
        StationDetailActivity main = settingsTab();
        EquipmentManageActivity em = equipment(main);
        Dialog d = addInverterDialog(em);
        frame("SN:40110099");
        scan(em, d.findViewById(R.id.imageView));
        assertEquals("40110099", ((TextView) d.findViewById(R.id.content)).getText().toString());
        confirm(d);
        assertEquals(em.getString(R.string.add_success), awaitToast());
        await(() -> gateway(em, 0).getInvertorCount() == 2);
        assertEquals("40110099", ((TextView) inverter(em, 1).findViewById(R.id.number)).getText().toString());

        click(em, R.id.iv_addBtn);
        Intent started = shadowOf(em).getNextStartedActivity();
        AddEquipmentActivity add = next(started, AddEquipmentActivity.class);
        type(add, R.id.number, "30020002");
        click(add, R.id.confirm);
        assertEquals(em.getString(R.string.add_success), awaitToast());
        returnTo(em, started, add);
        await(() -> list(em).getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("30020002", gateway(em, 1).getGateWaySn());
    }

    /** The add screens' checks: a serial keeps its last 8 characters and must then be 8 digits (a scanned one a known
     *  model); a serial the server already has is refused with its message and the add screen stays open. */
    @Test
    public void serialChecks() throws Exception {
        StationDetailActivity main = settingsTab();
        EquipmentManageActivity em = equipment(main);
        Dialog d = addInverterDialog(em);
        ((TextView) d.findViewById(R.id.content)).setText("4011009");
        confirm(d);
        assertEquals(em.getString(R.string.snlength), awaitToast());

        d = addInverterDialog(em);
        frame("GW-99999999");
        scan(em, d.findViewById(R.id.imageView));
        assertEquals(em.getString(R.string.device_not_supported), awaitToast());
        assertEquals("", ((TextView) d.findViewById(R.id.content)).getText().toString());
        ((TextView) d.findViewById(R.id.content)).setText("INV-40020001");
        confirm(d);
        assertEquals("The device is already bound", awaitToast());

        click(em, R.id.iv_addBtn);
        AddEquipmentActivity add = next(em, AddEquipmentActivity.class);
        type(add, R.id.number, "gateway1");
        click(add, R.id.confirm);
        assertEquals(em.getString(R.string.snlength), awaitToast());
        frame("EVB 30020001");
        scan(add, add.findViewById(R.id.scan));
        assertEquals("30020001", ((TextView) add.findViewById(R.id.number)).getText().toString());
        click(add, R.id.confirm);
        assertEquals("The device is already bound", awaitToast());
        assertFalse(add.isFinishing());
        assertEquals(1, gateway(em, 0).getInvertorCount());
    }

    /** Rename a gateway and an inverter, delete the inverter, then the gateway; each reloads from the server. */
    @Test
    public void renameAndDeleteDevices() throws Exception {
        StationDetailActivity main = settingsTab();
        EquipmentManageActivity em = equipment(main);
        assertEquals("30020001\n1\nAdd inverter\nRename\nDelete\n", texts(gatewayRow(em)));

        gatewayRow(em).findViewById(R.id.edit_layout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(em.getString(R.string.enverBridge_alias), ((TextView) d.findViewById(R.id.title)).getText().toString());
        ((TextView) d.findViewById(R.id.content)).setText("Roof gateway");
        confirm(d);
        assertEquals(em.getString(R.string.edit_success), awaitToast());
        await(() -> "Roof gateway".equals(gateway(em, 0).getGatwayAlias()));

        inverter(em, 0).findViewById(R.id.edit).performClick();
        d = ShadowDialog.getLatestDialog();
        assertEquals(em.getString(R.string.mi_alias), ((TextView) d.findViewById(R.id.title)).getText().toString());
        ((TextView) d.findViewById(R.id.content)).setText("East inverter");
        confirm(d);
        assertEquals(em.getString(R.string.edit_success), awaitToast());
        assertEquals("East inverter", ((TextView) inverter(em, 0).findViewById(R.id.name)).getText().toString());

        // the server keeps the new name: the screen opened again shows it
        EquipmentManageActivity again = equipment(main);
        assertEquals("East inverter", ((TextView) inverter(again, 0).findViewById(R.id.name)).getText().toString());

        inverter(again, 0).findViewById(R.id.delete).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals(em.getString(R.string.delete_success), awaitToast());
        await(() -> gateway(again, 0).getInvertorCount() == 0);

        gatewayRow(again).findViewById(R.id.delete_layout).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals(em.getString(R.string.delete_success), awaitToast());
        await(() -> again.findViewById(R.id.no_device).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(again).getVisibility());
    }

    /** Night, light, then follow-system theme; each choice is kept and brings the user back to the Settings
     *  tab, though the theme change recreates the main screen, its pages and its station list request; night turns
     *  the Settings tab and the login screen dark with light text, light turns them back. */
    @Test
    public void themeChoice() throws Exception {
        forgetEarlierTestsActivities();
        StationDetailActivity main = settingsTab();
        click(main, R.id.light_night);
        Intent started = shadowOf(main).getNextStartedActivity();
        DarkModeActivity dark = next(started, DarkModeActivity.class);
        assertEquals(View.VISIBLE, dark.findViewById(R.id.systemMode_icon).getVisibility());
        click(dark, R.id.nightMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(MyConstants.isDarkMode);
        assertTrue(main.isDestroyed());
        stationShown(); // the re-created screen's own station list comes back before the result, as it usually does
        StationDetailActivity recreated = backToMain(started, dark);
        stationShown();
        assertOnSettingsTab(recreated);
        assertShows(recreated, R.id.light_night_text, true);
        assertShows(launch(), R.id.login_title, true);
        // the re-created Settings page still knows its station
        assertEquals("30020001", gateway(equipment(recreated), 0).getGateWaySn());

        click(recreated, R.id.light_night);
        started = shadowOf(recreated).getNextStartedActivity();
        dark = next(started, DarkModeActivity.class);
        assertEquals(View.VISIBLE, dark.findViewById(R.id.nightMode_icon).getVisibility());
        assertEquals(View.INVISIBLE, dark.findViewById(R.id.systemMode_icon).getVisibility());
        click(dark, R.id.lightMode);
        stationShown();
        recreated = backToMain(started, dark);
        assertShows(recreated, R.id.light_night_text, false);

        dark = open(recreated, R.id.light_night, DarkModeActivity.class);
        assertEquals(View.VISIBLE, dark.findViewById(R.id.lightMode_icon).getVisibility());
        click(dark, R.id.systemMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(dark.getSharedPreferences("enverappdata", Context.MODE_PRIVATE).getBoolean("allow_system", false));
        // the next main screen still opens on its station's home page by itself
        StationDetailActivity again = Robolectric.buildActivity(StationDetailActivity.class, mainScreen.getIntent()).setup().get();
        stationShown();
        assertEquals(again.getString(R.string.station_gaikuang), text(again, R.id.tv_title));
    }

    /** The screen's window background and `label`'s text: dark and light at night, light and dark by day. */
    private static void assertShows(Activity a, int label, boolean night) {
        assertEquals(night, Color.luminance(((ColorDrawable) a.getWindow().getDecorView().getBackground()).getColor()) < 0.5f);
        assertEquals(night, Color.luminance(((TextView) a.findViewById(label)).getCurrentTextColor()) > 0.5f);
    }

    /** AppCompat keeps weak references to the delegates of every activity created in this JVM; a night-mode change
     *  recreates them all, and those of earlier tests belong to a looper that is gone. Only this test's stay. */
    @SuppressWarnings("unchecked")
    private static void forgetEarlierTestsActivities() throws Exception {
        java.lang.reflect.Field all = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        all.setAccessible(true);
        java.lang.reflect.Field host = Class.forName("androidx.appcompat.app.AppCompatDelegateImpl").getDeclaredField("mHost");
        host.setAccessible(true);
        synchronized (AppCompatDelegate.class) {
            java.util.Iterator<java.lang.ref.WeakReference<AppCompatDelegate>> it = ((java.util.Collection<java.lang.ref.WeakReference<AppCompatDelegate>>) all.get(null)).iterator();
            while (it.hasNext()) {
                AppCompatDelegate d = it.next().get();
                Object h = d == null ? null : host.get(d);
                if (!(h instanceof android.app.Activity) || ((android.app.Activity) h).getApplication() != RuntimeEnvironment.getApplication()) it.remove();
            }
        }
    }

    /** Pick a language; it is kept, the main screen takes its locale and shows the Settings tab again. */
    @Test
    public void languageChoice() throws Exception {
        StationDetailActivity main = settingsTab();
        click(main, R.id.select_language);
        Intent started = shadowOf(main).getNextStartedActivity();
        LanguageActivity lang = next(started, LanguageActivity.class);
        assertEquals(main.getString(R.string.language_set), ((TextView) lang.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = laidOut(lang.findViewById(R.id.recycle));
        View deutsch = rows.findViewHolderForAdapterPosition(7).itemView;
        assertEquals("Deutsch", ((TextView) deutsch.findViewById(R.id.tv_timezone)).getText().toString());
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_image).getVisibility());
        assertEquals(View.INVISIBLE, deutsch.findViewById(R.id.select_image).getVisibility());
        deutsch.findViewById(R.id.layout).performClick();
        assertEquals(2006, shadowOf(lang).getResultCode());
        backToMain(started, lang);
        assertOnSettingsTab(main);
        assertEquals(Locale.GERMANY, main.getResources().getConfiguration().getLocales().get(0));

        lang = open(main, R.id.select_language, LanguageActivity.class);
        rows = laidOut(lang.findViewById(R.id.recycle));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.select_image).getVisibility());
        click(lang, R.id.iv_titlebar_left);
        assertTrue(lang.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lang).getResultCode());
        shownIn(main, "Sprache", "Anmelden", "Benutzername oder Passwort falsch");
        // the station screens too: editing (the Settings tab's row) and creating (an account with no station)
        EditStationActivity edit = open(settingsTab(), R.id.add_station, EditStationActivity.class);
        shownOn(edit, "Speichern", "Zeitzone auswählen", "Land auswählen");
        assertEquals("Installateur", ((TextView) edit.findViewById(R.id.et_name)).getHint().toString());
        server.apply("account,new@example.com,newpass1,4");
        shownOn(next(signIn(launch(), "new@example.com", "newpass1"), AddStationActivity.class),
                "Anlage anlegen", "Speichern", "Zeitzone auswählen", "Land auswählen", "Installateur", "Telefon", "Seriennummern");

        // list row, then the Settings tab's label, the login button and errorcode_<lang>.json's 1001 message
        String[][] picks = {{"6", "Język", "Zaloguj", "Nieprawidłowa nazwa użytkownika lub hasło"},
                {"1", "语言", "登录", "用户名或密码错误"}, {"2", "Language", "Log in", "Wrong user name or password"}};
        for (String[] p : picks) {
            main = settingsTab();
            click(main, R.id.select_language);
            started = shadowOf(main).getNextStartedActivity();
            lang = next(started, LanguageActivity.class);
            laidOut(lang.<RecyclerView>findViewById(R.id.recycle)).findViewHolderForAdapterPosition(Integer.parseInt(p[0])).itemView.findViewById(R.id.layout).performClick();
            shownIn(backToMain(started, lang), p[1], p[2], p[3]);
        }
    }

    /** Each of `labels` is one of the texts (or hints of empty fields) that `screen` shows. */
    private static void shownOn(Activity screen, String... labels) {
        String shown = texts(screen.getWindow().getDecorView());
        for (String label : labels) assertTrue(label + " in\n" + shown, shown.contains(label + "\n"));
    }

    /** The Settings tab shows `label`; after logging out the login screen shows `login` and a refused sign-in `error`. */
    private static void shownIn(StationDetailActivity main, String label, String login, String error) throws InterruptedException {
        assertEquals(label, text(main, R.id.language_set));
        click(main, R.id.log_out);
        LoginActivity screen = next(main, LoginActivity.class);
        assertEquals(login, text(screen, R.id.login));
        type(screen, R.id.user, "owner@example.com");
        type(screen, R.id.pass, "wrong");
        click(screen, R.id.login);
        assertEquals(error, awaitToast());
    }

    /** The typeface screen, opened from its Settings row, lists the font assets; the pick is kept and the
     *  Settings tab shows again in it. */
    @Test
    public void typefaceChoice() throws Exception {
        StationDetailActivity main = settingsTab();
        TextView label = main.findViewById(R.id.typeface_set);
        assertEquals(TypeFaceUtil.findMatchedFontFamily("Roboto-Medium"), label.getTypeface());
        click(main, R.id.select_typeface);
        Intent started = shadowOf(main).getNextStartedActivity();
        TypefaceActivity fonts = next(started, TypefaceActivity.class);
        RecyclerView rows = laidOut(fonts.findViewById(R.id.recycle));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) names.append(texts(rows.getChildAt(i)));
        assertEquals("Default\nRaleway-Regular\nRoboto-Medium\npingfang_regular\nroboto_regular\n", names.toString());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        assertEquals(0, SPUtil.getInstance().getSelectTypeface());
        assertEquals(2007, shadowOf(fonts).getResultCode());
        backToMain(started, fonts);
        assertOnSettingsTab(main);
        assertSame(Typeface.DEFAULT, label.getTypeface());
        assertSame(Typeface.DEFAULT, ((TextView) main.findViewById(R.id.tv_title)).getTypeface());
    }

    /** The company page and its way back; the hotline opens the dialer with the number. */
    @Test
    public void companyPageAndHotline() throws Exception {
        StationDetailActivity main = settingsTab();
        CompanyProfileActivity company = open(main, R.id.company_profile, CompanyProfileActivity.class);
        assertEquals(main.getString(R.string.com_jieshao) + "\n" + main.getString(R.string.company_profile_text) + "\n",
                texts(company.findViewById(android.R.id.content)));
        click(company, R.id.iv_titlebar_left);
        assertTrue(company.isFinishing());

        click(main, R.id.tel);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+86 000 0000 0000", dial.getDataString());
    }

    /** Log out: the login screen comes back as a new task and the main screen closes. */
    @Test
    public void logOut() throws Exception {
        StationDetailActivity main = settingsTab();
        click(main, R.id.log_out);
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
        assertTrue(main.isFinishing());
        next(i, LoginActivity.class);
    }
}
