package com.jaltarex.enver.inter;

import com.jaltarex.enver.api.CallBackModule;

/**
 * Result of one HTTPAPI call: the parsed server answer, or the reason the request failed.
 */
public interface HttpCallBack {
    void onResponse(CallBackModule result);

    void onFailure(String e);
}
