/*
 * Holds a device-overview response whose Data is a list of gateways. Each gateway has its serial,
 * id, alias, communication type, an inverter count, a day-energy text and a list of InvertersBean
 * entries. Each inverter entry carries its own serial, id, alias, numeric day energy and power,
 * and two update-time strings. Every setter stores what it is given and every getter returns it
 * unchanged, with no checks and no derived values.
 */
package com.jaltarex.enver.bean;

import com.jaltarex.enver.base.BaseBean;

import java.util.List;

public class DeviceOverviewResult implements BaseBean {


    private String Status;
    private String Message;
    private int TotalCount;
    /**
     * Unlike DevicesResult, Data here is a list with one DataBean per gateway; the list reference
     * is stored and returned as is.
     */
    private List<DataBean> Data;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The gateway-level DAYENERGY is a String, while the inverter-level field of the same name
         * is a double, so comparing this value with a sum over the inverters needs a parse step.
         */
        private String DAYENERGY;
        private String GateWaySn;
        private String GatewayID;
        /**
         * The field and its accessors are spelled GatwayAlias, so callers must use getGatwayAlias
         * and setGatwayAlias.
         */
        private String GatwayAlias;
        private String Communicationtype;
        /**
         * A separate int with no link to Inverters: nothing here keeps it equal to
         * Inverters.size(), and it reads 0 when unset.
         */
        private int InvertorCount;
        private List<InvertersBean> Inverters;

        public String getDAYENERGY() {
            return DAYENERGY;
        }

        public void setDAYENERGY(String DAYENERGY) {
            this.DAYENERGY = DAYENERGY;
        }

        public String getGateWaySn() {
            return GateWaySn;
        }

        public void setGateWaySn(String GateWaySn) {
            this.GateWaySn = GateWaySn;
        }

        public String getGatewayID() {
            return GatewayID;
        }

        public void setGatewayID(String GatewayID) {
            this.GatewayID = GatewayID;
        }

        public String getGatwayAlias() {
            return GatwayAlias;
        }

        public void setGatwayAlias(String GatwayAlias) {
            this.GatwayAlias = GatwayAlias;
        }

        public String getCommunicationtype() {
            return Communicationtype;
        }

        public void setCommunicationtype(String Communicationtype) {
            this.Communicationtype = Communicationtype;
        }

        public int getInvertorCount() {
            return InvertorCount;
        }

        public void setInvertorCount(int InvertorCount) {
            this.InvertorCount = InvertorCount;
        }

        public List<InvertersBean> getInverters() {
            return Inverters;
        }

        public void setInverters(List<InvertersBean> Inverters) {
            this.Inverters = Inverters;
        }

        public static class InvertersBean {

            private String InverterSN;
            /**
             * These are primitive doubles, so a missing day energy or power reads 0.0.
             */
            private double DAYENERGY;
            private String InverterID;
            private String InvAlias;
            private double Power;
            /**
             * UpdateTime and StrUpdateTime are both strings set independently; neither one is
             * derived from the other.
             */
            private String UpdateTime;
            private String StrUpdateTime;

            public String getInverterSN() {
                return InverterSN;
            }

            public void setInverterSN(String InverterSN) {
                this.InverterSN = InverterSN;
            }

            public double getDAYENERGY() {
                return DAYENERGY;
            }

            public void setDAYENERGY(double DAYENERGY) {
                this.DAYENERGY = DAYENERGY;
            }

            public String getInverterID() {
                return InverterID;
            }

            public void setInverterID(String InverterID) {
                this.InverterID = InverterID;
            }

            public String getInvAlias() {
                return InvAlias;
            }

            public void setInvAlias(String InvAlias) {
                this.InvAlias = InvAlias;
            }

            public double getPower() {
                return Power;
            }

            public void setPower(double Power) {
                this.Power = Power;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getStrUpdateTime() {
                return StrUpdateTime;
            }

            public void setStrUpdateTime(String StrUpdateTime) {
                this.StrUpdateTime = StrUpdateTime;
            }
        }
    }
}
