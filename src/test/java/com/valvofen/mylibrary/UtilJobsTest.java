package com.valvofen.mylibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.valvofen.mylibrary.utils.AppUtils;
import com.valvofen.mylibrary.utils.AssertUtil;
import com.valvofen.mylibrary.utils.ColorUtil;
import com.valvofen.mylibrary.utils.ListArrayUtil;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyNumUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.valvofen.mylibrary.utils.RealDatePickerUtil.DateFormatUtils;
import com.valvofen.mylibrary.utils.ThousandSignUtil;
import com.valvofen.mylibrary.utils.TimeUtil;
import com.valvofen.mylibrary.utils.TimeZoneUtil;
import com.valvofen.mylibrary.utils.layout.LayoutParamUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The library's helpers the app calls for strings, numbers, locale, time and layout.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        LocaleUtil.setCurLocale(Locale.US);
    }

    @Test
    public void nullSafeStrings() {
        assertEquals("", MyStringUtils.ofNullable((String) null));
        assertNull(MyStringUtils.ofNullable((Object) null));
        assertEquals("12", MyStringUtils.ofNullable(12, "-"));
        assertFalse(MyStringUtils.isNotNEB(" \t"));
        assertTrue(MyStringUtils.isNotNEB(" a "));
        assertEquals(1.5f, MyStringUtils.parseFloat("1.5", 0f), 0f);
        assertEquals(0f, MyStringUtils.parseFloat(null, 0f), 0f);
        assertEquals("an empty value reads as the default", 0f, MyStringUtils.parseFloat("", 0f), 0f);
    }

    @Test
    public void localeIsKeptAndNumbersFollowIt() {
        LocaleUtil.setCurLocale(Locale.GERMANY);
        assertEquals(Locale.GERMANY, LocaleUtil.getCurLocale());
        assertEquals("1.234,5", NumberDotUtil.getTzDoubleValue("1234.5"));
        assertEquals(1234.5f, NumberDotUtil.getFloatValue("1.234,5"), 0f);
        assertTrue(NumberDotUtil.isNumeric("12"));
        assertFalse(NumberDotUtil.isNumeric("abc"));
        assertFalse(NumberDotUtil.isNumeric("12abc"));
        // the grouping goes, the locale's decimal mark stays, rounded to fix places
        assertEquals("1234,57", ThousandSignUtil.removeThousandsSeparator("1.234,567", 2, Locale.GERMANY));
        LocaleUtil.setCurLocale(Locale.US);
        assertEquals("1234.5", ThousandSignUtil.removeThousandsSeparator("1,234.5", 2, Locale.US));
        assertEquals("", ThousandSignUtil.removeThousandsSeparator("x", 2, Locale.US));
    }

    @Test
    public void toFixedIgnoreDotZero() {
        assertEquals("1.5", MyNumUtils.toFixedIgnoreDotZero("1.50", 2));
        assertEquals("100", MyNumUtils.toFixedIgnoreDotZero(99.999, 2));
        assertEquals("0", MyNumUtils.toFixedIgnoreDotZero("0.001", 2));
        assertEquals("2.5", MyNumUtils.toFixedIgnoreDotZero("2,5", 1));
        assertEquals("", MyNumUtils.toFixedIgnoreDotZero("abc", 2));
        // energy totals above 2^24 must keep every digit
        assertEquals("123456789.12", MyNumUtils.toFixedIgnoreDotZero("123456789.12", 2));
    }

    @Test
    public void timeZoneInWholeHours() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        assertEquals(5, TimeZoneUtil.getCurPhoneTimeZoneInHours());
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        assertEquals(-5, TimeZoneUtil.getCurPhoneTimeZoneInHours());
    }

    @Test
    public void assertCondition() {
        AssertUtil.assertCondition(true, "never");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AssertUtil.assertCondition(false, "fmttime len"));
        assertEquals("fmttime len", e.getMessage());
    }

    @Test
    public void listToTypedArray() {
        String[] strings = ListArrayUtil.listToArray(Arrays.asList("a", "b"), String.class);
        Float[] floats = ListArrayUtil.listToArray(Arrays.asList(1f, 2f), Float.class);
        assertArrayEquals(new String[]{"a", "b"}, strings);
        assertArrayEquals(new Float[]{1f, 2f}, floats);
    }

    @Test
    public void autoParseAgreesWithTheChartsParsers() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        String[][] cases = {{"20240305123456", "yyyyMMddHHmmss"}, {"20240305", "yyyyMMdd"}, {"202403", "yyyyMM"},
                {"2024", "yyyy"}, {"2020-07-20", "yyyy-MM-dd"}, {"2020-07-20 08:01:00", "yyyy-MM-dd HH:mm:ss"}};
        for (String[] c : cases) {
            assertEquals(c[0], new SimpleDateFormat(c[1]).parse(c[0]).getTime(), DateFormatUtils.autoParseToTimestamp(c[0]));
        }
        assertEquals("2024-03-05 12:34:56", DateFormatUtils.long2Str(DateFormatUtils.autoParseToTimestamp("20240305123456"), "yyyy-MM-dd HH:mm:ss"));
        assertThrows(IllegalArgumentException.class, () -> DateFormatUtils.autoParseToTimestamp(null));
        assertThrows(IllegalArgumentException.class, () -> DateFormatUtils.autoParseToTimestamp("20241305"));
        assertThrows(IllegalArgumentException.class, () -> DateFormatUtils.autoParseToTimestamp("2024/03/05"));
    }

    @Test
    public void safeSleep() throws Exception {
        long t0 = System.nanoTime();
        TimeUtil.safeSleep(30);
        assertTrue(System.nanoTime() - t0 >= 30_000_000L);
        boolean[] interrupted = new boolean[1];
        Thread t = new Thread(() -> {
            Thread.currentThread().interrupt();
            TimeUtil.safeSleep(10_000);
            interrupted[0] = Thread.currentThread().isInterrupted();
        });
        t.start();
        t.join(2000);
        assertTrue(interrupted[0]);
    }

    @Test
    public void colourAndDebugFlag() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0xFFFFFFFF, ColorUtil.getColor(app, android.R.color.white));
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(AppUtils.isDebugApp(app));
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(AppUtils.isDebugApp(app));
        assertFalse(AppUtils.isDebugApp(null));
    }

    @Test
    public void layoutHeightCopy() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout source = new FrameLayout(app);
        source.setLayoutParams(new FrameLayout.LayoutParams(10, 321));
        LinearLayout target = new LinearLayout(app);
        target.setLayoutParams(new LinearLayout.LayoutParams(10, 5));
        LayoutParamUtil.adjustViewHeight(source, target);
        assertEquals(321, target.getLayoutParams().height);
    }
}
