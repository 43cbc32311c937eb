/*
 * Holds a devices response: status, message, count and one DataBean with site time, power, income
 * text and the EToday and ETotal values. The DataBean nests a list of BridgesBean gateways. Each
 * gateway has its serial, its alias and a list of InvertersBean entries with day energy, alias,
 * serial, power, a status string and a SwitchFunc flag. Every class is a mutable holder, and
 * nothing combines the inverter values into the figures above them.
 */
package com.jaltarex.enver.bean;

import java.util.List;

public class DevicesResult {

    /**
     * Data is a single object here, not a list, and it stays null until set.
     */
    private DataBean Data;
    private String Status;
    private String Message;
    private int TotalCount;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    public static class DataBean {

        private String SiteTime;
        private double Power;
        /**
         * Income is kept as text, while Power, EToday and ETotal are doubles, so any arithmetic
         * with it needs parsing first.
         */
        private String Income;
        /**
         * Nothing here recomputes EToday or Power from the Bridges list; they hold only what was
         * set.
         */
        private double EToday;
        private double ETotal;
        private List<BridgesBean> Bridges;

        public String getSiteTime() {
            return SiteTime;
        }

        public void setSiteTime(String SiteTime) {
            this.SiteTime = SiteTime;
        }

        public double getPower() {
            return Power;
        }

        public void setPower(double Power) {
            this.Power = Power;
        }

        public String getIncome() {
            return Income;
        }

        public void setIncome(String Income) {
            this.Income = Income;
        }

        public double getEToday() {
            return EToday;
        }

        public void setEToday(double EToday) {
            this.EToday = EToday;
        }

        public double getETotal() {
            return ETotal;
        }

        public void setETotal(double ETotal) {
            this.ETotal = ETotal;
        }

        public List<BridgesBean> getBridges() {
            return Bridges;
        }

        public void setBridges(List<BridgesBean> Bridges) {
            this.Bridges = Bridges;
        }

        public static class BridgesBean {

            private String GatewaySN;
            private String GatewayAlias;
            /**
             * Stored and returned by reference. It is null until set, so check for null before
             * iterating.
             */
            private List<InvertersBean> Inverters;

            public String getGatewaySN() {
                return GatewaySN;
            }

            public void setGatewaySN(String GatewaySN) {
                this.GatewaySN = GatewaySN;
            }

            public String getGatewayAlias() {
                return GatewayAlias;
            }

            public void setGatewayAlias(String GatewayAlias) {
                this.GatewayAlias = GatewayAlias;
            }

            public List<InvertersBean> getInverters() {
                return Inverters;
            }

            public void setInverters(List<InvertersBean> Inverters) {
                this.Inverters = Inverters;
            }

            public static class InvertersBean {

                /**
                 * DAYENERGY is a String at this level, while Power beside it is a double.
                 */
                private String DAYENERGY;
                private String InvAlias;
                private String SN;
                private double Power;
                /**
                 * A primitive boolean, so an entry whose flag was never set reads false.
                 */
                private boolean SwitchFunc;
                private String Status;

                public String getStatus() {
                    return Status;
                }

                /**
                 * The parameter is the lowercase status, so this unqualified assignment reaches
                 * the field Status without needing this.
                 */
                public void setStatus(String status) {
                    Status = status;
                }

                public String getDAYENERGY() {
                    return DAYENERGY;
                }

                public void setDAYENERGY(String DAYENERGY) {
                    this.DAYENERGY = DAYENERGY;
                }

                public String getInvAlias() {
                    return InvAlias;
                }

                public void setInvAlias(String InvAlias) {
                    this.InvAlias = InvAlias;
                }

                public String getSN() {
                    return SN;
                }

                public void setSN(String SN) {
                    this.SN = SN;
                }

                public double getPower() {
                    return Power;
                }

                public void setPower(double Power) {
                    this.Power = Power;
                }

                public boolean isSwitchFunc() {
                    return SwitchFunc;
                }

                public void setSwitchFunc(boolean SwitchFunc) {
                    this.SwitchFunc = SwitchFunc;
                }
            }
        }
    }
}
