/*
 * Mutable holder for one device's readings: an id, DC and AC voltages, AC power and frequency, a
 * total, a temperature, all as strings, plus an int time. The getters and setters copy values in
 * and out with no parsing, validation or units.
 */
package com.jaltarex.enver.p2p.bean;

public class UidBean {
    private String Uid;//设备id
    private String zhiV;//设备直流电压
    private String jiaoV;//设备交流电压
    private String jiaoW;//设备交流功率
    private String jiaHz;//设备交流频率
    private String Total;
    private String wen;//温度
    private int time;//时间

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getZhiV() {
        return zhiV;
    }

    public void setZhiV(String zhiV) {
        this.zhiV = zhiV;
    }

    public String getJiaoV() {
        return jiaoV;
    }

    public void setJiaoV(String jiaoV) {
        this.jiaoV = jiaoV;
    }

    public String getJiaoW() {
        return jiaoW;
    }

    public void setJiaoW(String jiaoW) {
        this.jiaoW = jiaoW;
    }

    public String getJiaHz() {
        return jiaHz;
    }

    public void setJiaHz(String jiaHz) {
        this.jiaHz = jiaHz;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getWen() {
        return wen;
    }

    public void setWen(String wen) {
        this.wen = wen;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
