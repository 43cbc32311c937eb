package com.jaltarex.enver.bean;

import java.util.List;

/**
 * GetAlarms response: one day's alarms of a station. Flag "0" is an alarm still active, "1" one
 * that has cleared.
 */
public class WarningResult {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String SNAlias;
        private String Flag;
        private String MGMErr;
        private String MGSErr;
        private String StrUpdateTime;

        public String getSNAlias() {
            return SNAlias;
        }

        public String getFlag() {
            return Flag;
        }

        public String getMGMErr() {
            return MGMErr;
        }

        public String getMGSErr() {
            return MGSErr;
        }

        public String getStrUpdateTime() {
            return StrUpdateTime;
        }
    }
}
