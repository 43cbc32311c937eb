package com.jaltarex.enver.wifi;

/**
 * Results of one WifiUDP run. They are called on the broadcast thread; complete() follows each run.
 */
public interface WifiUDPImp {
    void onSuccess();

    void noSearch();

    void onError(Exception e);

    void onDataError(String data);

    void complete();
}
