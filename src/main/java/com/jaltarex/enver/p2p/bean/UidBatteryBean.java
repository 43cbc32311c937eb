/*
 * Describes one battery by serial, status code and isAc flag, and parses a hex frame into a list
 * of them. resolveBatteryBeanList checks the frame's 68 start and 16 end markers and strips a
 * 20-character header and a 4-character trailer. resolveList then cuts the remainder into
 * 40-character records, and resolveSingleBatteryBean decodes each record into a bean.
 */
package com.jaltarex.enver.p2p.bean;

import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.my_util.MyHexUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UidBatteryBean implements Serializable {

    private boolean isAc;
    private String batterySn;
    private int status;

    public UidBatteryBean() {
    }

    public UidBatteryBean(boolean isAc, String batterySn, int status) {
        this.isAc = isAc;
        this.batterySn = batterySn;
        this.status = status;
    }


    /**
     * Example: a 104-character frame splits into 20 header characters, 80 record characters and 4
     * trailer characters. That gives two 40-character records, so two beans if neither record is
     * all zeros. Input that is null, shorter than 20 or missing the markers returns an empty list,
     * never null.
     */
    public static List<UidBatteryBean> resolveBatteryBeanList(String hex) {
        List<UidBatteryBean> list = new ArrayList<>();
        if (hex == null || hex.length() < 20) {
            return list;
        }
        if (!hex.startsWith("68") || !hex.endsWith("16")) {
            return list;
        }
        if (hex.length() >= 20) {
            hex = hex.substring(20);
            // Drops the last 4 characters, which include the 16 end marker.
            String s = hex.substring(0, hex.length() - 4);
            list = resolveList(s, 40);
        }
        return list;
    }


    /**
     * Cuts str into x-character pieces, where the last piece may be shorter. It keeps each piece
     * whose text, with every '0' removed, passes MyStringUtils.isNotNEB.
     */
    private static List<String> splitToChunksIgnore0000(String str, int x) {
        List<String> list = new ArrayList<>();
        String chunk;
        for (int i = 0; i < str.length(); i += x) {
            if (i + x > str.length()) {
                chunk = str.substring(i);
                if (chunk != null && MyStringUtils.isNotNEB(chunk.replace("0", ""))) {
                    list.add(chunk);
                }
            } else {
                chunk = str.substring(i, i + x);
                if (chunk != null && MyStringUtils.isNotNEB(chunk.replace("0", ""))) {
                    list.add(chunk);
                }
            }
        }
        return list;
    }


    /**
     * Slices the same way as splitToChunksIgnore0000, but decodes each kept piece into a bean, so
     * list order follows record order in the frame.
     */
    private static List<UidBatteryBean> resolveList(String str, int x) {
        List<UidBatteryBean> list = new ArrayList<>();
        String chunk;
        for (int i = 0; i < str.length(); i += x) {
            if (i + x > str.length()) {
                chunk = str.substring(i);
                // The check runs on the chunk with every '0' removed, so an all-zero slot is
                // tested as an empty string.
                if (chunk != null && MyStringUtils.isNotNEB(chunk.replace("0", ""))) {
                    list.add(resolveSingleBatteryBean(chunk, x));
                }
            } else {
                chunk = str.substring(i, i + x);
                if (chunk != null && MyStringUtils.isNotNEB(chunk.replace("0", ""))) {
                    list.add(resolveSingleBatteryBean(chunk, x));
                }
            }
        }
        return list;
    }


    /**
     * Record layout: characters 0–31 hold a 16-byte ASCII serial, 32–35 a 2-byte status code, and
     * the rest the storage type code.
     */
    private static UidBatteryBean resolveSingleBatteryBean(String data, int x) {
        UidBatteryBean bean = new UidBatteryBean();
        String batterySn = data.substring(0, 32);
        batterySn = MyHexUtil.hexToAscii(batterySn);
        // For example, status hex 0003 gives status 3, which the list adapter maps through
        // P2P_BATTERY_CUR_STATUS_ENUM.
        String statusHex = data.substring(32, 36);
        int status = MyHexUtil.hexToDecimal(statusHex);
        // In a 40-character record this is the last 4 characters. isAc is true only when their
        // value equals the code of BATTERY_ADC_TYPE_ENUM.交流储.
        String isAcHex = data.substring(36);
        boolean isJiaoLiu = MyHexUtil.hexToDecimal(isAcHex) == MyEnums.BATTERY_ADC_TYPE_ENUM.交流储.toCode();
        bean.setAc(isJiaoLiu);
        bean.setBatterySn(batterySn);
        bean.setStatus(status);
        return bean;
    }


    public boolean isAc() {
        return isAc;
    }

    public void setAc(boolean ac) {
        isAc = ac;
    }

    public String getBatterySn() {
        return batterySn;
    }

    public void setBatterySn(String batterySn) {
        this.batterySn = batterySn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Prints sample MyHexUtil conversions to standard output. It neither reads nor changes this
     * bean's fields.
     */
    private void testHex() {
        // 测试hexToDecimal方法
        String hexValue1 = "12H";
        String hexValue2 = "04H";
        int decimalValue1 = MyHexUtil.hexToDecimal(hexValue1);
        int decimalValue2 = MyHexUtil.hexToDecimal(hexValue2);
        System.out.println("Hexadecimal " + hexValue1 + " to Decimal: " + decimalValue1);
        System.out.println("Hexadecimal " + hexValue2 + " to Decimal: " + decimalValue2);

        // 测试decimalToHex方法
        int decimalValue3 = 68; // 这应该返回44H
        int decimalValue4 = 4612; // 这应该返回1204H
        String hexValue3 = MyHexUtil.decimalToHex(decimalValue3);
        String hexValue4 = MyHexUtil.decimalToHex(decimalValue4);
        System.out.println("Decimal " + decimalValue3 + " to Hexadecimal: " + hexValue3);
        System.out.println("Decimal " + decimalValue4 + " to Hexadecimal: " + hexValue4);

        // 测试hexToAscii方法
        String hexToAscii = "53323236304c30303032333134353139";
        String asciiValue = MyHexUtil.hexToAscii(hexToAscii);
        System.out.println("Hexadecimal " + hexToAscii + " to ASCII: " + asciiValue);
    }
}
