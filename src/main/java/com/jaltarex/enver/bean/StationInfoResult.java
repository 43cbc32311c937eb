package com.jaltarex.enver.bean;

/**
 * GetStationInfo response: the settings of one station as CreateStation took them (CountryID and
 * ProvinceID are the region ids, TimeZone the UTC offset in hours, Capacity kWp, Price per kWh).
 */
public class StationInfoResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String StationName;
        private String Capacity;
        private String Price;
        private String Currency;
        private String TimeZone;
        private String CountryID;
        private String ProvinceID;
        private String City;
        private String Address;
        private String Installer;
        private String Tel;

        public String getStationName() {
            return StationName;
        }

        public String getCapacity() {
            return Capacity;
        }

        public String getPrice() {
            return Price;
        }

        public String getCurrency() {
            return Currency;
        }

        public String getTimeZone() {
            return TimeZone;
        }

        public String getCountryID() {
            return CountryID;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public String getCity() {
            return City;
        }

        public String getAddress() {
            return Address;
        }

        public String getInstaller() {
            return Installer;
        }

        public String getTel() {
            return Tel;
        }
    }
}
