package com.jaltarex.enver.p2p.wifi;

public class WifiUtil {

    /**
     * WifiInfo.getIpAddress() 为小端序，192.168.1.5 -> "192.168.1.5"
     */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
