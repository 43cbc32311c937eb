package com.jaltarex.enver.bean;

/**
 * GetManagerOverviewData response: counts and energy (kWh) over all stations the user sees. Trees
 * and CO2 arrive as text.
 */
public class StationAllDetailResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int TotalStations;
        private int OnlineStations;
        private int OfflineStations;
        private int AlaramStations;
        private double EToday;
        private double EMonth;
        private double EYear;
        private double ETotal;
        private String TreesToday;
        private String TreesTotal;
        private String CO2Today;
        private String CO2Total;

        public int getTotalStations() {
            return TotalStations;
        }

        public int getOnlineStations() {
            return OnlineStations;
        }

        public int getOfflineStations() {
            return OfflineStations;
        }

        public int getAlaramStations() {
            return AlaramStations;
        }

        public double getEToday() {
            return EToday;
        }

        public double getEMonth() {
            return EMonth;
        }

        public double getEYear() {
            return EYear;
        }

        public double getETotal() {
            return ETotal;
        }

        public String getTreesToday() {
            return TreesToday;
        }

        public String getTreesTotal() {
            return TreesTotal;
        }

        public String getCO2Today() {
            return CO2Today;
        }

        public String getCO2Total() {
            return CO2Total;
        }
    }
}
