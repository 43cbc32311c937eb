package com.jaltarex.enver.wifi;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

/**
 * State of the phone's Wi-Fi connection: whether it is on Wi-Fi, its address and the joined SSID.
 */
public class WifiUtil {
    private final Context mContext;
    private final WifiManager wifiManager;

    public WifiUtil(Context context) {
        mContext = context.getApplicationContext();
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Dotted IPv4 address on the Wi-Fi link, "0.0.0.0" when there is none.
     */
    public String getLocalIpAddress() {
        WifiInfo info = wifiManager.getConnectionInfo();
        return Formatter.formatIpAddress(info == null ? 0 : info.getIpAddress());
    }

    /**
     * The platform hides the SSID while location is off, so callers check this first.
     */
    public boolean checkGPSIsOpen() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * SSID without its quotes, or "" when none can be read.
     */
    public String getWifiSsid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }
}
