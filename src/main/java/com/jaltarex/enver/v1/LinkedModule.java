package com.jaltarex.enver.v1;

/**
 * A module that has joined the Wi-Fi.
 */
public class LinkedModule {
    private final String mac;
    private final String ip;

    public LinkedModule(String mac, String ip) {
        this.mac = mac;
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }
}
