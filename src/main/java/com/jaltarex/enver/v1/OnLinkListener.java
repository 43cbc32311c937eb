package com.jaltarex.enver.v1;

import android.net.wifi.WifiInfo;

/**
 * Callbacks for one linking session: Wi-Fi and Bluetooth state, progress, each linked module,
 * completion, error and timeout.
 */
public interface OnLinkListener {
    // Wi-Fi connectivity state
    void onWifiConnectivityChanged(boolean isConnected, String ssid, WifiInfo wifiInfo);

    // Bluetooth state
    void onBluetoothEnabledChanged(boolean enabled);

    // linking progress
    void onProgress(LinkingProgress linkingProgress);

    // module marked as linked
    void onModuleLinked(LinkedModule linkedModule);

    // finished linking the device
    void onFinished();

    // error while linking
    void onError(LinkingError linkingError);

    void onModuleLinkTimeOut();
}
