package com.valvofen.mylibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.KeyPath;
import com.google.zxing.BarcodeFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.constants.Initer;
import com.valvofen.mylibrary.material_design.no_use.MD1AppBarLayoutFragment;
import com.valvofen.mylibrary.service.ScreenCaptureService;
import com.valvofen.mylibrary.utils.CircularDrawable;
import com.valvofen.mylibrary.utils.ClickUtil;
import com.valvofen.mylibrary.utils.IdentifierGenerator;
import com.valvofen.mylibrary.utils.IntegerInputFilter;
import com.valvofen.mylibrary.utils.LatLngDistanceCalcUtil;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.LocationUtil;
import com.valvofen.mylibrary.utils.LockKeyUtil;
import com.valvofen.mylibrary.utils.NumRangeInputFilter;
import com.valvofen.mylibrary.utils.OkHttpRequestWithFilesUtil;
import com.valvofen.mylibrary.utils.PreventFastClickUtil;
import com.valvofen.mylibrary.utils.SPUtil;
import com.valvofen.mylibrary.utils.Utils;
import com.valvofen.mylibrary.utils.animates.AnimateLoadingWidget;
import com.valvofen.mylibrary.utils.bankcard.BankCardReadOutHelper;
import com.valvofen.mylibrary.utils.bankcard.FileUtil;
import com.valvofen.mylibrary.utils.file.FileDownloader;
import com.valvofen.mylibrary.utils.file.FileUtils;
import com.valvofen.mylibrary.utils.file.ImageCompressUtil;
import com.valvofen.mylibrary.utils.file.MultiDownloadThread;
import com.valvofen.mylibrary.utils.file.RandomAccessFileDownloadThread;
import com.valvofen.mylibrary.utils.file.SingleDownloadThread;
import com.valvofen.mylibrary.utils.lottie.LottieUtils;
import com.valvofen.mylibrary.utils.qr_code.QrcodeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The library's public helpers that nothing in the tree calls yet, called as a
 * caller would; the servers they talk to are an HttpServer on 127.0.0.1 started here.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryUtilsTest {
    private Application app;
    private FragmentActivity activity;
    private HttpServer server;
    private String base;
    /** path -> file served (GET, with Range) */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** bodies POSTed to /upload and /web/lockHandler/getLockKey */
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Initer.init((Context) app);
        Initer.init(activity);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", this::serveFile);
        server.createContext("/upload", this::storeUpload);
        server.createContext("/web/lockHandler/getLockKey", ex -> {
            posted.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(ex, 423, "row is locked by another user"); // the lock server stand-in always refuses
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("enver.lock.url");
        LocaleUtil.setCurLocale(Locale.US);
    }

    private void serveFile(HttpExchange ex) throws IOException {
        byte[] body = files.get(ex.getRequestURI().getPath());
        if (body == null) {
            reply(ex, 404, "no such file");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = body.length - 1;
        if (range != null) {
            String[] r = range.substring("bytes=".length()).split("-");
            from = Integer.parseInt(r[0]);
            to = Math.min(to, Integer.parseInt(r[1]));
        }
        ex.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
        ex.getResponseBody().write(body, from, to - from + 1);
        ex.close();
    }

    /** Keeps the multipart body, serves its first file under /files/ and answers where it now lies. */
    private void storeUpload(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        posted.add(body);
        Matcher m = Pattern.compile("filename=\"([^\"]+)\"").matcher(body);
        if (!m.find()) {
            reply(ex, 400, "{\"code\":400,\"msg\":\"no file\"}");
            return;
        }
        int from = body.indexOf("\r\n\r\n", m.end()) + 4;
        files.put("/files/" + m.group(1), body.substring(from, body.indexOf("\r\n--", from)).getBytes(StandardCharsets.ISO_8859_1));
        reply(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"url\":\"" + base + "files\",\"filename\":\"" + m.group(1) + "\"}}");
    }

    private static void reply(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            idle();
            if (System.currentTimeMillis() > end) fail("not done in time");
            Thread.sleep(20);
        }
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_txt)).getText().toString();
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        new Random(n).nextBytes(b);
        return b;
    }

    private static File write(File f, byte[] data) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    private static File external(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    @Test
    public void multiThreadDownloadFetchesTheRangesIntoOneFile() throws Exception {
        byte[] data = randomBytes(300_000);
        files.put("/files/a.bin", data);
        MultiDownloadThread down = new MultiDownloadThread();
        down.FrontUrl = base;
        down.url = "files/a.bin";
        down.fileName = "a.bin";
        down.start();
        down.join(15000);
        assertTrue(down.success);
        File file = MultiDownloadThread.file;
        assertEquals(external("Android/data/com.jaltarex.enver/Download/a.bin"), file);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(data.length, MultiDownloadThread.multiThreadDownload_downloadedByteCounts);

        // the length probe finds no file: the download fails instead of waiting for ever
        MultiDownloadThread missing = new MultiDownloadThread();
        missing.FrontUrl = base;
        missing.url = "files/none.bin";
        missing.fileName = "none.bin";
        missing.start();
        missing.join(15000);
        assertFalse(missing.isAlive());
        assertTrue(missing.failure);
        assertFalse(missing.success);

        // a range worker whose answer is neither 200 nor 206 reports a failure, not a success
        MultiDownloadThread.multiThreadDownload_ResultState = true;
        MultiDownloadThread.multiThreadDownload_ThreadSuccessCount = 0;
        SingleDownloadThread range = new SingleDownloadThread(0, 9, base + "files/none.bin", 0, file);
        range.start();
        range.join(15000);
        assertFalse(MultiDownloadThread.multiThreadDownload_ResultState);
        assertEquals(0, MultiDownloadThread.multiThreadDownload_ThreadSuccessCount);
        assertArrayEquals("the file is left as it was", data, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void randomAccessDownloadInOneStream() throws Exception {
        byte[] data = randomBytes(150_000);
        files.put("/files/b.apk", data);
        RandomAccessFileDownloadThread down = new RandomAccessFileDownloadThread();
        down.FrontUrl = base.substring("http://".length()); // a host without a scheme gets http://
        down.url = "files/b.apk";
        down.fileName = "b.apk";
        down.start();
        down.join(15000);
        assertTrue(down.success);
        assertFalse(down.failure);
        assertArrayEquals(data, Files.readAllBytes(RandomAccessFileDownloadThread.file.toPath()));
        assertEquals(data.length, RandomAccessFileDownloadThread.multiThreadDownload_totalDownloadByteCounts);
        idle();
        assertEquals("one success toast", 1, ShadowToast.shownToastCount());

        RandomAccessFileDownloadThread missing = new RandomAccessFileDownloadThread();
        missing.FrontUrl = base;
        missing.url = "files/none.apk";
        missing.fileName = "none.apk";
        missing.start();
        missing.join(15000);
        assertTrue("a 404 is a failure the caller can see", missing.failure);
        assertFalse(missing.success);
        idle();
        assertEquals("no success toast", 1, ShadowToast.shownToastCount());
    }

    @Test
    public void fileDownloaderQueuesTheSystemDownload() {
        FileDownloader.downloadFile(app, base + "files/c.pdf", Environment.DIRECTORY_DOWNLOADS, "enver/c.pdf");
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(base + "files/c.pdf", shadowOf(request).getUri().toString());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "enver/c.pdf").getAbsolutePath(),
                shadowOf(request).getDestination().getPath());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
    }

    @Test
    public void fileBackupCopyAndPathHelpers() throws Exception {
        byte[] photo = randomBytes(5000);
        File src = write(external("DCIM/p1.jpg"), photo);
        String backup = FileUtils.backupFileAvoidRepeat_ExceptUrl("u-1", src.getAbsolutePath());
        File expected = new File(Constants.PUBLIC_PICTURES, "com.jaltarex.enver/u-1/p1.jpg");
        assertEquals(expected.getAbsolutePath(), backup);
        assertArrayEquals(photo, Files.readAllBytes(expected.toPath()));
        assertEquals("backing up the backup keeps it", backup, FileUtils.backupFile("u-1", backup));
        assertArrayEquals(photo, FileUtils.fileToByteArray(expected));
        assertEquals("http://host/x.jpg", FileUtils.backupFileAvoidRepeat_ExceptUrl("u-1", "http://host/x.jpg"));
        assertNull(FileUtils.backupFileAvoidRepeat_ExceptUrl("u-1", external("DCIM/none.jpg").getPath()));

        assertTrue(FileUtils.copyFile(src.getPath(), external("p1-copy.jpg").getPath()));
        assertFalse(FileUtils.copyFile(external("none").getPath(), external("x").getPath()));
        assertEquals(photo.length, FileUtils.readFileLengthInfact(external("p1-copy.jpg")));

        assertTrue(FileUtils.isPhoneFile(src.getAbsolutePath()));
        assertFalse(FileUtils.isPhoneFile("/elsewhere/p1.jpg"));
        assertTrue(FileUtils.isNetworkFile("https://host/p1.jpg"));
        assertFalse(FileUtils.isNetworkFile(src.getAbsolutePath()));
        assertEquals(src, FileUtils.resolveAbPath(src.getAbsolutePath()));
        assertEquals("p1.jpg", FileUtils.getFileName(src.getAbsolutePath()));
        String dir = FileUtils.autoCreateDir_atExternalStorageDir("Documents/reports");
        assertTrue(new File(dir).isDirectory());
        File nested = FileUtils.autoCreateDir(external("a/b/c.txt"));
        assertTrue(nested.getParentFile().isDirectory());
    }

    @Test
    public void imageCompressionStaysUnderOneMegabyte() throws Exception {
        int[] noise = new int[1000 * 1000];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) noise[i] = 0xFF000000 | random.nextInt(0x1000000);
        Bitmap big = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        big.setPixels(noise, 0, 1000, 0, 0, 1000, 1000);

        String out = ImageCompressUtil.compressImage(big, "c1.jpg", Bitmap.CompressFormat.JPEG);
        assertEquals(new File(Constants.PUBLIC_PICTURES, "c1.jpg").getAbsolutePath(), out);
        assertTrue(new File(out).length() > 0);
        assertTrue(new File(out).length() <= 1024 * 1024);

        // from a file: the compressed copy when it is smaller, else the original
        File png = external("DCIM/noise.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(png)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        String fromFile = ImageCompressUtil.compressImage(png.getAbsolutePath(), "c2.jpg", Bitmap.CompressFormat.JPEG);
        assertEquals(new File(Constants.PUBLIC_PICTURES, "c2.jpg").getAbsolutePath(), fromFile);
        assertTrue(new File(fromFile).length() < png.length());
        assertEquals("http://host/a.png", ImageCompressUtil.compressImage("http://host/a.png", "c3.jpg", Bitmap.CompressFormat.JPEG));
    }

    @Test
    public void okHttpMultipartUploadPostsParamsAndFiles() throws Exception {
        Constants.setCurVisitApiUrl(base);
        File abs = write(external("DCIM/a.txt"), "first file".getBytes(StandardCharsets.UTF_8));
        write(external("Docs/b.txt"), "second file".getBytes(StandardCharsets.UTF_8));
        OkHttpRequestWithFilesUtil.FileData byPath = new OkHttpRequestWithFilesUtil.FileData("file", abs.getAbsolutePath());
        OkHttpRequestWithFilesUtil.FileData relative = new OkHttpRequestWithFilesUtil.FileData();
        relative.setName("file");
        relative.setFilename("b.txt");
        relative.setPath("Docs");
        List<Object> results = new CopyOnWriteArrayList<>();
        OkHttpRequestWithFilesUtil.getInstance().setOnResponseListener(new OkHttpRequestWithFilesUtil.OnResponseListener() {
            @Override
            public void onOkRequestSucc(okhttp3.Response response) {
                results.add(response.code());
            }

            @Override
            public void onOkRequestFail(okhttp3.Response response) {
                results.add("fail " + response.code());
            }

            @Override
            public void onOkRequestException(Exception e) {
                results.add(e);
            }
        }).doRequestWithFiles("upload", Collections.singletonList(new OkHttpRequestWithFilesUtil.Param("stationId", "s-42")),
                Arrays.asList(byPath, relative));
        await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList(200), results);
        String body = posted.get(0);
        assertTrue(body.contains("name=\"stationId\"") && body.contains("s-42"));
        assertTrue(body.contains("filename=\"a.txt\"") && body.contains("first file"));
        assertTrue("the file named by folder and name goes too", body.contains("filename=\"b.txt\"") && body.contains("second file"));
        assertEquals("/DCIM/", byPath.getPath());
    }

    @Test
    public void retrofitUploadOfABackedUpPhotoReturnsItsLink() throws Exception {
        Constants.setCurVisitApiUrl(base);
        byte[] photo = randomBytes(2000);
        File src = write(external("DCIM/up.jpg"), photo);
        String link = FileUtils.backupFileAvoidRepeat_ExceptUrl("u-2", src.getAbsolutePath(), true);
        assertEquals(base + "files/up.jpg", link);
        assertTrue(posted.get(0).contains("name=\"file\"; filename=\"up.jpg\""));
        assertArrayEquals(photo, files.get("/files/up.jpg"));
        assertEquals("the link is kept: no second upload", link, FileUtils.backupFileAvoidRepeat_ExceptUrl("u-2", src.getAbsolutePath(), true));
        assertEquals(1, posted.size());
    }

    @Test
    public void qrCodeAndBarcodeRoundTrip() {
        Bitmap qr = QrcodeUtil.encode(app, BarcodeFormat.QR_CODE, "SN:93123456", 240, 240);
        assertEquals(240, qr.getWidth());
        assertEquals("SN:93123456", QrcodeUtil.decode(qr, BarcodeFormat.QR_CODE, null));
        Bitmap bar = QrcodeUtil.encode(app, BarcodeFormat.CODE_128, "12012345", 400, 120);
        assertEquals("12012345", QrcodeUtil.decode(bar, BarcodeFormat.CODE_128, "UTF-8"));
        assertThrows("only the asked format is looked for", RuntimeException.class, () -> QrcodeUtil.decode(bar, BarcodeFormat.QR_CODE, null));
        assertThrows(RuntimeException.class, () -> QrcodeUtil.decode(qr, BarcodeFormat.EAN_13, null));
    }

    private static final String LOTTIE = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":50,\"h\":50,\"layers\":[{\"ind\":1,\"ty\":4,\"nm\":\"dot\","
            + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"p\":{\"a\":0,\"k\":[25,25]},\"s\":{\"a\":0,\"k\":[100,100]}},\"ip\":0,\"op\":30,\"st\":0,"
            + "\"shapes\":[{\"ty\":\"rc\",\"nm\":\"r\",\"d\":1,\"s\":{\"a\":0,\"k\":[20,20]},\"p\":{\"a\":0,\"k\":[0,0]},\"r\":{\"a\":0,\"k\":0}},"
            + "{\"ty\":\"fl\",\"nm\":\"f\",\"c\":{\"a\":0,\"k\":[0,0,1,1]},\"o\":{\"a\":0,\"k\":100}}]}]}";

    /** Keeps the paint colours of the paths drawn. */
    static class PathCanvas extends Canvas {
        final List<Integer> colours = new ArrayList<>();

        @Override
        public void drawPath(Path path, Paint paint) {
            colours.add(paint.getColor());
        }

        @Override
        public boolean clipRect(RectF rect) {
            return true; // Robolectric's plain canvas clips everything away
        }
    }

    @Test
    public void lottieHelpersRecolourFadeAndSetTheFont() {
        LottieAnimationView view = new LottieAnimationView(activity);
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(LOTTIE, null).getValue());
        LottieUtils.changeColor(view, new KeyPath("dot", "**"), Color.RED);
        LottieUtils.setLayerOpacity(view, "dot", 40f);
        PathCanvas canvas = new PathCanvas();
        view.getDrawable().draw(canvas);
        int fill = canvas.colours.get(canvas.colours.size() - 1);
        assertEquals(Color.RED & 0xFFFFFF, fill & 0xFFFFFF);
        assertEquals("layer and fill at 40 %", (int) (0.4f * 0.4f * 255), Color.alpha(fill));

        LottieUtils.doChangeText(view);
        Typeface face = ((LottieDrawable) view.getDrawable()).getTypeface(new Font("Any", "Any", "Regular", 0));
        assertEquals("fonts/Raleway-Regular.ttf", ((ShadowTypeface) Shadow.extract(face)).getFontDescription().getFamilyName());

        FrameLayout parent = new FrameLayout(activity);
        TextView label = new TextView(activity);
        parent.addView(label, new FrameLayout.LayoutParams(10, 10));
        android.graphics.PointF p = LottieUtils.calculatePositionForPV(0.5f);
        LottieUtils.updateTextViewPosition(label, p.x, p.y);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) label.getLayoutParams();
        assertEquals(350, lp.leftMargin);
        assertEquals(200, lp.topMargin);
    }

    @Test
    public void languageChoiceIsKeptAndApplied() {
        SPUtil.getInstance().saveLanguage(7);
        assertEquals("Deutsch", Utils.getLanguageList(app).get(7));
        Context german = Utils.attachBaseContext(app);
        assertEquals(Locale.GERMANY, german.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.GERMANY, LocaleUtil.getCurLocale());
        SPUtil.getInstance().saveLanguage(1);
        assertEquals(Locale.CHINESE, Utils.getCurSelectedLanguage());
        SPUtil.getInstance().saveLanguage(0);
        assertEquals("0 follows the device", Locale.getDefault(), Utils.getCurSelectedLanguage());

        SPUtil.getInstance().addString(SPUtil.TOKEN, "t-1").addInt("n", 3);
        assertEquals("t-1", SPUtil.getInstance().getString(SPUtil.TOKEN));
        assertEquals(3, SPUtil.getInstance().getInt("n"));
        assertEquals("a missing key reads as itself", SPUtil.USER_ID, SPUtil.getInstance().removeData(SPUtil.TOKEN).getString(SPUtil.USER_ID));
        assertEquals(SPUtil.TOKEN, SPUtil.getInstance().getString(SPUtil.TOKEN));
    }

    @Test
    public void utilsConvertCheckAndRemember() throws Exception {
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals((int) (10 * density + 0.5f), Utils.dip2px(10));
        assertEquals(10, Utils.px2dip(Utils.dip2px(10)));
        String uuid = Utils.getUUID();
        assertEquals(uuid, UUID.fromString(uuid).toString());
        assertEquals("kept once made", uuid, Utils.getUUID());
        assertTrue(Utils.isFrenchPhoneNumber("+33 6 12 34 56 78"));
        assertTrue(Utils.isFrenchPhoneNumber("0612345678"));
        assertFalse(Utils.isFrenchPhoneNumber("+44 6 12 34 56 78"));
        assertTrue(Utils.isSNNumeric("12012345"));
        assertFalse(Utils.isSNNumeric("13012345"));
        assertTrue(Utils.isBatterySNNumeric("S123456789ABCDEFGHI"));
        assertTrue(Utils.isMonitorNumeric("93123456"));
        assertFalse(Utils.isMonitorNumeric("96123456"));
        assertEquals("0", Utils.toReplaceNull("null"));
        assertTrue(Utils.getTypefaceList(app).containsAll(Arrays.asList("Raleway-Regular", "Roboto-Medium")));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertTrue(Math.abs(utc.parse(Utils.timeFormat()).getTime() - System.currentTimeMillis()) < 5000);
        Bitmap bmp = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        byte[] png = android.util.Base64.decode(Utils.bitmap2Base64(bmp), 0);
        assertEquals(7, android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    private static String type(EditText et, String keys) {
        for (char c : keys.toCharArray()) et.getText().append(c);
        return et.getText().toString();
    }

    @Test
    public void inputFiltersKeepOnlyAllowedNumbers() {
        EditText small = new EditText(activity);
        small.setFilters(new InputFilter[]{new IntegerInputFilter(100)});
        EditText plain = new EditText(activity);
        plain.setFilters(new InputFilter[]{new IntegerInputFilter()});
        assertEquals("99 fits under 100, a third digit does not", "99", type(small, "999"));
        assertEquals("the other field keeps its own limit", "9999", type(plain, "99999"));
        EditText fresh = new EditText(activity);
        fresh.setFilters(new InputFilter[]{new IntegerInputFilter()});
        assertEquals("no leading zero, no letters", "12", type(fresh, "0a12"));

        EditText decimal = new EditText(activity);
        decimal.setFilters(new InputFilter[]{new NumRangeInputFilter()});
        assertEquals("one decimal at most", "12.3", type(decimal, "12.34"));
        EditText range = new EditText(activity);
        range.setFilters(new InputFilter[]{new NumRangeInputFilter()});
        assertEquals("below 10000", "9999.9", type(range, "99999.99"));
        EditText zeros = new EditText(activity);
        zeros.setFilters(new InputFilter[]{new NumRangeInputFilter()});
        assertEquals("no leading point, no 00", "0.5", type(zeros, ".00.5"));
    }

    @Test
    public void clickGuardsAndPressZoom() {
        ClickUtil.isFastClick();
        assertTrue(ClickUtil.isFastClick());
        idle();
        assertEquals("短时间内请勿多次点击!", toastText());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(PreventFastClickUtil.isFastDoubleClick());
        assertTrue(PreventFastClickUtil.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertFalse(PreventFastClickUtil.isFastDoubleClick());

        View button = new View(activity);
        activity.setContentView(button);
        idle();
        boolean[] clicked = new boolean[1];
        button.setOnClickListener(v -> clicked[0] = true);
        ClickUtil.addClickZoomEffect(button, 0.9f);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        assertEquals(0.9f, button.getScaleX(), 0f);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 20, 0));
        idle();
        assertEquals(1f, button.getScaleX(), 0f);
        assertTrue("the click still goes through", clicked[0]);
    }

    @Test
    public void geoDistanceAndPositionText() {
        assertEquals(2351.5, LatLngDistanceCalcUtil.getDistance(34.267556, 108.953475, 34.246432, 108.953475), 0.5);
        assertEquals(LatLngDistanceCalcUtil.getDistance(34.267556, 108.953475, 34.246432, 108.953475),
                LatLngDistanceCalcUtil.getDistance("34.267556", "108.953475", "34.246432", "108.953475"), 0);
        assertEquals("108.95347500", LocationUtil.formatPos(108.953475));
        assertEquals("34.2676", LocationUtil.formatPos(34.267556, 4));
    }

    /** Keeps the last oval drawn. */
    static class OvalCanvas extends Canvas {
        RectF oval;
        Paint paint;

        @Override
        public void drawOval(RectF r, Paint p) {
            oval = new RectF(r);
            paint = new Paint(p);
        }
    }

    @Test
    public void circularDrawableDeviceIdAndBankCard() throws Exception {
        CircularDrawable drawable = new CircularDrawable(app);
        drawable.setBounds(0, 0, 40, 20);
        drawable.setAlpha(128);
        OvalCanvas canvas = new OvalCanvas();
        drawable.draw(canvas);
        assertEquals(new RectF(0, 0, 40, 20), canvas.oval);
        assertEquals(app.getColor(R.color.fill_color) & 0xFFFFFF, canvas.paint.getColor() & 0xFFFFFF);
        assertEquals(128, canvas.paint.getAlpha());
        BitmapDrawable round = (BitmapDrawable) drawable.createCircularDrawable(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 30, 20, app.getResources());
        assertEquals(30, round.getBitmap().getWidth());
        assertEquals(20, round.getBitmap().getHeight());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c".hashCode() & 0xFFFFFFFFL, IdentifierGenerator.generateUniqueId(app));

        byte[] card = randomBytes(3000);
        FileUtil.save(external("cards").getPath(), "card.jpg", card);
        assertArrayEquals(card, FileUtil.read(external("cards/card.jpg").getPath()));
        assertEquals("the recognition is not wired: no text", "", BankCardReadOutHelper.getResolveStr(external("cards/card.jpg").getPath()));
        assertThrows(IOException.class, () -> BankCardReadOutHelper.getResolveStr(external("cards/none.jpg").getPath()));
    }

    @Test
    public void lockKeyFetchIsRefusedByTheLockServer() {
        System.setProperty("enver.lock.url", base + "web/lockHandler/getLockKey");
        Exception e = assertThrows(Exception.class, () -> new LockKeyUtil().getLockKeyWithOkHttp("station", "42", false));
        assertEquals("row is locked by another user", e.getMessage());
        assertEquals("{\"name\":\"station\",\"key\":\"42\",\"ifForce\":false}", posted.get(0));
        idle();
        assertEquals("row is locked by another user", toastText());
    }

    @Test
    public void screenCaptureServiceMirrorsTheScreenInTheForeground() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (p, m, a) -> {
                    Class<?> r = m.getReturnType();
                    if (r == android.os.IBinder.class) return token;
                    if (r == boolean.class) return true;
                    if (r == int.class) return 0;
                    return r == long.class ? (Object) 0L : null;
                });
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        Intent result = new Intent().putExtras(extras);

        ScreenCaptureService service = Robolectric.buildService(ScreenCaptureService.class, new Intent().putExtra("data", result))
                .create().startCommand(0, 1).startCommand(0, 2).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, service.getForegroundServiceType());
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        List<Display> mirrors = new ArrayList<>();
        for (Display d : ((DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()) {
            if ("ScreenCapture".equals(d.getName())) mirrors.add(d);
        }
        assertEquals("one virtual display however often it is started", 1, mirrors.size());
        DisplayMetrics mirror = new DisplayMetrics();
        mirrors.get(0).getRealMetrics(mirror);
        assertEquals(dm.widthPixels, mirror.widthPixels);
        assertEquals(dm.heightPixels, mirror.heightPixels);
    }

    @Test
    public void loadingAnimationCyclesAndStops() {
        AnimateLoadingWidget loading = new AnimateLoadingWidget(activity);
        activity.setContentView(loading);
        // frames only when the clock moves, as on a device: the spin and the orbit never end by themselves
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        loading.startLoadingAnimation(true, true);
        idle();
        TextView text = loading.findViewById(R.id.loading_text);
        View icon = loading.findViewById(R.id.loading_icon);
        assertEquals("加载中", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("加载中.", text.getText().toString());
        assertNotNull("spinning", icon.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue("orbiting", icon.getRotation() > 0);

        loading.stopLoadingAnimation();
        idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertNull(icon.getAnimation());
        float x = icon.getX(), rotation = icon.getRotation();
        CharSequence shown = text.getText();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(shown, text.getText());
        assertEquals("the orbit stops too", x, icon.getX(), 0f);
        assertEquals(rotation, icon.getRotation(), 0f);
    }

    @Test
    public void wechatShareBuildsTheWebPageRequest() {
        MD1AppBarLayoutFragment fragment = new MD1AppBarLayoutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "share").commitNow();
        // no WeChat app here: the SDK cannot start it and the share does nothing, without a crash
        shadowOf(app).checkActivities(true);
        fragment.wechatShare(0, "http://127.0.0.1/station/42", "Station 42", "Today's yield", R.drawable.app_logo_empty, "wx-test-app");
        assertNull(shadowOf(app).getNextStartedActivity());

        // what the SDK hands to WeChat where it is installed
        shadowOf(app).checkActivities(false);
        fragment.wechatShare(1, "http://127.0.0.1/station/42", "Station 42", "Today's yield", R.drawable.app_logo_empty, "wx-test-app");
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("weixin://sendreq?appid=wx-test-app", sent.getStringExtra("_mmessage_content"));
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("Station 42", req.message.title);
        assertEquals("Today's yield", req.message.description);
        assertEquals("http://127.0.0.1/station/42", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(100, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
    }
}
