/*
 * Holds one battery's detail readings, mostly as display-ready strings, and builds them from a hex
 * instruction string. resolveBatteryDetailBean reads fixed character ranges of the instruction and
 * converts each through MyHexUtil. It then scales the value and appends a unit, so most fields
 * reach the bean already formatted; status, connection status and charge status stay ints. The
 * constructors chain from 21 arguments to 10 to 3 to the parent, and each level fills its own
 * fields. Total capacity is a fixed 5 kWh, both as the field default and in the parser's
 * remaining-capacity estimate.
 */
package com.jaltarex.enver.p2p.bean;

import android.util.Log;

import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.my_util.MyHexUtil;
import com.jaltarex.enver.my_util.MyNumUtils;

import java.io.Serializable;

public class UidBatteryDetailBean extends UidBatteryBean implements Serializable {

    /**
     * The parser fills only monitorId, from instruction characters 12 to 20. monitorVer and
     * monitorBootVer stay null unless the 21-argument constructor or their setters supply them.
     */
    private String monitorId;
    private String monitorVer;
    private String monitorBootVer;

    //电池应用的充放电状态
    private int dcInOutChargeStatus;
    @Deprecated
    //电池总容量，5kwh
    private String dcPowerTotal = "5kwh";
    //电池百分比，比如，99%
    private String dcPowerPercentage;
    //电池剩余容量，比如，0.35kwh
    private String dcPowerLeft;
    //电池实时功率
    private String realTimePower;
    //电池温度，比如 25
    private String dcTemperature;
    //电池当前设定功率
    private String dcCurSetPower;

    /**
     * The parser stores each of these as a string with its unit already appended (%, V, A or kwh),
     * so callers get display text rather than numbers.
     */
    private String dcHealth;
    private String dcVoltage;
    private String dcCurrent;
    private String dcEchgToday;
    private String dcEdischgToday;
    private String dcEchgTotal;
    private String dcEdischgTotal;
    /**
     * Holds the decimal value of instruction characters 136 to 140 with no mapping to an enum.
     */
    private int dcConnectStatus;


    /**
     * Takes dcPowerTotal before dcPowerLeft, the reverse of the 10-argument constructor, but
     * forwards them by name so each lands in its matching field. The monitor and energy fields are
     * set after the chained call returns.
     */
    public UidBatteryDetailBean(boolean ac, String batterySn, int status, String dcPowerPercentage, String dcPowerTotal, String dcPowerLeft, String realTimePower, String dcTemperature, String dcCurSetPower, int dcInOutChargeStatus, String monitorId, String monitorVer, String monitorBootVer, String dcHealth, String dcVoltage, String dcCurrent, String dcEchgToday, String dcEdischgToday, String dcEchgTotal, String dcEdischgTotal, int dcConnectStatus) {
        this(ac, batterySn, status, dcPowerPercentage, dcPowerLeft, dcPowerTotal, realTimePower, dcTemperature, dcCurSetPower, dcInOutChargeStatus);
        this.monitorId = monitorId;
        this.monitorVer = monitorVer;
        this.monitorBootVer = monitorBootVer;
        this.dcHealth = dcHealth;
        this.dcVoltage = dcVoltage;
        this.dcCurrent = dcCurrent;
        this.dcEchgToday = dcEchgToday;
        this.dcEdischgToday = dcEdischgToday;
        this.dcEchgTotal = dcEchgTotal;
        this.dcEdischgTotal = dcEdischgTotal;
        this.dcConnectStatus = dcConnectStatus;
    }


    /**
     * The 3-argument constructor passes ac, serial and status to the parent first; this
     * constructor then sets the summary fields.
     */
    public UidBatteryDetailBean(boolean ac, String batterySn, int status, String dcPowerPercentage, String dcPowerLeft, String dcPowerTotal, String realTimePower, String dcTemperature, String dcCurSetPower, int dcInOutChargeStatus) {
        this(ac, batterySn, status);
        this.dcPowerPercentage = dcPowerPercentage;
        this.dcPowerLeft = dcPowerLeft;
        this.dcPowerTotal = dcPowerTotal;
        this.realTimePower = realTimePower;
        this.dcTemperature = dcTemperature;
        this.dcCurSetPower = dcCurSetPower;
        this.dcInOutChargeStatus = dcInOutChargeStatus;
    }


    public UidBatteryDetailBean(boolean ac, String batterySn, int status) {
        super(ac, batterySn, status);
    }

    public UidBatteryDetailBean() {
        super();
    }

    /**
     * @return 电池充放电详情类
     */
    public static UidBatteryDetailBean resolveBatteryDetailBean(String instruction) {
        // The parser reads character ranges up to index 162, so a shorter instruction makes
        // substring throw StringIndexOutOfBoundsException and no bean is returned. Characters
        // 20–40, 132–136 and 140–156 are never read.
        UidBatteryDetailBean bean = new UidBatteryDetailBean();


        //原始数据
        String originStr = instruction.substring(12);
        originStr.substring(0, originStr.length() - 4);


        // The monitor id is kept as the raw hex text, with no conversion.
        bean.setMonitorId(instruction.substring(12, 20));

        //电池类型
        bean.setAc(MyHexUtil.hexToDecimal(instruction.substring(40, 44)) == MyEnums.BATTERY_ADC_TYPE_ENUM.交流储.toCode());

        //电池sn码
        bean.setBatterySn(MyHexUtil.hexToAscii(instruction.substring(44, 76)));

        //电池状态
        bean.setStatus(MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.getEnum(MyHexUtil.hexToDecimal(instruction.substring(76, 80))).toCode());

        //电池温度
        bean.setDcTemperature(MyNumUtils.round(MyHexUtil.hexToDecimal(instruction.substring(80, 84)) * 0.1, 1) + "℃");

        // 电池电量百分比
        float dataVal = MyHexUtil.hexToDecimal(instruction.substring(84, 88));


        // The percentage is used unscaled: a raw 0x0050 gives 80. The int is also reused below in
        // the remaining-capacity estimate.
        int percent = (int) (dataVal * 1);
        bean.setDcPowerPercentage(MyNumUtils.roundThenRemoveLastZeros(percent, 0) + "%");

        // 电池健康度
        float programPercent2 = MyHexUtil.hexToDecimal(instruction.substring(88, 92));

        int programPercent = (int) (programPercent2 * 1);
        // Health is kept twice: as an int for display and as a 0–1 fraction for the capacity
        // estimate. A raw 90 gives 0.9.
        float programPercentFloat = programPercent / (float) 100;
        bean.setDcHealth(MyNumUtils.roundThenRemoveLastZeros(programPercent, 0) + "%");

        //电池电压
        bean.setDcVoltage(MyNumUtils.roundThenRemoveLastZeros((MyHexUtil.hexToDecimal(instruction.substring(92, 96))) * 0.1, 1) + "V");

        //电池电流
        bean.setDcCurrent(MyNumUtils.roundThenRemoveLastZeros(MyHexUtil.hexToDecimal(instruction.substring(96, 100)) * 0.01, 2) + "A");


        // 电池实时功率
        int realTimePowerInt = MyHexUtil.hexToDecimalSupportFu(instruction.substring(100, 108)) * 1;

        //实时功率不显示负数，显示绝对值;
        int realTimePowerInt2 = Math.abs(realTimePowerInt);

        // 如果原来的实时功率小于0，则记录日志;
        if (realTimePowerInt < 0) Log.e("UidBatteryDetailBean", "实时功率是负数" + realTimePowerInt + ",转正数显示");

        // Only the absolute value is stored, so a raw -300 shows as 300w and the sign is not kept
        // in the bean; the negative case is only logged.
        bean.setRealTimePower(MyNumUtils.roundThenRemoveLastZeros(realTimePowerInt2, 0) + "w");

        // 电池今日充电量
        bean.setDcEchgToday(MyNumUtils.roundThenRemoveLastZeros(MyHexUtil.hexToDecimal(instruction.substring(108, 112)) * 0.1, 1) + "kwh");

        // 电池今日放电量
        bean.setDcEdischgToday(MyNumUtils.roundThenRemoveLastZeros(MyHexUtil.hexToDecimal(instruction.substring(112, 116)) * 0.1, 1) + "kwh");

        // 电池充电总量
        bean.setDcEchgTotal(MyNumUtils.roundThenRemoveLastZeros(MyHexUtil.hexToDecimal(instruction.substring(116, 124)) * 0.1, 1) + "kwh");

        // 电池放电总量
        bean.setDcEdischgTotal(MyNumUtils.roundThenRemoveLastZeros(MyHexUtil.hexToDecimal(instruction.substring(124, 132)) * 0.1, 1) + "kwh");

        // 电池连接状态
        bean.setDcConnectStatus(MyHexUtil.hexToDecimal(instruction.substring(136, 140)));

        // 电池应用的充放电状态
        int dcInOutChargeStatus = MyHexUtil.hexToDecimal(instruction.substring(156, 158));

        // 电池当前实际功率设定值
        String dcCurSetPower = MyHexUtil.hexToDecimal(instruction.substring(158, 162)) + "w";

        // 电池剩余容量，根据电池百分比、健康度以及总容量计算得出
        // 注意，总容量写成固定值
        String remainingCapacity = MyNumUtils.roundThenRemoveLastZeros((percent / 100.0F) * 5.0F * programPercentFloat, 2) + "kwh";
        // Remaining capacity is percent/100 × 5 × health fraction. For percent 80 and health 90
        // that is 0.8 × 5 × 0.9 = 3.6, before rounding to two places. The 5 in that formula and
        // this "5kwh" total are the same fixed figure and must change together.
        String totalBattery = "5kwh";

        // These summary fields are set only after every range has been parsed.
        bean.setDcPowerTotal(totalBattery);
        bean.setDcPowerLeft(remainingCapacity);
        bean.setDcCurSetPower(dcCurSetPower);
        bean.setDcInOutChargeStatus(dcInOutChargeStatus);

        return bean;
    }


    public String getDcPowerPercentage() {
        return dcPowerPercentage;
    }

    public void setDcPowerPercentage(String dcPowerPercentage) {
        this.dcPowerPercentage = dcPowerPercentage;
    }

    public String getDcPowerLeft() {
        return dcPowerLeft;
    }

    public void setDcPowerLeft(String dcPowerLeft) {
        this.dcPowerLeft = dcPowerLeft;
    }

    /**
     * Returns "5kwh" for beans from the no-argument constructor or the parser, unless a setter has
     * changed it.
     */
    public String getDcPowerTotal() {
        return dcPowerTotal;
    }

    public void setDcPowerTotal(String dcPowerTotal) {
        this.dcPowerTotal = dcPowerTotal;
    }

    public String getRealTimePower() {
        return realTimePower;
    }

    public void setRealTimePower(String realTimePower) {
        this.realTimePower = realTimePower;
    }

    public String getDcTemperature() {
        return dcTemperature;
    }

    public void setDcTemperature(String dcTemperature) {
        this.dcTemperature = dcTemperature;
    }

    public String getDcCurSetPower() {
        return dcCurSetPower;
    }

    public void setDcCurSetPower(String dcCurSetPower) {
        this.dcCurSetPower = dcCurSetPower;
    }

    public int getDcInOutChargeStatus() {
        return dcInOutChargeStatus;
    }

    public void setDcInOutChargeStatus(int dcInOutChargeStatus) {
        this.dcInOutChargeStatus = dcInOutChargeStatus;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public String getMonitorVer() {
        return monitorVer;
    }

    public void setMonitorVer(String monitorVer) {
        this.monitorVer = monitorVer;
    }

    public String getMonitorBootVer() {
        return monitorBootVer;
    }

    public void setMonitorBootVer(String monitorBootVer) {
        this.monitorBootVer = monitorBootVer;
    }

    public String getDcHealth() {
        return dcHealth;
    }

    public void setDcHealth(String dcHealth) {
        this.dcHealth = dcHealth;
    }

    public String getDcVoltage() {
        return dcVoltage;
    }

    public void setDcVoltage(String dcVoltage) {
        this.dcVoltage = dcVoltage;
    }

    public String getDcCurrent() {
        return dcCurrent;
    }

    public void setDcCurrent(String dcCurrent) {
        this.dcCurrent = dcCurrent;
    }

    public String getDcEchgToday() {
        return dcEchgToday;
    }

    public void setDcEchgToday(String dcEchgToday) {
        this.dcEchgToday = dcEchgToday;
    }

    public String getDcEdischgToday() {
        return dcEdischgToday;
    }

    public void setDcEdischgToday(String dcEdischgToday) {
        this.dcEdischgToday = dcEdischgToday;
    }

    public String getDcEchgTotal() {
        return dcEchgTotal;
    }

    public void setDcEchgTotal(String dcEchgTotal) {
        this.dcEchgTotal = dcEchgTotal;
    }

    public String getDcEdischgTotal() {
        return dcEdischgTotal;
    }

    public void setDcEdischgTotal(String dcEdischgTotal) {
        this.dcEdischgTotal = dcEdischgTotal;
    }

    public int getDcConnectStatus() {
        return dcConnectStatus;
    }

    public void setDcConnectStatus(int dcConnectStatus) {
        this.dcConnectStatus = dcConnectStatus;
    }
}
