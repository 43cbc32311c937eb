package com.jaltarex.enver.p2p.wifi;

/**
 * 局域网搜索到的设备：IP和SN
 */
public class WifiKitBean {
    private final String ipAddr;
    private final String sn;

    public WifiKitBean(String ipAddr, String sn) {
        this.ipAddr = ipAddr;
        this.sn = sn;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getSn() {
        return sn;
    }
}
