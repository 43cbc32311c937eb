/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with key constants
 * for login state, device and user ids, push and token. Writes through the shared editor commit at
 * once and return this for chaining. Reads go straight to the preferences with fixed defaults.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sharedpreferences
 * 工具类
 */
public class SPUtil {

    /**
     * Name of the preferences file. Changing it would start from an empty file, and saved values
     * would no longer be found.
     */
    private static final String SP_STORAGE_NAME = "k_enver_2018_8";
    /**
     * 是否已经登陆
     */
    public static final String IS_LOGIN = "k_islogin";

    public static final String LOGIN_ACCOUNT = "k_login_ACCOUNT"; // k_login_ACCOUNT
    public static final String LOGIN_PASSWORD = "k_login_password"; // k_login_password
    /**
     * 设备id
     */
    public static final String DEVICE_UUID = "k_device_uuid";
    /**
     * 用户id
     */
    public static final String USER_ID = "k_user_id";

    /**
     * 是否接收推送
     */
    public static final String IS_ACCEPT_PUSH = "k_is_accept_push";

    public static final String TOKEN = "x_token";


    private static SPUtil spUtil;

    /**
     * Creation is double-checked under the class lock, so concurrent first calls build a single
     * instance.
     */
    public static SPUtil getInstance() {
        if (spUtil == null) {
            synchronized (SPUtil.class) {
                if (spUtil == null) {
                    spUtil = new SPUtil();
                }
            }
        }
        return spUtil;
    }

    private final SharedPreferences sp;

    private final SharedPreferences.Editor editor;

    private SPUtil() {
        sp = Utils.getContext().getSharedPreferences(SP_STORAGE_NAME, Context.MODE_PRIVATE);
        // One editor is kept and reused by the add, remove, clear and setCommit methods.
        editor = sp.edit();
    }

    /**
     * commit() writes synchronously on the calling thread before returning.
     */
    public SPUtil addString(String key, String str) {
        editor.putString(key, str);
        editor.commit();
        return this;
    }

    public SPUtil addInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        return this;
    }

    public SPUtil addBoolean(String key, boolean b) {
        editor.putBoolean(key, b);
        editor.commit();
        return this;
    }

    /**
     * 默认值为key
     */
    public String getString(String key) {
        // A missing key returns the key itself: getString(TOKEN) gives "x_token" when no token is
        // stored. Callers must compare against the key, not null.
        return sp.getString(key, key);
    }

    public boolean getBoolen(String key,boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        // Returns 0 when the key is absent.
        return sp.getInt(key, 0);
    }


    public SPUtil removeData(String key) {
        editor.remove(key);
        editor.commit();
        return this;
    }

    /**
     * Removes every entry in the file, including the language and typeface choices.
     */
    public SPUtil clearData() {
        editor.clear();
        editor.commit();
        return this;
    }

    /**
     * 提交编辑器中的修改
     * @return this
     */
    public SPUtil setCommit(){
        // Only needed after edits made directly on the shared editor, since the add methods
        // already commit.
        editor.commit();
        return this;
    }


    /********
     * 语言选择
     */
    private final String TAG_LANGUAGE = "language_select";

    public  void saveLanguage(int select){
        // Uses a fresh editor, not the shared one. Because 0 is also the default in
        // getSelectLanguage, a saved 0 and no choice read the same.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_LANGUAGE, select);
        editor.commit();
    }

    /**
     * 获取
     * @return int
     */
    public int getSelectLanguage(){
        return sp.getInt(TAG_LANGUAGE, 0);
    }

    private final String TAG_TYPEFACE1 = "typeface_select1";
    /**
     * 保存
     */
    public  void saveTypeface(int select){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_TYPEFACE1, select);
        editor.commit();
    }

    /**
     * 获取
     * @return int
     */
    public int getSelectTypeface(){
        return sp.getInt(TAG_TYPEFACE1, 0);
    }


}
