package com.jaltarex.enver.bean;

/**
 * GetChartTopStationInfo response: the station header above the charts. Capacity is in kWp.
 */
public class ChartTopResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String StationName;
        private String City;
        private String Province;
        private String Country;
        private String StrCreateTime;
        private String Capacity;

        public String getStationName() {
            return StationName;
        }

        public String getCity() {
            return City;
        }

        public String getProvince() {
            return Province;
        }

        public String getCountry() {
            return Country;
        }

        public String getStrCreateTime() {
            return StrCreateTime;
        }

        public String getCapacity() {
            return Capacity;
        }
    }
}
