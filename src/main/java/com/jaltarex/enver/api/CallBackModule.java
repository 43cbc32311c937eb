package com.jaltarex.enver.api;

import com.google.gson.Gson;

/**
 * The envelope every server answer shares. Status "0" is success; response keeps the raw text so
 * toBean can parse the whole answer into the caller's bean.
 */
public class CallBackModule {

    private String Status;
    private String Message;
    private transient String response;

    public boolean isSuccess() {
        return "0".equals(Status);
    }

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public <T> T toBean(Class<T> clazz) {
        return new Gson().fromJson(response, clazz);
    }
}
