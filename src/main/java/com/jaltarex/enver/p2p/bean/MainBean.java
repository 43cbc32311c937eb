/*
 * Holds one device's readings as floats, keyed by a Uid string. Equality and hashing use the Uid
 * alone, so collections treat two beans with the same Uid but different readings as one entry. For
 * example, indexOf on a list or contains on a set finds the stored bean for that Uid, whatever its
 * readings.
 */
package com.jaltarex.enver.p2p.bean;

public class MainBean {

    private String Uid;

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    private float zhiV;

    private float jiaoV;

    private float jiaoW;

    private float jiaHz;

    private float Total;

    private float wen;


    public MainBean() {
    }

    public float getZhiV() {
        return zhiV;
    }

    public void setZhiV(float zhiV) {
        this.zhiV = zhiV;
    }

    public float getJiaoV() {
        return jiaoV;
    }

    public void setJiaoV(float jiaoV) {
        this.jiaoV = jiaoV;
    }

    public float getJiaoW() {
        return jiaoW;
    }

    public void setJiaoW(float jiaoW) {
        this.jiaoW = jiaoW;
    }

    public float getJiaHz() {
        return jiaHz;
    }

    public void setJiaHz(float jiaHz) {
        this.jiaHz = jiaHz;
    }

    public float getTotal() {
        return Total;
    }

    public void setTotal(float total) {
        Total = total;
    }

    public float getWen() {
        return wen;
    }

    public void setWen(float wen) {
        this.wen = wen;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MainBean)) {
            return false;
        }
        MainBean bean = (MainBean) obj;
        // Uid must be non-null on this bean before equals is called. The other bean's readings are
        // ignored.
        return this.Uid.equals(bean.Uid);
    }


    @Override
    public String toString() {
        return "MainBean{" +
                "Uid='" + Uid + '\'' +
                ", zhiV=" + zhiV +
                ", jiaoV=" + jiaoV +
                ", jiaoW=" + jiaoW +
                ", jiaHz=" + jiaHz +
                ", Total=" + Total +
                ", wen=" + wen +
                '}';
    }

    @Override
    public int hashCode() {
        // Matches equals: the same Uid gives the same hash. Requires a non-null Uid.
        return Uid.hashCode();
    }
}
