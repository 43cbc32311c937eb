/*
 * Reads the current Wi-Fi network name and IP address from WifiManager and keeps the last values
 * seen. Each getter asks getInfo for fresh connection info. It updates its cached field only when
 * that info is present and Wi-Fi is enabled. Otherwise it returns the previous value, which is
 * null until the first successful read.
 */
package com.jaltarex.enver.p2p.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiHelper {

    private final WifiManager mWifiManager;
    private final Context mContext;

    private String currentSSID;
    private String currentAddr;

    public WifiHelper(Context context) {
        this.mContext = context;
        this.mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public String getCurrentWifiSSID() {
        WifiInfo info = getInfo();
        if (info != null && mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            // WifiInfo reports the SSID wrapped in double quotes, so a network reported as "MyNet"
            // with quotes is stored as MyNet.
            currentSSID = info.getSSID().replaceAll("\"", "");
        }

        return currentSSID;
    }

    public String getCurrentAddr() {
        WifiInfo info = getInfo();
        if (info != null && mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            currentAddr = WifiUtil.intToIp(info.getIpAddress());
        }

        return currentAddr;
    }

    /**
     * Returns the current connection info, or null if getConnectionInfo() throws.
     **/
    public WifiInfo getInfo() {
        try {
            return mWifiManager.getConnectionInfo();
        } catch (Exception e) {
            return null;
        }
    }

}
