package com.jaltarex.enver.wifi;

import java.io.Serializable;

/**
 * One network from a 0x81 reply: its SSID and signal strength in dBm.
 */
public class Item implements Serializable {
    private final String name;
    private final int dbm;

    public Item(String name, int dbm) {
        this.name = name;
        this.dbm = dbm;
    }

    public String getName() {
        return name;
    }

    public int getDbm() {
        return dbm;
    }
}
