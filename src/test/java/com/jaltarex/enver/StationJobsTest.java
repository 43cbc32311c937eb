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
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaltarex.enver.activity.AddStationActivity;
import com.jaltarex.enver.activity.ContentsActivity;
import com.jaltarex.enver.activity.DarkModeActivity;
import com.jaltarex.enver.activity.EditStationActivity;
import com.jaltarex.enver.activity.EnverPriceListActivity;
import com.jaltarex.enver.activity.LanguageActivity;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.SearchResultActivity;
import com.jaltarex.enver.activity.SelectCountryActivity;
import com.jaltarex.enver.activity.StationAllDetailActivity;
import com.jaltarex.enver.activity.StationDetailActivity;
import com.jaltarex.enver.activity.StationListActivity;
import com.jaltarex.enver.activity.TimeZoneActivity;
import com.jaltarex.enver.activity.TypefaceActivity;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.bean.DevicesResult;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.fragment.WarningFragment;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.SPUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.valvofen.mylibrary.utils.LocaleUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import cloudstub.CloudServer;

/** The main screen and the stations: their list, overview, create, edit, the pager and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StationJobsTest {
    private static final String HOME_ROOF = "8B61D0E2F4A34C7F9E2A5D1C6B7E8F90", SOLAR_FARM = "12DD1AC14EAF43A393A6A106260E5956";
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        Host.providers();
        // FileProvider keeps the paths of its first use; each test has its own data directories
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new java.util.HashMap<>());
    }

    @After
    public void tearDown() {
        server.stop();
        StationDetailActivity.ifCanShowHomePage = true;
        System.clearProperty("zxing.frame");
    }

    /** Lets queued frames run, so lists lay out their rows. */
    private static void frames() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static RecyclerView list(Activity a, int id) {
        frames();
        return a.findViewById(id);
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        frames();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowName(RecyclerView rv, int position) {
        return text(row(rv, position), R.id.stationName);
    }

    /** The first row's name once a reply has replaced it. */
    private static String awaitFirstRow(Activity a, String not) throws InterruptedException {
        String[] got = new String[1];
        await(() -> {
            RecyclerView rv = list(a, R.id.recyclerView);
            return rv.getAdapter().getItemCount() > 0 && !(got[0] = rowName(rv, 0)).equals(not);
        });
        return got[0];
    }

    /**
     * A finger dragging the list down from its top and letting go. SwipeRefreshLayout starts
     * refreshing when its spinner's animation ends; Robolectric's legacy graphics steps view
     * animations but never calls View.onAnimationEnd, so that call is made here as a drawn frame would.
     */
    private static void pullDown(ViewGroup v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 5 + i * 40, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 405, 0));
        frames();
        for (int i = 0; i < v.getChildCount(); i++) {
            if (v.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                ReflectionHelpers.callInstanceMethod(v.getChildAt(i), "onAnimationEnd");
            }
        }
    }

    /** The screen `caller` started next, built, with the intent it was started with. */
    private static <T extends Activity> T opened(Activity caller, Class<T> cls, Intent[] started) {
        started[0] = shadowOf(caller).getNextStartedActivity();
        return next(started[0], cls);
    }

    /** Taps the row of a picker list whose text is `label`, once the list has loaded. */
    private static void pick(Activity a, int listId, int textId, String label) throws InterruptedException {
        await(() -> list(a, listId).getAdapter().getItemCount() > 0);
        RecyclerView rv = list(a, listId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (text(row, textId).equals(label)) {
                (textId == R.id.tv_timezone ? row.findViewById(R.id.layout) : row).performClick();
                frames();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps item `position` of the photo source sheet (0 gallery, 1 camera). */
    private static void photoSource(Activity a, int viewId, int position) {
        click(a, viewId);
        frames();
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lv_upload_dialog);
        sheet.getChildAt(position).performClick();
        frames();
    }

    private static File jpeg(int w, int h) throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    private static String value(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** An HTTPAPI call made for the test, its reply once it comes. */
    private static CallBackModule call(Consumer<HttpCallBack> request) throws InterruptedException {
        CallBackModule[] got = new CallBackModule[1];
        request.accept(new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule back) {
                got[0] = back;
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        });
        await(() -> got[0] != null);
        return got[0];
    }

    /** Twenty-four more stations of the installer, created before the others, and one inverter producing now, with an alarm. */
    private void morePlants() {
        for (int i = 1; i <= 24; i++) {
            server.apply(String.format("station,P%02d,installer@example.com,Park %02d,%d,0.2,EUR,0,Bonn,NW,DE,2023-01-%02d 08:00,0", i, i, i, i));
        }
        server.apply("gateway,P07,30070001");
        server.apply("inverter,30070001,40070001");
        String now = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        server.apply("reading,40070001," + now + ",1800");
        server.apply("alarm,40070001," + now + ",,Isolation fault,0");
    }

    @Test
    public void stationListSortsPagesSearchesOpensEditsAndDeletes() throws Exception {
        morePlants();
        LoginActivity login = launch();
        StationListActivity stations = next(signIn(login, "admin@example.com", "admin123"), StationListActivity.class);
        assertEquals("Park 01", awaitFirstRow(stations, ""));
        await(() -> value(stations, R.id.stationNum).equals("26"));
        assertEquals("1", value(stations, R.id.online_num));
        assertEquals(View.GONE, stations.findViewById(R.id.iv_titlebar_right).getVisibility());

        click(stations, R.id.create_time);
        assertEquals("Home Roof", awaitFirstRow(stations, "Park 01"));
        click(stations, R.id.kw_power);
        assertEquals("Solar Farm Nord", awaitFirstRow(stations, "Home Roof"));
        click(stations, R.id.kw_power);
        assertEquals("Park 07", awaitFirstRow(stations, "Solar Farm Nord"));
        click(stations, R.id.state);
        assertEquals("Park 01", awaitFirstRow(stations, "Park 07"));
        RecyclerView rv = list(stations, R.id.recyclerView);
        assertEquals(20, rv.getAdapter().getItemCount());

        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() == 26);
        assertEquals("Solar Farm Nord", rowName(rv, 25));
        rv.scrollToPosition(0);
        frames();
        pullDown(stations.findViewById(R.id.swipeRefreshLayout));
        await(() -> rv.getAdapter().getItemCount() == 20);

        EditText search = stations.findViewById(R.id.search_content);
        search.setText("park 1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity found = next(stations, SearchResultActivity.class);
        await(() -> list(found, R.id.recycle).getAdapter().getItemCount() == 10);
        row(list(found, R.id.recycle), 0).performClick();
        Intent open = shadowOf(found).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P10", open.getStringExtra("StationID"));

        row(rv, 0).performClick();
        open = shadowOf(stations).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Park 01", open.getStringExtra("StationName"));
        row(rv, 0).findViewById(R.id.edit).performClick();
        open = shadowOf(stations).getNextStartedActivity();
        assertEquals(EditStationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P01", open.getStringExtra("StationID"));

        ShadowDialog.reset();
        row(rv, 0).findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cancel).performClick();
        frames();
        assertEquals("Park 01", rowName(rv, 0));
        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(stations.getString(R.string.delete_success), awaitToast());
        await(() -> value(stations, R.id.stationNum).equals("25"));
        assertEquals("Park 02", awaitFirstRow(stations, "Park 01"));
    }

    @Test
    public void deletingAStationTwiceShowsTheServerError() throws Exception {
        LoginActivity login = launch();
        StationListActivity stations = next(signIn(login, "installer@example.com", "install1"), StationListActivity.class);
        assertEquals("Solar Farm Nord", awaitFirstRow(stations, ""));
        View first = row(list(stations, R.id.recyclerView), 0);
        first.findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.delete).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        ask.findViewById(R.id.confirm).performClick();
        assertEquals(stations.getString(R.string.delete_success), awaitToast());
        await(() -> stations.findViewById(R.id.no_station).getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        again.findViewById(R.id.confirm).performClick();
        assertEquals("The station does not exist", awaitToast());
        click(stations, R.id.add2);
        assertEquals(AddStationActivity.class.getName(), shadowOf(stations).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allStationsOverviewShowsCountsAndEnergy() throws Exception {
        morePlants();
        LoginActivity login = launch();
        StationListActivity stations = next(signIn(login, "admin@example.com", "admin123"), StationListActivity.class);
        click(stations, R.id.iv_titlebar_right2);
        StationAllDetailActivity all = next(stations, StationAllDetailActivity.class);
        await(() -> value(all, R.id.stationNum).equals("26"));
        assertEquals("1", value(all, R.id.online_num));
        assertEquals("25", value(all, R.id.offline));
        assertEquals("1", value(all, R.id.warning_num));
        assertEquals("0.15 kWh", value(all, R.id.eday));
        assertEquals("0.15 kWh", value(all, R.id.emonth));
        assertEquals("3.14 kWh", value(all, R.id.etotal));
        assertEquals("3.133", value(all, R.id.co2_total));
        click(all, R.id.iv_titlebar_left);
        assertTrue(all.isFinishing());
    }

    @Test
    public void createStationWithPickersScannedSnAndPhoto() throws Exception {
        server.apply("account,new@example.com,newpass1,4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        LoginActivity login = launch();
        AddStationActivity add = next(signIn(login, "new@example.com", "newpass1"), AddStationActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the currency list, until which save does nothing
        assertEquals("new@example.com", value(add, R.id.et_stationname));
        type(add, R.id.et_stationname, "Roof Two");
        type(add, R.id.et_capacity, "7,5");
        type(add, R.id.et_dianjia, "0.31");
        type(add, R.id.et_city, "Gdansk");
        type(add, R.id.et_street, "Long St 1");
        type(add, R.id.et_name, "Jan");
        type(add, R.id.et_tel, "48123456");

        Intent[] started = new Intent[1];
        click(add, R.id.choose_time_zone);
        TimeZoneActivity zones = opened(add, TimeZoneActivity.class, started);
        assertEquals("Select time zone", text(zones, R.id.tv_title));
        pick(zones, R.id.recycle, R.id.tv_timezone, "(UTC+01:00)");
        returnTo(add, started[0], zones);
        assertEquals("UTC+01:00", value(add, R.id.time_zone));
        click(add, R.id.choose_country);
        SelectCountryActivity regions = opened(add, SelectCountryActivity.class, started);
        pick(regions, R.id.recycle, R.id.tv_region_type, "Poland");
        pick(regions, R.id.recycle, R.id.tv_region_type, "Masovia");
        returnTo(add, started[0], regions);
        assertEquals("Poland.Masovia", value(add, R.id.country));
        click(add, R.id.choose_currency_layout);
        EnverPriceListActivity currencies = opened(add, EnverPriceListActivity.class, started);
        pick(currencies, R.id.recycle, R.id.tv_timezone, "PLN(zł)");
        returnTo(add, started[0], currencies);
        assertEquals("PLN", value(add, R.id.choose_currency));

        RecyclerView sns = list(add, R.id.rec_station_set);
        ((EditText) row(sns, 0).findViewById(R.id.edt_sn)).setText("30050001");
        click(add, R.id.add_sn);
        File qr = File.createTempFile("qrcode", ".png");
        MatrixToImageWriter.writeToPath(new QRCodeWriter().encode("EVB-GW-30050002", BarcodeFormat.QR_CODE, 200, 200), "PNG", qr.toPath());
        System.setProperty("zxing.frame", qr.getPath());
        row(list(add, R.id.rec_station_set), 1).findViewById(R.id.iv_sn_add_Scan).performClick();
        CaptureActivity scanner = opened(add, CaptureActivity.class, started);
        returnTo(add, started[0], scanner);
        assertEquals("30050002", ((EditText) row(list(add, R.id.rec_station_set), 1).findViewById(R.id.edt_sn)).getText().toString());

        photoSource(add, R.id.down_picture, 0);
        Intent gallery = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg(40, 30))));
        photoSource(add, R.id.camera, 1);
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.jaltarex.enver.fileProvider", shot.getAuthority());
        // the camera app stores its picture where the FileProvider uri points (external-cache-path ".")
        java.nio.file.Files.copy(jpeg(64, 48).toPath(), new File(add.getExternalCacheDir(), shot.getLastPathSegment()).toPath());
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> {
            frames(); // Picasso hands decoded pictures over in batches 200 ms apart
            android.graphics.drawable.Drawable shown = ((android.widget.ImageView) add.findViewById(R.id.picture)).getDrawable();
            return shown != null && shown.getIntrinsicWidth() == 64;
        });

        click(add, R.id.iv_titlebar_right);
        assertEquals(add.getString(R.string.create_success), awaitToast());
        assertTrue(add.isFinishing());

        CallBackModule q = call(cb -> HTTPAPI.getInstance().QueryStations(add, "", "", "1", "20", cb));
        com.jaltarex.enver.bean.StationListResult.DataBean made = q.toBean(com.jaltarex.enver.bean.StationListResult.class).getData().get(0);
        assertEquals("Roof Two", made.getStationName());
        assertEquals(7.5, made.getCapacity(), 0);
        CallBackModule info = call(cb -> HTTPAPI.getInstance().GetStationInfo(add, made.getStationID(), cb));
        com.jaltarex.enver.bean.StationInfoResult.DataBean d = info.toBean(com.jaltarex.enver.bean.StationInfoResult.class).getData();
        assertEquals("0.31 PLN 1 PL MZ Gdansk Long St 1 Jan 48123456", String.join(" ", d.getPrice(), d.getCurrency(), d.getTimeZone(),
                d.getCountryID(), d.getProvinceID(), d.getCity(), d.getAddress(), d.getInstaller(), d.getTel()));
        CallBackModule devices = call(cb -> HTTPAPI.getInstance().Devices(add, made.getStationID(), cb));
        assertEquals(2, devices.toBean(DevicesResult.class).getData().getBridges().size());
        HttpURLConnection img = (HttpURLConnection) new URL(made.getStationImg()).openConnection();
        assertEquals(200, img.getResponseCode());
        assertEquals("image/jpeg", img.getContentType());
    }

    @Test
    public void createStationRefusesWhatItsChecksOrTheServerRefuse() throws Exception {
        server.apply("account,new@example.com,newpass1,4");
        LoginActivity login = launch();
        AddStationActivity add = next(signIn(login, "new@example.com", "newpass1"), AddStationActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the currency list, until which save does nothing
        EditText sn = row(list(add, R.id.rec_station_set), 0).findViewById(R.id.edt_sn);
        String[][] steps = {
                // field, text, the toast that follows a tap on save
                {null, null, add.getString(R.string.snlength)},
                {"sn", "1234567", add.getString(R.string.snlength)},
                {"sn", "30060001", add.getString(R.string.capacityError)},
                {"capacity", "10000000", add.getString(R.string.capacityError)},
                {"capacity", "9999999", add.getString(R.string.priceError)},
                {"price", "100000", add.getString(R.string.priceError)},
                {"price", "0.2", null},
                {"tel", "abc", add.getString(R.string.phonenubError)},
                {"tel", "", null},
                {"name", "A station with a name of 33 bytes", add.getString(R.string.stationNameError)},
                {"name", "", "A parameter is missing or invalid"},
                {"name", "Shed", null},
                {"sn", "30010001", "The device is already bound"},
        };
        for (String[] step : steps) {
            if (step[0] != null) {
                switch (step[0]) {
                    case "sn": sn.setText(step[1]); break;
                    case "capacity": type(add, R.id.et_capacity, step[1]); break;
                    case "price": type(add, R.id.et_dianjia, step[1]); break;
                    case "tel": type(add, R.id.et_tel, step[1]); break;
                    default: type(add, R.id.et_stationname, step[1]); break;
                }
            }
            if (step[2] != null) {
                click(add, R.id.iv_titlebar_right);
                assertEquals(step[1], step[2], awaitToast());
            }
        }
        assertFalse(add.isFinishing());
        sn.setText("30060001");
        click(add, R.id.iv_titlebar_right);
        assertEquals(add.getString(R.string.create_success), awaitToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void editStationFromListAndFromSettings() throws Exception {
        LoginActivity login = launch();
        StationListActivity stations = next(signIn(login, "installer@example.com", "install1"), StationListActivity.class);
        assertEquals("Solar Farm Nord", awaitFirstRow(stations, ""));
        row(list(stations, R.id.recyclerView), 0).findViewById(R.id.edit).performClick();
        EditStationActivity edit = next(stations, EditStationActivity.class);
        await(() -> value(edit, R.id.et_stationname).equals("Solar Farm Nord"));
        assertEquals("12.5 0.3 EUR UTC+01:00 DE.HH Hamburg", String.join(" ", value(edit, R.id.et_capacity), value(edit, R.id.et_dianjia),
                value(edit, R.id.choose_currency), value(edit, R.id.time_zone), value(edit, R.id.country), value(edit, R.id.et_city)));
        type(edit, R.id.et_stationname, "Solar Farm Süd");
        type(edit, R.id.et_capacity, "15");
        type(edit, R.id.et_street, "Hafenstr. 2");
        Intent[] started = new Intent[1];
        click(edit, R.id.choose_time_zone);
        TimeZoneActivity zones = opened(edit, TimeZoneActivity.class, started);
        pick(zones, R.id.recycle, R.id.tv_timezone, "(UTC+05:30)");
        returnTo(edit, started[0], zones);
        click(edit, R.id.choose_country);
        SelectCountryActivity regions = opened(edit, SelectCountryActivity.class, started);
        pick(regions, R.id.recycle, R.id.tv_region_type, "Germany");
        pick(regions, R.id.recycle, R.id.tv_region_type, "Berlin");
        returnTo(edit, started[0], regions);
        click(edit, R.id.choose_currency);
        EnverPriceListActivity currencies = opened(edit, EnverPriceListActivity.class, started);
        pick(currencies, R.id.recycle, R.id.tv_timezone, "CHF(CHF)");
        returnTo(edit, started[0], currencies);
        assertEquals("UTC+05:30 Germany.Berlin CHF", String.join(" ", value(edit, R.id.time_zone), value(edit, R.id.country), value(edit, R.id.choose_currency)));
        click(edit, R.id.iv_titlebar_right);
        assertEquals(edit.getString(R.string.edit_success), awaitToast());
        assertTrue(edit.isFinishing());
        android.app.Instrumentation back = ReflectionHelpers.getField(stations, "mInstrumentation");
        back.callActivityOnPause(stations);
        back.callActivityOnResume(stations);
        assertEquals("Solar Farm Süd", awaitFirstRow(stations, "Solar Farm Nord"));
        assertEquals("15.00", text(row(list(stations, R.id.recyclerView), 0), R.id.total_power));
        SPUtil.getInstance().saveLanguage(7); // Deutsch groups numbers with dots; the server's hours keep their decimal dot
        try {
            row(list(stations, R.id.recyclerView), 0).findViewById(R.id.edit).performClick();
            EditStationActivity again = next(stations, EditStationActivity.class);
            await(() -> value(again, R.id.et_stationname).equals("Solar Farm Süd"));
            assertEquals("UTC+05:30", value(again, R.id.time_zone));
        } finally {
            SPUtil.getInstance().saveLanguage(0);
            LocaleUtil.setCurLocale(Locale.getDefault());
        }

        StationDetailActivity main = next(signIn(launch(), "owner@example.com", "owner123"), StationDetailActivity.class);
        await(() -> HOME_ROOF.equals(MyConstants.curHomePageStationId));
        frames();
        tab(main, R.id.bottom_layout_end_user, R.id.id_tab_bottom_setting);
        click(main, R.id.add_station);
        EditStationActivity basic = next(main, EditStationActivity.class);
        await(() -> value(basic, R.id.et_stationname).equals("Home Roof"));
        assertEquals("5.2 0.28 PLN UTC+01:00 PL.MA Krakow", String.join(" ", value(basic, R.id.et_capacity), value(basic, R.id.et_dianjia),
                value(basic, R.id.choose_currency), value(basic, R.id.time_zone), value(basic, R.id.country), value(basic, R.id.et_city)));
    }

    @Test
    public void editStationRefusesBadValuesAndStationsNotOwned() throws Exception {
        StationDetailActivity main = next(signIn(launch(), "demo@example.com", "demo123"), StationDetailActivity.class);
        await(() -> SOLAR_FARM.equals(MyConstants.curHomePageStationId));
        frames();
        tab(main, R.id.bottom_layout, R.id.id_tab_bottom_setting);
        click(main, R.id.add_station);
        EditStationActivity edit = next(main, EditStationActivity.class);
        await(() -> value(edit, R.id.et_stationname).equals("Solar Farm Nord"));
        type(edit, R.id.et_capacity, "abc");
        click(edit, R.id.iv_titlebar_right);
        assertEquals(edit.getString(R.string.capacityError), awaitToast());
        type(edit, R.id.et_capacity, "12.5");
        type(edit, R.id.et_stationname, "");
        click(edit, R.id.iv_titlebar_right);
        assertEquals(edit.getString(R.string.stationNameError), awaitToast());
        type(edit, R.id.et_stationname, "Mine now");
        click(edit, R.id.iv_titlebar_right);
        assertEquals("No permission for this operation", awaitToast());
        assertFalse(edit.isFinishing());
    }

    /** Taps a tab of the bottom bar `barId` (both bars hold the same tab ids). */
    private static void tab(Activity a, int barId, int tabId) {
        ShadowToast.reset();
        ShadowDialog.reset();
        a.findViewById(barId).findViewById(tabId).performClick();
        frames();
    }

    private static int page(Activity a) {
        return ((ViewPager) a.findViewById(R.id.myViewPager)).getCurrentItem();
    }

    @Test
    public void mainScreenPagerTabsAndBarsByRole() throws Exception {
        LoginActivity login = launch();
        StationDetailActivity owner = next(signIn(login, "owner@example.com", "owner123"), StationDetailActivity.class);
        assertEquals(View.VISIBLE, owner.findViewById(R.id.bottom_layout_end_user).getVisibility());
        assertEquals(View.GONE, owner.findViewById(R.id.bottom_layout).getVisibility());
        await(() -> HOME_ROOF.equals(MyConstants.curHomePageStationId));
        frames();
        assertEquals(0, page(owner));
        assertEquals(owner.getString(R.string.station_gaikuang), value(owner, R.id.tv_title));
        int[][] userTabs = {{R.id.id_tab_bottom_curve, 1, R.string.cur}, {R.id.id_tab_bottom_device, 2, R.string.dev},
                {R.id.id_tab_bottom_setting, 4, R.string.setting}, {R.id.id_tab_bottom_home, 0, R.string.station_gaikuang}};
        for (int[] t : userTabs) {
            tab(owner, R.id.bottom_layout_end_user, t[0]);
            assertEquals(t[1], page(owner));
            assertEquals(owner.getString(t[2]), value(owner, R.id.tv_title));
        }

        StationListActivity stations = next(signIn(login, "admin@example.com", "admin123"), StationListActivity.class);
        awaitFirstRow(stations, "");
        row(list(stations, R.id.recyclerView), 1).performClick();
        StationDetailActivity admin = next(stations, StationDetailActivity.class);
        assertEquals(HOME_ROOF, admin.getIntent().getStringExtra("StationID"));
        assertEquals(View.VISIBLE, admin.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.bottom_layout_end_user).getVisibility());
        await(() -> SOLAR_FARM.equals(MyConstants.curHomePageStationId));
        frames();
        tab(admin, R.id.bottom_layout, R.id.id_tab_bottom_alert);
        assertEquals(3, page(admin));
        assertEquals(admin.getString(R.string.warning_info), value(admin, R.id.tv_title));
        click(admin, R.id.iv_titlebar_left);
        assertTrue(admin.isFinishing());

        StationDetailActivity demo = next(signIn(login, "demo@example.com", "demo123"), StationDetailActivity.class);
        assertEquals(View.VISIBLE, demo.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, demo.findViewById(R.id.bottom_layout).findViewById(R.id.id_tab_bottom_alert).getVisibility());
        await(() -> SOLAR_FARM.equals(MyConstants.curHomePageStationId));
    }

    @Test
    public void mainScreenTakesTheResultsOfSettingsScreens() throws Exception {
        Intent signedIn = signIn(launch(), "owner@example.com", "owner123");
        StationDetailActivity main;
        // The server answers nothing until this block ends, so the dark-mode result (2008) comes
        // before the station list, as it does when the screen is re-created after the mode changes.
        synchronized (server) {
            main = next(signedIn, StationDetailActivity.class);
            tab(main, R.id.bottom_layout_end_user, R.id.id_tab_bottom_setting);
            click(main, R.id.light_night);
            Intent dark = shadowOf(main).getNextStartedActivity();
            assertEquals(DarkModeActivity.class.getName(), dark.getComponent().getClassName());
            shadowOf(main).receiveResult(dark, 2008, new Intent());
            assertFalse(StationDetailActivity.ifCanShowHomePage);
        }
        await(() -> HOME_ROOF.equals(MyConstants.curHomePageStationId));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, page(main));
        assertEquals(main.getString(R.string.setting), value(main, R.id.tv_title));
        assertTrue(StationDetailActivity.ifCanShowHomePage);

        Object[][] results = {{R.id.select_language, LanguageActivity.class, 2006}, {R.id.select_typeface, TypefaceActivity.class, 2007}};
        for (Object[] r : results) {
            tab(main, R.id.bottom_layout_end_user, R.id.id_tab_bottom_home);
            assertEquals(0, page(main));
            main.findViewById(R.id.bottom_layout_end_user).findViewById(R.id.id_tab_bottom_setting).performClick();
            frames();
            click(main, (Integer) r[0]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), started.getComponent().getClassName());
            tab(main, R.id.bottom_layout_end_user, R.id.id_tab_bottom_home);
            shadowOf(main).receiveResult(started, (Integer) r[2], new Intent());
            frames();
            assertEquals(4, page(main));
            assertEquals(main.getString(R.string.setting), value(main, R.id.tv_title));
        }
    }

    @Test
    public void contentsActivityHostsTheNamedFragment() throws Exception {
        signIn(launch(), "owner@example.com", "owner123");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContentsActivity.class)
                .putExtra("fragment", WarningFragment.class.getName()).putExtra("StationID", HOME_ROOF);
        ContentsActivity host = Robolectric.buildActivity(ContentsActivity.class, i).setup().get();
        frames();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.contents_container);
        assertEquals(WarningFragment.class, shown.getClass());
        assertEquals(HOME_ROOF, shown.getArguments().getString("StationID"));
        assertTrue(shown.isResumed());
        assertTrue(((ViewGroup) host.findViewById(R.id.contents_container)).getChildCount() > 0);

        ShadowToast.reset();
        ContentsActivity wrong = Robolectric.buildActivity(ContentsActivity.class,
                new Intent(host, ContentsActivity.class).putExtra("fragment", "com.jaltarex.enver.fragment.NoSuchFragment")).setup().get();
        assertNull(wrong.getSupportFragmentManager().findFragmentById(R.id.contents_container));
        assertTrue(awaitToast().startsWith("err:"));
        ContentsActivity none = Robolectric.buildActivity(ContentsActivity.class, new Intent(host, ContentsActivity.class)
                .putExtra("fragment", String.class.getName())).setup().get();
        assertNull(none.getSupportFragmentManager().findFragmentById(R.id.contents_container));
    }
}
