/*
 * Keeps the chosen locale in a static cache backed by java.util.prefs Preferences, stored as
 * "language" or "language_country". getCurLocale rereads the stored string on each call. If
 * nothing usable is stored, it keeps the cached value, falling back to the JVM default, and it
 * logs the result beside the system configuration locale. setCurLocale updates the cache and
 * writes the string back.
 */
package com.valvofen.mylibrary.utils;

import android.content.res.Resources;
import android.util.Log;

import java.util.Locale;
import java.util.prefs.Preferences;

public class LocaleUtil {

    private static Locale curLocale;
    private static final String LOCALE_KEY = "currentLocale";
    private static final Preferences prefs = Preferences.userNodeForPackage(LocaleUtil.class);
    static String TAG = "LocaleUtil";

    /**
     * 获取当前语言区域
     */
    public static Locale getCurLocale() {
        String currentLocaleString = prefs.get(LOCALE_KEY, null);
        if (currentLocaleString != null) {
            // "en_US" splits into Locale("en", "US") and "fr" into Locale("fr"). Three or more
            // parts leave the cached value untouched.
            String[] parts = currentLocaleString.split("_");
            if (parts.length == 2) {
                curLocale = new Locale(parts[0], parts[1]);
            } else if (parts.length == 1) {
                curLocale = new Locale(parts[0]);
            }
        }
        if (curLocale == null) {
            curLocale = Locale.getDefault();
        }

        // The system locale is only logged and never affects the returned value.
        Locale appLocale = Resources.getSystem().getConfiguration().locale;
        if (appLocale != null)
            Log.e(TAG, "appLocale:" + appLocale.toString());
        if (curLocale != null)
            Log.e(TAG, "curLocale:" + curLocale.toString());

        return curLocale;
    }

    /**
     * 设置当前语言区域
     */
    public static void setCurLocale(Locale curLocale) {
        // The cache is assigned before the null check implied by getLanguage, so a null argument
        // throws after clearing the cache.
        LocaleUtil.curLocale = curLocale;

        // Save the selected locale in preferences
        String languageTag = curLocale.getLanguage();
        // An empty country stores the language alone: Locale("de") saves "de", while Locale("zh",
        // "CN") saves "zh_CN".
        if (!LocaleUtil.curLocale.getCountry().isEmpty()) {
            languageTag += "_" + LocaleUtil.curLocale.getCountry();
        }
        prefs.put(LOCALE_KEY, languageTag);
    }
}
