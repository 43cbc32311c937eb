package com.jaltarex.enver;

import static com.jaltarex.enver.Cloud.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.jaltarex.enver.activity.InverterCurveActivity;
import com.jaltarex.enver.activity.LoginActivity;
import com.jaltarex.enver.activity.StationDetailActivity;
import com.jaltarex.enver.constant.MyConstants;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import cloudstub.CloudServer;

/** The station's tabs (home, charts, devices, one inverter's curves, alarms) against the cloud server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {
    private static final String HOME_ROOF = "8B61D0E2F4A34C7F9E2A5D1C6B7E8F90", FARM = "12DD1AC14EAF43A393A6A106260E5956";
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        MyConstants.curLoadingPage = 0; // a fresh start opens the charts on the day
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stations' wall clock (both are UTC+1), minutes as the data file writes them. */
    private static String stationNow() {
        return LocalDateTime.now(ZoneOffset.ofHours(1)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** Sign-in as a user would; the main screen it opens. */
    private static StationDetailActivity signIn(String user, String pass) throws InterruptedException {
        LoginActivity login = launch();
        type(login, R.id.user, user);
        type(login, R.id.pass, pass);
        click(login, R.id.login);
        Intent i = awaitNext(login);
        if (i.getComponent().getClassName().endsWith("StationListActivity")) {
            // the station list's "into" on a row: StationDetailActivity with the row's station
            i = new Intent(login, StationDetailActivity.class).putExtra("StationID", FARM).putExtra("StationName", "Solar Farm Nord");
        }
        return next(i, StationDetailActivity.class);
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) fail("no reply in time");
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps a tab of the bottom bar; the view of the page it opens. */
    private static View tab(StationDetailActivity a, int bar, int id) {
        a.findViewById(bar).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page(a);
    }

    /** The view of the pager's current page (each page has its own views with the same ids). */
    private static View page(StationDetailActivity a) {
        ViewPager pager = a.findViewById(R.id.myViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The popup list a drop-down button opened, its row `row` tapped. */
    private static void pick(int row) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = pop.getContentView().findViewById(R.id.pop_listView);
        list.getAdapter().getView(row, null, list).findViewById(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a wheel of the date picker dialog until the item at `index` is chosen. */
    private static void scroll(Dialog dialog, int wheelId, int index) {
        PickerView wheel = dialog.findViewById(wheelId);
        int rows = index - wheel.getSelectedIndex();
        float row = wheel.getHeight() > 0 ? wheel.getHeight() / 5f : 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int i = 1; i <= Math.abs(rows); i++)
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 - Math.signum(rows) * row * i, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 - rows * row, 0));
    }

    /** The Charts tab's date picker (years from 2000), its wheels turned to the given day, confirmed; waits for the day's curve. */
    private static void pickDate(View page, int year, int month, int day) throws InterruptedException {
        loaded(); // a date picked while the page still loads is dropped
        page.findViewById(R.id.tv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        scroll(d, R.id.dpv_year, year - 2000);
        scroll(d, R.id.dpv_month, month);
        scroll(d, R.id.dpv_day, day - 1);
        d.findViewById(R.id.tv_confirm).performClick();
        until(() -> chart(page, R.id.curveLineChart) != null);
    }

    /** Waits as a user waits for the loading spinner to go. */
    private static void loaded() throws InterruptedException {
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** The chart the Charts tab shows now, in its container (null: none). */
    private static <T extends View> T chart(View page, int id) {
        ViewGroup box = page.findViewById(R.id.chart_container);
        return box.getChildCount() == 0 ? null : box.getChildAt(0).findViewById(id);
    }

    /** Taps a period tab or the refresh button and waits for the chart it draws anew. */
    private static <T extends View> T reload(View page, int button, int chartId) throws InterruptedException {
        View before = chart(page, chartId);
        page.findViewById(button).performClick();
        until(() -> chart(page, chartId) != null && chart(page, chartId) != before);
        return chart(page, chartId);
    }

    /** The values of one point of a chart's data set: a stacked bar's parts, else its y. */
    private static String at(View chart, int set, int index) {
        ChartData<?> d = chart instanceof LineChart ? ((LineChart) chart).getData() : ((BarChart) chart).getData();
        Entry e = d.getDataSetByIndex(set).getEntryForIndex(index);
        float[] v = e instanceof BarEntry && ((BarEntry) e).getYVals() != null ? ((BarEntry) e).getYVals() : new float[]{e.getY()};
        StringBuilder b = new StringBuilder();
        for (float f : v) b.append(b.length() > 0 ? " " : "").append(String.format(Locale.ROOT, "%.3f", f));
        return b.toString();
    }

    private static String url(View web) {
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    /** What the stand-in serves for a chart page address (the WebView itself fetches nothing here). */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url.trim()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void homeShowsLivePowerEnergyCo2AndIncome() throws Exception {
        server.apply("reading,40020001," + stationNow() + ",1212");
        server.apply("load," + HOME_ROOF + "," + stationNow() + ",2000");
        StationDetailActivity main = signIn("owner@example.com", "owner123");
        View page = page(main);
        until(() -> !text(page, R.id.income).isEmpty());
        assertEquals(main.getString(R.string.station_gaikuang), text(main.findViewById(R.id.title_bar), R.id.tv_title));
        assertEquals("1.2 kW", text(page, R.id.power));
        assertEquals("2 kW", text(page, R.id.load));
        assertEquals("788 W", text(page, R.id.grid));
        // today 1212 W for 5 minutes; in all 0.735 kWh on 2025-03-12 before it
        assertEquals("0.1 kWh", text(page, R.id.eday));
        assertEquals("Total energy 0.84 kWh", text(page, R.id.total_power_title) + " " + text(page, R.id.etotal));
        assertEquals("0.83 kg", text(page, R.id.co2_total));
        assertEquals("0.23 PLN", text(page, R.id.income));
        ShadowToast.reset();
        page.findViewById(R.id.pv_contain).performLongClick();
        assertEquals("a long press shows the whole value", "1.2 kW", awaitToast());
    }

    @Test
    public void chartsDayMonthYearTotalAreTheServersSums() throws Exception {
        StationDetailActivity main = signIn("owner@example.com", "owner123");
        View page = tab(main, R.id.bottom_layout_end_user, R.id.id_tab_bottom_curve);
        until(() -> text(page, R.id.stationName).equals("Home Roof"));
        assertEquals("Krakow MA | PL", text(page, R.id.address));
        assertEquals("2024-07-15 14:00", text(page, R.id.time));
        assertEquals("5.2", text(page, R.id.rongliang));
        assertEquals("nothing read today", View.VISIBLE, page.findViewById(R.id.no_data_container).getVisibility());

        pickDate(page, 2025, Calendar.MARCH, 12);
        LineChart day = chart(page, R.id.curveLineChart);
        assertEquals("12/03/2025", text(page, R.id.tv_date));
        assertEquals(288, day.getData().getDataSetByIndex(0).getEntryCount());
        // 10:00: PV 1200 W, grid = load - PV, load drawn below the axis
        assertEquals("1200.000", at(day, 0, 120));
        assertEquals("-300.000", at(day, 1, 120));
        assertEquals("-900.000", at(day, 2, 120));
        // the day's shares: 0.735 kWh made, 0.628 of it used at home; 0.65 kWh used, 0.022 of it bought
        assertTrue(text(page, R.id.tv_zy), text(page, R.id.tv_zy).startsWith("0.63 kWh 85.5"));
        assertTrue(text(page, R.id.tv_kw), text(page, R.id.tv_kw).startsWith("0.11 kWh 14.5"));
        assertTrue(text(page, R.id.tv_qd), text(page, R.id.tv_qd).startsWith("0.02 kWh 3.3"));

        BarChart month = reload(page, R.id.month, R.id.curveBarChart);
        assertEquals("03/2025", text(page, R.id.tv_date));
        assertEquals(31, month.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals("0.735 -0.650", at(month, 0, 11));
        assertEquals("-0.085", at(month, 1, 11));
        BarChart year = reload(page, R.id.year, R.id.curveBarChart);
        assertEquals("2025", text(page, R.id.tv_date));
        assertEquals("0.735 -0.650", at(year, 0, Calendar.MARCH));
        year = reload(page, R.id.left, R.id.curveBarChart);
        assertEquals("2024", text(page, R.id.tv_date));
        assertEquals("0.000 0.000", at(year, 0, Calendar.MARCH));
        BarChart all = reload(page, R.id.all, R.id.curveBarChart);
        assertEquals(View.GONE, page.findViewById(R.id.linear_time).getVisibility());
        assertEquals(LocalDateTime.now(ZoneOffset.ofHours(1)).getYear() - 2024 + 1, all.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals("0.735 -0.650", at(all, 0, 1));
        server.apply("reading,40020001,2025-03-12 10:35,1200");
        all = reload(page, R.id.fab_refresh, R.id.curveBarChart);
        assertEquals("0.835 -0.650", at(all, 0, 1));

        // one step on from last year's last day is cut to today, and this year is loaded
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        server.apply("reading,40020001," + (thisYear - 1) + "-12-31 10:35,1200");
        page.findViewById(R.id.day).performClick();
        pickDate(page, thisYear - 1, Calendar.DECEMBER, 31);
        loaded();
        reload(page, R.id.year, R.id.curveBarChart);
        reload(page, R.id.right, R.id.curveBarChart);
        assertEquals(String.valueOf(thisYear), text(page, R.id.tv_date));
    }

    @Test
    public void devicesGridFilterSwitchAndDayChartOnLoopback() throws Exception {
        server.apply("gateway," + FARM + ",30010002");
        server.apply("inverter,30010002,40010003");
        server.apply("reading,40010003," + stationNow() + ",600");
        StationDetailActivity main = signIn("installer@example.com", "install1");
        View page = tab(main, R.id.bottom_layout, R.id.id_tab_bottom_device);
        until(() -> text(page, R.id.number).equals("2"));
        RecyclerView grid = page.findViewById(R.id.recycle);
        assertEquals("0.60", text(page, R.id.power));
        assertEquals("0.05", text(page, R.id.etoday));
        assertEquals("3", text(page, R.id.tvTotalMppt));
        assertEquals("1", text(page, R.id.tvActiveMppt));
        assertEquals("40010001\n0\nkWh\n40010002\n0\nkWh\n40010003\n0.1\nkWh\n", texts(grid));
        String today = new SimpleDateFormat("yyyy-M-d", Locale.ROOT).format(new Date());
        String web = "http://127.0.0.1:" + server.getPort() + "/AppCurve/InverterDayPower?sn=";
        assertEquals(web + "40010001&height=198&culture=en-us&dateTime=" + today + " ", url(page.findViewById(R.id.webview)));

        page.findViewById(R.id.switch_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40010001\n0\nW\n40010002\n0\nW\n40010003\n600\nW\n", texts(grid));
        page.findViewById(R.id.choose).performClick();
        pick(1);
        until(() -> grid.getChildCount() == 1);
        assertEquals("30010002", text(page, R.id.choose));
        assertEquals("40010003\n600\nW\n", texts(grid));
        page.findViewById(R.id.choose).performClick();
        pick(0);
        until(() -> grid.getChildCount() == 2);
        page.findViewById(R.id.choose_num).performClick();
        pick(1);
        assertEquals("40010002", text(page, R.id.choose_num));
        page.findViewById(R.id.choose_time).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dp.updateDate(2025, Calendar.MARCH, 12);
        dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/3/2025 ", text(page, R.id.choose_time));
        String u = url(page.findViewById(R.id.webview));
        assertEquals(web + "40010002&height=198&culture=en-us&dateTime=2025-3-12 ", u);
        assertTrue(page(u).contains("Inverter 40010002 2025-03-12: 0.997 kWh, max 1770 W"));
    }

    @Test
    public void inverterCurvesFromTheDevicesGrid() throws Exception {
        StationDetailActivity main = signIn("installer@example.com", "install1");
        View page = tab(main, R.id.bottom_layout, R.id.id_tab_bottom_device);
        RecyclerView grid = page.findViewById(R.id.recycle);
        until(() -> grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative).performClick();
        InverterCurveActivity curve = next(main, InverterCurveActivity.class);
        assertEquals("40010002", text(curve.getWindow().getDecorView(), R.id.inverter_name));
        Calendar c = Calendar.getInstance();
        String web = "http://127.0.0.1:" + server.getPort() + "/AppCurve/InverterDayPower?sn=40010002&height=198&culture=en-us&dateTime=";
        String today = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        assertEquals(web + today, url(curve.findViewById(R.id.webView)));
        click(curve, R.id.iv_right);
        assertEquals("no day after today", web + today, url(curve.findViewById(R.id.webView)));
        click(curve, R.id.iv_left);
        c.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(web + c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH), url(curve.findViewById(R.id.webView)));
        click(curve, R.id.tv_date);
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dp.updateDate(2025, Calendar.MARCH, 12);
        dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/3/2025", text(curve.getWindow().getDecorView(), R.id.tv_date));
        String html = page(url(curve.findViewById(R.id.webView)));
        assertTrue(html, html.contains("Inverter 40010002 2025-03-12: 0.997 kWh, max 1770 W"));
        click(curve, R.id.iv_titlebar_left);
        assertTrue(curve.isFinishing());
    }

    @Test
    public void alarmsOfTodayWithAndWithout() throws Exception {
        StationDetailActivity main = signIn("installer@example.com", "install1");
        View page = tab(main, R.id.bottom_layout, R.id.id_tab_bottom_alert);
        until(() -> !text(page, R.id.number).isEmpty());
        // the 2025-03-12 alarm is not today's
        assertEquals(main.getString(R.string.total_warnning) + "0", text(page, R.id.number));
        assertEquals("Solar Farm Nord", text(page, R.id.stationName));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_warning).getVisibility());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        server.apply("alarm,40010001," + day + " 08:00,Grid overvoltage,,0");
        tab(main, R.id.bottom_layout, R.id.id_tab_bottom_alert);
        until(() -> text(page, R.id.number).endsWith("1"));
        assertEquals(View.GONE, page.findViewById(R.id.no_warning).getVisibility());
        assertEquals("40010001\n0\nGrid overvoltage\n" + day + " 08:00:00\n", texts(page.findViewById(R.id.recycle)));
    }

    @Test
    public void demoSeesThePublicStationWithoutMeterAndNoAlarmTab() throws Exception {
        StationDetailActivity main = signIn("demo@example.com", "demo123");
        assertEquals(View.GONE, main.findViewById(R.id.bottom_layout).findViewById(R.id.id_tab_bottom_alert).getVisibility());
        View page = tab(main, R.id.bottom_layout, R.id.id_tab_bottom_curve);
        until(() -> text(page, R.id.stationName).equals("Solar Farm Nord"));
        pickDate(page, 2025, Calendar.FEBRUARY, 20);
        LineChart day = chart(page, R.id.curveLineChart);
        assertEquals("PV only", 1, day.getData().getDataSetCount());
        assertEquals("2100.000", at(day, 0, 144));
        BarChart month = reload(page, R.id.month, R.id.curveBarChart);
        assertEquals(1, month.getData().getDataSetCount());
        assertEquals("0.175", at(month, 0, 19));
        assertEquals("no statistics without a meter", View.GONE, page.findViewById(R.id.view_container_2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.view_container_3).getVisibility());
    }
}
