/*
 * Loads a language-specific table of error messages from a JSON asset and looks messages up by
 * code. init starts a background thread that picks the file from Utils.getLanguage and stores the
 * parsed object. errorMsg reads that object, so it works only after the thread has finished.
 */
package com.jaltarex.enver.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ErrorCode {

    private static ErrorCode mInstance;
    /**
     * volatile so that threads calling errorMsg see the object written by the loader thread.
     */
    private volatile JsonObject mErrorCode;

    private ErrorCode() {
    }

    public static ErrorCode getInstance() {
        if (mInstance == null) {
            synchronized (ErrorCode.class) {
                if (mInstance == null) {
                    mInstance = new ErrorCode();
                }
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        initCode(context);
    }

    private void initCode(Context context) {
        // Skips loading once a table is stored, so a later init never switches language.
        if (mErrorCode != null) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                String path;
                // zh-cn, de-de and pl-pl have their own files; every other language falls back to
                // errorcode_en.json.
                if (Utils.getLanguage(context).equals("zh-cn")) {
                    path = "errorcode_cn.json";
                } else if (Utils.getLanguage(context).equals("de-de")) {
                    path = "errorcode_de.json";
                } else if (Utils.getLanguage(context).equals("pl-pl")) {
                    path = "errorcode_pl.json";
                } else {
                    path = "errorcode_en.json";
                }

                mErrorCode = new JsonParser().parse(FileUtils.getFromAssets(Utils.getContext(), path)).getAsJsonObject();
            }
        }).start();
    }

    public String errorMsg(String errorCode) {
        return mErrorCode.get(errorCode).getAsString();
    }
}
