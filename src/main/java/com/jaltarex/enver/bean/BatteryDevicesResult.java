/*
 * Holds one battery-list response: a status, a message, a total count, a raw response string and a
 * DataBean that wraps the battery list together with total and online counts. Each BatterysBean
 * carries one battery's identity strings, its readings and counters, and a display flag
 * ifShowBatSydl kept beside the reported values. All three classes are plain mutable holders. No
 * method here computes, checks or copies anything, so a getter returns exactly what its setter or
 * the constructor last stored.
 */
package com.jaltarex.enver.bean;

import java.util.List;

/**
 * @Decribe 电池模块
 */
public class BatteryDevicesResult {

    /**
     * Stays null until setData is called, and getData then returns null rather than an empty
     * DataBean, so readers must check it before reaching getBatterys.
     */
    private DataBean Data;
    private String Status;
    private String Message;
    /**
     * A primitive int, so an unset count reads 0 and cannot be told apart from a reported zero.
     */
    private int TotalCount;
    /**
     * A plain string kept next to the other response fields; nothing in this class fills it from
     * them or compares it with them.
     */
    private String response;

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

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public static class DataBean {

        /**
         * The list reference is stored and returned as given, so changes made through the list
         * returned by getBatterys show up in this bean; it is null until set.
         */
        private List<BatterysBean> batterys;

        /**
         * These fields are package-private, so code in the same package can write totals and
         * onlines directly without the setters. Nothing here ties either count to the size of
         * batterys.
         */
        int totals;
        int onlines;

        public DataBean() {}

        public int getTotals() {
            return totals;
        }

        public void setTotals(int totals) {
            this.totals = totals;
        }

        public int getOnlines() {
            return onlines;
        }

        public void setOnlines(int onlines) {
            this.onlines = onlines;
        }

        public List<BatterysBean> getBatterys() {
            return batterys;
        }

        public void setBatterys(List<BatterysBean> batterys) {
            this.batterys = batterys;
        }

    }

    public static class BatterysBean{

        /**
         * The fields from id to iStatus have no access modifier and are open to same-package code;
         * only ifShowBatSydl is private. A bean made with the no-argument constructor starts with
         * null strings, zero numbers and false.
         */
        String id;
        String gatewaysn;
        String sn;
        String alias;
        String batType;//电池型号
        int batStatus;//电池状态
        int tbat;//温度
        int soc;
        int soh;
        int vbat;//工作电压
        /**
         * ibat and edischgTotal are the only double readings, and every other numeric field is an
         * int, so an int field's setter cannot take a fractional value unless the caller converts
         * it first.
         */
        double ibat;//工作电流
        int pbat;//功率
        int echgTotal;//充电总量
        double edischgTotal;//放电总量
        int batctrlcmd;//电池控制模式
        int batConn;//电池控制串联或者并联
        int batErr1;//故障信息1
        int batErr2;//故障信息2
        String siteTime;//时间
        int echgDay;//当日充电总量
        int edischgDay;//当日放电总量
        int iStatus;//在线，离线,故障

        /**
         * It is private, so only the full constructor and setIfShowBatSydl change it; it defaults
         * to false.
         */
        private boolean ifShowBatSydl;

        public BatterysBean() {}

        /**
         * Assigns all 23 fields in declaration order. Many neighbouring parameters share a type:
         * five Strings come first, then runs of ints. Two swapped arguments, such as echgDay and
         * edischgDay, therefore still compile and land in each other's fields.
         */
        public BatterysBean(String id, String gatewaysn, String sn, String alias,
                            String batType, int batStatus, int tbat, int soc,
                            int soh, int vbat, double ibat, int pbat, int echgTotal,
                            double edischgTotal, int batctrlcmd, int batConn, int batErr1,
                            int batErr2, String siteTime, int echgDay, int edischgDay,
                            int iStatus, boolean ifShowBatSydl) {
            this.id = id;
            this.gatewaysn = gatewaysn;
            this.sn = sn;
            this.alias = alias;
            this.batType = batType;
            this.batStatus = batStatus;
            this.tbat = tbat;
            this.soc = soc;
            this.soh = soh;
            this.vbat = vbat;
            this.ibat = ibat;
            this.pbat = pbat;
            this.echgTotal = echgTotal;
            this.edischgTotal = edischgTotal;
            this.batctrlcmd = batctrlcmd;
            this.batConn = batConn;
            this.batErr1 = batErr1;
            this.batErr2 = batErr2;
            this.siteTime = siteTime;
            this.echgDay = echgDay;
            this.edischgDay = edischgDay;
            this.iStatus = iStatus;
            this.ifShowBatSydl = ifShowBatSydl;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGatewaysn() {
            return gatewaysn;
        }

        public void setGatewaysn(String gatewaysn) {
            this.gatewaysn = gatewaysn;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getBatType() {
            return batType;
        }

        public void setBatType(String batType) {
            this.batType = batType;
        }

        public int getBatStatus() {
            return batStatus;
        }

        public void setBatStatus(int batStatus) {
            this.batStatus = batStatus;
        }

        public int getTbat() {
            return tbat;
        }

        public void setTbat(int tbat) {
            this.tbat = tbat;
        }

        public int getSoc() {
            return soc;
        }

        public void setSoc(int soc) {
            this.soc = soc;
        }

        public int getSoh() {
            return soh;
        }

        public void setSoh(int soh) {
            this.soh = soh;
        }

        public int getVbat() {
            return vbat;
        }

        public void setVbat(int vbat) {
            this.vbat = vbat;
        }

        public double getIbat() {
            return ibat;
        }

        public void setIbat(double ibat) {
            this.ibat = ibat;
        }

        public int getPbat() {
            return pbat;
        }

        public void setPbat(int pbat) {
            this.pbat = pbat;
        }

        public int getEchgTotal() {
            return echgTotal;
        }

        public void setEchgTotal(int echgTotal) {
            this.echgTotal = echgTotal;
        }

        public double getEdischgTotal() {
            return edischgTotal;
        }

        public void setEdischgTotal(double edischgTotal) {
            this.edischgTotal = edischgTotal;
        }

        public int getBatctrlcmd() {
            return batctrlcmd;
        }

        public void setBatctrlcmd(int batctrlcmd) {
            this.batctrlcmd = batctrlcmd;
        }

        public int getBatConn() {
            return batConn;
        }

        public void setBatConn(int batConn) {
            this.batConn = batConn;
        }

        public int getBatErr1() {
            return batErr1;
        }

        public void setBatErr1(int batErr1) {
            this.batErr1 = batErr1;
        }

        public int getBatErr2() {
            return batErr2;
        }

        public void setBatErr2(int batErr2) {
            this.batErr2 = batErr2;
        }

        public String getSiteTime() {
            return siteTime;
        }

        public void setSiteTime(String siteTime) {
            this.siteTime = siteTime;
        }

        public int getEchgDay() {
            return echgDay;
        }

        public void setEchgDay(int echgDay) {
            this.echgDay = echgDay;
        }

        public int getEdischgDay() {
            return edischgDay;
        }

        public void setEdischgDay(int edischgDay) {
            this.edischgDay = edischgDay;
        }

        /**
         * The accessor pair is spelled getiStatus and setiStatus, with a lowercase i, so callers
         * must use that exact spelling.
         */
        public int getiStatus() {
            return iStatus;
        }

        public void setiStatus(int iStatus) {
            this.iStatus = iStatus;
        }

        public boolean isIfShowBatSydl() {
            return ifShowBatSydl;
        }

        public void setIfShowBatSydl(boolean ifShowBatSydl) {
            this.ifShowBatSydl = ifShowBatSydl;
        }
    }
}
