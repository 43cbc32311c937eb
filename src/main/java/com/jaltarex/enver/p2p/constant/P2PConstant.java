/*
 * Shared P2P constants: the two fixed user names, the UDP and TCP server ports, and the port and
 * header string for LAN discovery queries. It also holds labels for the monitor, inverter and
 * battery device types, and the relative paths for inverter and monitor update files.
 */
package com.jaltarex.enver.p2p.constant;

public class P2PConstant {

    //P2P使用的两个固定用户名
    public static final String USER_1 = "simpleUser";
    public static final String USER_2 = "dealer";

    public static final int UDP_PORT_SERVER = 1000;
    public static final int TCP_PORT_SERVER = 100;

    //Tutk对外局域网查询
    public static final int UDP_LOCATION_PORT = 1100;
    public static final String UDP_HEADER = "LOCALCON-1508-READ";

    public static final String MONITOR = "MONITOR";
    public static final String INVERTER = "INVERTER";
    public static final String BATTERY = "BATTERY";

    public static final String YUAN_UPDATE_FILE = "/inverterUpdateFile/yuanUpdateFile";
    public static final String FU_UPDATE_FILE = "/inverterUpdateFile/fuUpdateFile";
    public static final String MONITOR_UPDATE_FILE = "/monitorUpdateFile";

}
