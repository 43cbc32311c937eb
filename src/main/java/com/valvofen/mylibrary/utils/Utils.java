/*
 * Static helpers shared across the library for resources, device metrics, input checks, a stored
 * id, and app language and font. The no-argument resource getters all go through getContext, so
 * Constants.appCtx must be set before they are called. Language switching works in two steps:
 * getCurSelectedLanguage turns the stored selection from SPUtil into a Locale and records it in
 * LocaleUtil, then changeAppLanguage or attachBaseContext applies that Locale to a context's
 * resources. Font names come from the assets fonts folder, listed by getAllAssetsList and trimmed
 * by getTypefaceList.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class Utils {

    /**
     * Asset folder prefix for fonts, ending in a slash so a file name can be appended directly.
     */
    public static String FONTS = "fonts/"; // 配置字体文件

    /**
     * Returns Constants.appCtx as is; the overloads that call methods on it throw
     * NullPointerException if it is still null.
     */
    public static Context getContext() {
        return Constants.appCtx;
    }

    public static Resources getResource() {
        return Constants.appCtx.getResources();
    }

    /**
     * Reads the language tag from a string resource, so it follows the locale the context's
     * resources were built with, not the stored selection.
     */
    public static String getLanguage(Context context) {
        return context.getString(R.string.language);

    }

    /**
     * Only when that resource is exactly "de-de" are all commas turned into dots, so "1,5" becomes
     * "1.5"; any other language returns the input unchanged.
     */
    public static String getDeLanguageDot(Context instance,String oldStr){
        if(instance.getString(R.string.language).equals("de-de")){
            return oldStr.replace(",",".");
        }
        return oldStr;
    }

    /**
     * Entry 0 is the localized auto option and the rest are fixed native names. Their positions
     * match the case numbers in getCurSelectedLanguage, so position 7, Deutsch, maps to
     * Locale.GERMANY. A new list is built on every call.
     */
    public static ArrayList<String> getLanguageList(Context context) {
        ArrayList<String> languageList = new ArrayList<>();
        languageList.add(context.getString(R.string.auto_mode));
        languageList.add("简体中文");
        languageList.add("English");
        languageList.add("Español");
        languageList.add("Italiano");
        languageList.add("Nederlands");
        languageList.add("Polski");
        languageList.add("Deutsch");
        languageList.add("Français");
        languageList.add("日本語");
        languageList.add("Português");
        return languageList;
    }

    public static String getString(int resourceID) {
        return getContext().getResources().getString(resourceID);
    }

    public static String getString(Context context, int resourceID) {
        return context.getResources().getString(resourceID);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static String[] getStringArray(int tabNames) {
        return getContext().getResources().getStringArray(tabNames);
    }

    /**
     * Looks up this app's own package with no flags; "Unknown" is returned only when the lookup
     * throws NameNotFoundException.
     */
    public static String getVersion() {
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    /**
     * Fills a fresh DisplayMetrics from the WindowManager's default display, rather than from the
     * context's resources as dip2px does.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: at
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18, and adding 0.5 then
        // truncating gives 10 dp.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 判断是否为null, 如果是，则转换为 0
     */
    public static String toReplaceNull(String str) {
        // The literal text "null" is treated like a real null; an empty string is returned as is,
        // not turned into "0".
        return (str == null) || str.equals("null") ? "0" : str;
    }

    /**
     * bitmap 转 base64编码
     *
     * @param bitmap
     * @return
     */
    public static String bitmap2Base64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 40 here and the output depends
        // only on the image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, out);
        byte[] imgbyte = out.toByteArray();
        // DEFAULT wraps the output with line breaks.
        return Base64.encodeToString(imgbyte, Base64.DEFAULT);
    }


    /**
     * 获取当前UTC时间字符串
     * 返回日期的格式为：yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String timeFormat() {
        // The pattern is built without a Locale argument, so the digits follow the device's
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        //时间偏移
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        try {
            return format.format(new Date(calendar.getTimeInMillis()));
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * 获取UUID
     * @return uuid
     */
    public static String getUUID() {
        // A random id is generated only when none is stored yet; later calls return the stored
        // value until the app's data is cleared. commit() writes synchronously, so the value is on
        // disk before the method returns.
        SharedPreferences sp = getContext()
                .getSharedPreferences("123cascs11uuid", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        String uuid = sp.getString("uuid212", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            spe.putString("uuid212", uuid);
            spe.commit();
        }
        return uuid;
    }

    /**
     * 验证是否是法国手机号
     */
    public static boolean isFrenchPhoneNumber(String phoneNumberString) {
        // All whitespace is stripped first, so "+33 6 12 34 56 78" becomes "+33612345678" (12
        // characters) and passes, while "06 12 34 56 78" becomes ten characters starting with 0.
        // Both forms need exactly nine digits after the prefix; any other length or prefix gives
        // false.
        String cleanedNumber = phoneNumberString.replaceAll("\\s", "");
        if (cleanedNumber.startsWith("+33") && cleanedNumber.length() == 12) {
            // 校验+33后面的九位
            return cleanedNumber.substring(3).matches("\\d{9}");

        } else if (cleanedNumber.startsWith("0") && cleanedNumber.length() == 10) {
            // 去掉第一位
            return cleanedNumber.substring(1).matches("\\d{9}");

        }else {
            return false;
        }
    }
        /**
         * 判断是否是数字
         *
         * @param string
         * @return
         */
        public static boolean isPureNumeric (String string){
            // The * allows zero digits, so an empty string returns true; a null argument throws
            // NullPointerException.
            return string.matches("^[0-9]*$");
        }

        public static boolean isSNNumeric (String string){
        // matches() must cover the whole string: one of the listed three-digit prefixes followed
        // by exactly five digits, eight characters in all, so "12012345" passes and "11312345"
        // fails.
        return string.matches("(11[1-2]|120|12[3-8]|20[1-9]|30[1-9]|40[1-5])\\d{5}");
    }
    public static boolean isBatterySNNumeric(String string){
            // An uppercase S followed by exactly 18 ASCII letters or digits, 19 characters in
            // total.
            return string.matches("S[0-9a-zA-Z]{18}");
    }
    public static boolean isMonitorNumeric(String string){
        // A 9, then a digit from 0 to 5, then six more digits, eight in all, so "95123456" passes
        // and "96123456" fails.
        return string.matches("9[0-5]\\d{6}");
    }

    /**
     * Besides returning the Locale, every call records it through LocaleUtil.setCurLocale. 0 and
     * any unknown value both fall back to the device default; French, German and Japanese get
     * country-specific locales, the others language-only ones.
     */
    public static Locale getCurSelectedLanguage() {
        int lan = SPUtil.getInstance().getSelectLanguage();

        Locale.getDefault();
        Locale locale;
        switch (lan) {
            case 1:
                locale = Locale.CHINESE;
                break;
            case 2:
                locale = Locale.ENGLISH;
                break;
            case 3:
                locale = new Locale("es");
                break;
            case 4:
                locale = Locale.ITALIAN;
                break;
            case 5:
                locale = new Locale("nl");
                break;
            case 6:
                locale = new Locale("pl");
                break;
            case 8:
                locale = Locale.FRANCE;
                break;
            case 7:
                locale = Locale.GERMANY;
                break;
            case 10:
                locale = new Locale("pt");
                break;
            case 9:
                locale = Locale.JAPAN;
                break;
            case 0:
                locale = Locale.getDefault();
                break;
            default:
                locale = Locale.getDefault();
                break;
        }
        LocaleUtil.setCurLocale(locale);
        return locale;
    }

    /**
     * Changes the given context's Resources in place with updateConfiguration, so later lookups
     * through those same Resources use the new language; on N and above the locale list is
     * replaced with just this locale.
     */
    public static void changeAppLanguage(Context context) {
        Locale locale = getCurSelectedLanguage();
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final DisplayMetrics dm = resources.getDisplayMetrics();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, dm);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, dm);
            resources.flushLayoutCache();
        }
    }

    /**
     * On N and above returns a new context built for the selected locale; below N the argument is
     * returned untouched.
     */
    public static Context attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        } else {
            return context;
        }
    }

    /**
     * Edits the Configuration obtained from the context's Resources and then builds a separate
     * context from it; the returned context, not the argument, carries the locale.
     */
    private static Context updateResources(Context context) {
        Locale locale = getCurSelectedLanguage();
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final DisplayMetrics dm = resources.getDisplayMetrics();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, dm);
            resources.flushLayoutCache();
        }

        return context.createConfigurationContext(configuration);
    }

    public static Context attachBaseContext(Context context, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context,locale);
        } else {
            return context;
        }
    }
    /**
     * Same steps as the one-argument version but with a caller-supplied locale, so neither SPUtil
     * nor LocaleUtil is involved.
     */
    private static Context updateResources(Context context,Locale locale) {
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final DisplayMetrics dm = resources.getDisplayMetrics();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, dm);
            resources.flushLayoutCache();
        }

        return context.createConfigurationContext(configuration);
    }

    //获取当前的字体
    public static Typeface getCurrentTypeface(Context context) {
        // Any nonzero stored typeface choice yields the Roboto-Medium family from TypeFaceUtil; 0
        // keeps Typeface.DEFAULT.
        Typeface mTypeface = Typeface.DEFAULT;
        int type = SPUtil.getInstance().getSelectTypeface();
        if (type != 0) {
            mTypeface = TypeFaceUtil.findMatchedFontFamily("Roboto-Medium");
        }

        return mTypeface;
    }
    /**
     * 获取Assets目录下文件列表
     * @param context 上下文
     * @param path 文件目录
     * @return  文件列表
     */

    public static String[] getAllAssetsList(Context context,String path){
        // Returns only the entry names inside path, not full paths, and logs each under the tag
        // "tab"; if listing throws IOException the result stays null.
        AssetManager assetManager = context.getAssets();
        String[] tab = null;
        try {
            tab = assetManager.list(path);
            for (int i = 0; i < tab.length; i++) {
                Log.d("tab", tab[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tab;
    }

    public static ArrayList<String> getTypefaceList(Context context) {
        ArrayList<String> typefaceList = new ArrayList<>();
        // Any name containing ".ttf" is kept with its last four characters cut, so
        // "Roboto-Medium.ttf" becomes "Roboto-Medium".
        String[] fonts = getAllAssetsList(context, "fonts");
        for (String typefaceName : fonts) {
            if(typefaceName.contains(".ttf")){
                typefaceList.add(typefaceName.substring(0, typefaceName.length() - 4));
            }
        }
        return typefaceList;
    }

    /**
     * Instance method that applies a caller-given locale without reading or storing the saved
     * selection.
     */
    public void changeLanguage(Context context,Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配7.0及以上
            config.setLocale(locale);
            context.createConfigurationContext(config);
            resources.updateConfiguration(config, dm);
        } else {
            //app语言修改
            config.locale = locale;
            //更新语言信息
            resources.updateConfiguration(config, dm);
            //设置切换的语言立即生效
            resources.flushLayoutCache();
        }
    }
}
