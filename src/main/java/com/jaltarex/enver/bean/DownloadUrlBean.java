/*
 * Holds five values: three strings, Flag, DType and OType, and two boxed integers, HexV1 and
 * HexV2, each with a getter and a setter.
 */
package com.jaltarex.enver.bean;

import com.jaltarex.enver.base.BaseBean;

public class DownloadUrlBean implements BaseBean {
    private String Flag;
    private String DType;
    private String OType;
    /**
     * Integer rather than int, so an unset value stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer HexV1;
    private Integer HexV2;


    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getDType() {
        return DType;
    }

    public void setDType(String DType) {
        this.DType = DType;
    }

    public String getOType() {
        return OType;
    }

    public void setOType(String OType) {
        this.OType = OType;
    }

    public Integer getHexV1() {
        return HexV1;
    }

    public void setHexV1(Integer hexV1) {
        HexV1 = hexV1;
    }

    public Integer getHexV2() {
        return HexV2;
    }

    public void setHexV2(Integer hexV2) {
        HexV2 = hexV2;
    }
}
