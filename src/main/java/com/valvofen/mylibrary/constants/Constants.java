/*
 * Keeps library-wide settings in static fields that any caller can read or overwrite: fixed
 * numbers and tags, base URLs, colour and image resource values, the current activity and
 * application context, an asset manager, shared preferences and a debug flag. Most mutable fields
 * start as null, 0 or false and keep that value until a setter here, Initer.init or a direct
 * assignment changes it, so code that reads them must run after that setup. The storage paths are
 * read from Environment once, when the class is first loaded. A final map turns small integers
 * into one-character strings.
 */
package com.valvofen.mylibrary.constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Constants {
    public final static int WIDTH = 1280;
    public final static int HEIGHT = 720;
    public final static int BITRATE = 2000000;

    public static final String PROD = "prod";
    public static final String TEST = "test";

    /**
     * Has no default and stays null until setCurVisitApiUrl is called.
     */
    public static String CurVisitApiUrl;
    public static final int SUCCESS_CODE = 200;
    public static final String POS_TRANSFORMER_TAG = "transformerTag";
    public static final String POS_SUBSTATION_TAG = "substationTag";
    public static final String SP_NAME = "app_data";
    /**
     * These hold resource values passed to the setters below, and each one is 0 until it is set.
     */
    public static int grayBg, whiteBg, btnBg;//灰色背景常用颜色、白色背景常用颜色、按钮背景常用颜色


    public static void setGrayBg(int grayBg) {
        Constants.grayBg = grayBg;
    }
    public static void setWhiteBg(int whiteBg) {
        Constants.whiteBg = whiteBg;
    }

    /**
     * 设置白色背景 黑描边 按钮背景
     */
    public static void setWhiteBgBalckStoke(int whiteBgBalckStoke) {
        Constants.whiteBgBalckStoke = whiteBgBalckStoke;
    }

    public static int whiteBgBalckStoke;

    /**
     * 按钮背景
     *
     * @param btnBg
     */
    public static void setBtnBg(int btnBg) {
        Constants.btnBg = btnBg;
    }


    /**
     * Evaluated during class initialisation, so the directory reflects the environment at the
     * first use of Constants, not at each read.
     */
    public static File PUBLIC_PICTURES = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);


    /**
     * Marked volatile so that a write on one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile boolean isDarkModeLib = false;

    public static int placeholderImage;
    public static int errorImage;

    public static void setPlaceholderImage(int placeholderImage) {
        Constants.placeholderImage = placeholderImage;
    }

    public static void setErrorImage(int errorImage) {
        Constants.errorImage = errorImage;
    }


    public static boolean isDebugApp;

    public static String publicBaseUrl;
    public static String localBaseUrl;
    public static String testBaseUrl;
    public static View layoutView;

    public static String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String PUBLIC_DOCUMENTS = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    /**
     * Only the FragmentActivity overload of setCtx writes this field; a context passed with static
     * type Context lands in appCtx instead.
     */
    public static volatile FragmentActivity ctx;

    public static void setLayoutView(View view) {
        Constants.layoutView = view;
    }


    public static volatile Context appCtx;

    public static void setCtx(FragmentActivity c) {
        ctx = c;
    }


    /**
     * The compiler picks the overload from the argument's declared type. setCtx(activity) with an
     * activity variable sets ctx, while setCtx(context) with a Context variable sets appCtx, even
     * if that object is an activity.
     */
    public static void setCtx(Context c) {
        appCtx = c;
    }

    public static AssetManager assetManager;

    public static void setIsDebugApp(boolean debugApp) {
        isDebugApp = debugApp;
    }

    public static void setLocalBaseUrl(String url) {
        localBaseUrl = url;
    }

    public static void setTestBaseUrl(String url) {
        testBaseUrl = url;
    }

    public static void setPublicBaseUrl(String url) {
        publicBaseUrl = url;
    }

    public static void setCurVisitApiUrl(String url) {
        CurVisitApiUrl = url;
    }


    public static volatile SharedPreferences sharedPreferences;

    /**
     * Maps each key from 0 to 50 to a one-character string, and get returns null for any other
     * key, such as 51 or -1. An anonymous HashMap subclass runs the puts in its initializer block.
     */
    public static final Map<Integer, String> numCircleMap = new HashMap<Integer, String>() {
        {
            put(0, "⓪");
            put(1, "①");
            put(2, "②");
            put(3, "③");
            put(4, "④");
            put(5, "⑤");
            put(6, "⑥");
            put(7, "⑦");
            put(8, "⑧");
            put(9, "⑨");
            put(10, "⑩");
            put(11, "⑪");
            put(12, "⑫");
            put(13, "⑬");
            put(14, "⑭");
            put(15, "⑮");
            put(16, "⑯");
            put(17, "⑰");
            put(18, "⑱");
            put(19, "⑲");
            put(20, "⑳");
            put(21, "㉑");
            put(22, "㉒");
            put(23, "㉓");
            put(24, "㉔");
            put(25, "㉕");
            put(26, "㉖");
            put(27, "㉗");
            put(28, "㉘");
            put(29, "㉙");
            put(30, "㉚");
            put(31, "㉛");
            put(32, "㉜");
            put(33, "㉝");
            put(34, "㉞");
            put(35, "㉟");
            // Entries 36 to 50 are written as Unicode escapes rather than literal characters.
            put(36, "\u32b1");
            put(37, "\u32b2");
            put(38, "\u32b3");
            put(39, "\u32b4");
            put(40, "\u32b5");
            put(41, "\u32b6");
            put(42, "\u32b7");
            put(43, "\u32b8");
            put(44, "\u32b9");
            put(45, "\u32ba");
            put(46, "\u32bb");
            put(47, "\u32bc");
            put(48, "\u32bd");
            put(49, "\u32be");
            put(50, "\u32bf");
        }
    };
}
