package com.valvofen.mylibrary.models;

/**
 * Mutable bean with public fields. Any field left unset stays null.
 */
public class CarManageBean {
    //设备ID
    public Long carId;
    //车牌号
    public String carNum;
    //车类型
    public String carType;
    //车类型Code
    public Long carTypeId;
    //所在地地址
    public String countyAddress;
    //联系人
    public String carAdmin;
    //联系人电话
    public String phone;
    //备注
    public String remark;
    //车辆图片
    public String carPhoto;
    //车辆来源 页面不显示
    public Integer id;
    //车辆状态
    public Integer status;
    //创建时间
    public String createTime;
    //更新时间
    public String updateTime;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build returns the same instance every time, so calling a setter after build changes the bean
     * already returned.
     */
    public static class Builder {
        private final CarManageBean bean = new CarManageBean();

        private Builder() {
        }

        public Builder carId(Long carId) {
            bean.carId = carId;
            return this;
        }

        public Builder carNum(String carNum) {
            bean.carNum = carNum;
            return this;
        }

        public CarManageBean build() {
            return bean;
        }
    }
}
