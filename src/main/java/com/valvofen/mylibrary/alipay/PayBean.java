/*
 * Holds the fields of one payment order and fills them fluently. builder() creates an empty
 * instance, each named setter stores one value and returns the same object, and build() returns
 * that object unchanged with no check that any field was set. Unset strings stay null, totalAmount
 * stays 0.0 and needDecode stays false. As a Serializable class, it can be written with Java
 * serialization.
 */
package com.valvofen.mylibrary.alipay;

import java.io.Serializable;

public class PayBean implements Serializable {

    public static PayBean builder() {
        return new PayBean();
    }

    private String userPhoneNum; // 用户手机号

    private String returnServIp; // 给应用服务器回调的接口

    private String outTradeNo; // 商户订单号

    private String body; // 商品描述信息

    private String subject; // 订单名称

    private String timeoutExpress; // 该笔订单允许的最晚付款时间

    /**
     * The amount is a double, so it carries binary floating-point rounding; for example, 0.1 plus
     * 0.2 is not exactly 0.3.
     */
    private double totalAmount; // 订单总金额

    private String productCode; // 销售产品码：支付产品类型

    private boolean needDecode; // 是否需要解码

    public PayBean userPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
        return this;
    }

    public PayBean returnServIp(String returnServIp) {
        this.returnServIp = returnServIp;
        return this;
    }

    public PayBean outTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
        return this;
    }

    public PayBean body(String body) {
        this.body = body;
        return this;
    }

    public PayBean subject(String subject) {
        this.subject = subject;
        return this;
    }

    public PayBean timeoutExpress(String timeoutExpress) {
        this.timeoutExpress = timeoutExpress;
        return this;
    }

    public PayBean totalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PayBean productCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public PayBean needDecode(boolean needDecode) {
        this.needDecode = needDecode;
        return this;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public String getReturnServIp() {
        return returnServIp;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getBody() {
        return body;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeoutExpress() {
        return timeoutExpress;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getProductCode() {
        return productCode;
    }

    public boolean getNeedDecode() {
        return needDecode;
    }

    /**
     * Returns this same instance, so values set after build() also show in the object that build()
     * already returned.
     */
    public PayBean build() {
        return this;
    }
}
