/*
 * Turns each HTTP response into a CallBackModule by reading the body as UTF-8 text and mapping it
 * onto the model with Gson, then keeps the raw text on the model. A status of "1" is also reported
 * through a debug toast and an error log.
 */
package com.jaltarex.enver.api;

import android.util.Log;

import com.google.gson.Gson;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;

public abstract class BaseCall extends Callback<CallBackModule> {

    @Override
    public CallBackModule parseNetworkResponse(Response response, int id) throws IOException {
        // The body stream can be read only once, so the text is kept in str and reused for
        // parsing, setResponse and both logs.
        String str = new String(response.body().bytes(), StandardCharsets.UTF_8);
        Gson gson = new Gson();
        CallBackModule posSubmitRspModel = gson.fromJson(str, CallBackModule.class);
        posSubmitRspModel.setResponse(str);
        // Status "1" marks a failed submit; any other status, including null, only gets the debug
        // log below.
        if (posSubmitRspModel.getStatus() != null && "1".equals(posSubmitRspModel.getStatus())) {
            ToastUtil.debugToast("submit rsp fail:" + str);
            Log.e("BaseCall err: ", str);
        }
        Log.d("BaseCall resp: ", str);
        return posSubmitRspModel;
    }
}
