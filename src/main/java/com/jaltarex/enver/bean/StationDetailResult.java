package com.jaltarex.enver.bean;

/**
 * GetTerminalOverview response. Power and LoadPower are in W, EToday and ETotal in kWh as text,
 * SavedCO2 in t, InCome as "value/unit" and TZone the station's UTC offset in hours.
 */
public class StationDetailResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private float TZone;
        private double Power;
        private double LoadPower;
        private String EToday;
        private String ETotal;
        private double SavedCO2;
        private String InCome;

        public float getTZone() {
            return TZone;
        }

        public double getPower() {
            return Power;
        }

        public double getLoadPower() {
            return LoadPower;
        }

        public String getEToday() {
            return EToday;
        }

        public String getETotal() {
            return ETotal;
        }

        public double getSavedCO2() {
            return SavedCO2;
        }

        public String getInCome() {
            return InCome;
        }
    }
}
