/*
 * Requests a lock key with a blocking OkHttp POST of the JSON fields name, key and ifForce, and
 * returns the raw response body. The endpoint comes from the system property enver.lock.url, with
 * a fixed URL as the fallback. A non-2xx response is shown as a toast and thrown as an Exception
 * carrying the body text.
 */
package com.valvofen.mylibrary.utils;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 获取锁的行级标识
 */
public class LockKeyUtil {

    public LockKeyUtil() {
    }

    @Deprecated
    public String getLockKeyWithOkHttp(String KEY_NAME, String data_id, boolean ifForce) throws Exception {
        // A new client is created per call, and execute below blocks the calling thread, so this
        // must not run on the Android main thread.
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject params = new JSONObject();
        // A failed put is printed, and the request is still sent with the fields added so far.
        try {
            params.put("name", KEY_NAME);
            params.put("key", data_id);
            params.put("ifForce", ifForce);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, params.toString());
        Request request = new Request.Builder()
                .url(System.getProperty("enver.lock.url", "http://your_base_url/web/lockHandler/getLockKey"))
                .post(body)
                .build();

        try {
            Response response = client.newCall(request).execute();
            // isSuccessful means a status code from 200 to 299.
            if (!response.isSuccessful()) {
                String errMsg = response.body().string();
                ToastUtil.toast(errMsg);
                throw new Exception(errMsg);
            }
            return response.body().string();
        } catch (Exception e) {
            Log.e("getLockKey err:", e.getMessage());
            // Rethrows the original exception, so callers see HTTP errors and I/O failures alike.
            throw e;
        }
    }
}
