package com.jaltarex.enver.bean;

import java.util.List;

/**
 * QueryStations response: one page of stations. StationStatus is "0" online, "1" partly offline,
 * "2" offline, "3" alarm.
 */
public class StationListResult {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String StationID;
        private String StationName;
        private double Power;
        private double EToday;
        private double ETotal;
        private double KWEnergy;
        private double Capacity;
        private String StrCreateTime;
        /**
         * Absent when the station has no picture, so Picasso shows the error drawable.
         */
        private String StationImg;
        private String StationStatus;
        private String Gatewaysn;

        public String getStationID() {
            return StationID;
        }

        public String getStationName() {
            return StationName;
        }

        public double getPower() {
            return Power;
        }

        public double getEToday() {
            return EToday;
        }

        public double getETotal() {
            return ETotal;
        }

        public double getKWEnergy() {
            return KWEnergy;
        }

        public double getCapacity() {
            return Capacity;
        }

        public String getStrCreateTime() {
            return StrCreateTime;
        }

        public String getStationImg() {
            return StationImg;
        }

        public String getStationStatus() {
            return StationStatus;
        }

        public String getGatewaysn() {
            return Gatewaysn;
        }
    }
}
