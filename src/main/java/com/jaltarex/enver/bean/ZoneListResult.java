package com.jaltarex.enver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Key/value list used for time zones, currencies and regions: Key is shown, Val is sent back.
 */
public class ZoneListResult {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean implements Serializable {

        private String Key;
        private String Val;

        public String getKey() {
            return Key;
        }

        public String getVal() {
            return Val;
        }
    }
}
