/*
 * Holds a power-list response: status, message, count and a DataBean with an alias string, a list
 * of InvertersBean entries and a list of PowersBean points. Each point keeps a site time and a
 * string form of it, the strings xIndexValue and xVsDesc, a boxed power and temperature, and an
 * isChoose selection flag. PowersBean can be built directly or through its Builder, which fills
 * one new instance. All fields are public, so every value can also be set without the accessors.
 */
package com.jaltarex.enver.bean;

import com.jaltarex.enver.base.BaseBean;

import java.util.List;

public class PowerListResultV2 implements BaseBean {
    public String Status;
    public String Message;
    public int TotalCount;
    public DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        public String SNAlias;
        public List<InvertersBean> Inverters;
        public List<PowersBean> Powers;

        public String getSNAlias() {
            return SNAlias;
        }

        public void setSNAlias(String SNAlias) {
            this.SNAlias = SNAlias;
        }

        public List<InvertersBean> getInverters() {
            return Inverters;
        }

        public void setInverters(List<InvertersBean> Inverters) {
            this.Inverters = Inverters;
        }

        public List<PowersBean> getPowers() {
            return Powers;
        }

        public void setPowers(List<PowersBean> Powers) {
            this.Powers = Powers;
        }


        public static class PowersBean {
            public String SiteTime;
            /**
             * xIndexValue and xVsDesc have no getters or setters; they are read and written only
             * through the public fields or the Builder.
             */
            public String xIndexValue;
            public String xVsDesc;
            public String StrSiteTime;
            /**
             * Power and TEMPERATURE are boxed Floats, so a point can carry null for a missing
             * reading, and unboxing such a null into a float throws NullPointerException.
             */
            public Float Power;
            public Float TEMPERATURE;

            /**
             * Starts false for every new point, including one made by the Builder unless
             * isChoose(true) is called. The method isChoose() shares the field's name, which Java
             * allows because fields and methods use separate namespaces.
             */
            public boolean isChoose = false;

            public PowersBean() {

            }

            public static Builder builder() {
                return new Builder();
            }

            public boolean isChoose() {
                return isChoose;
            }

            /**
             * The setter is named setChoose, not setIsChoose, so it pairs with the isChoose()
             * getter.
             */
            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            /**
             * The constructor makes one PowersBean, and build() returns that same object. Calls
             * made after build() therefore change the point already returned, and one builder
             * cannot produce two distinct points.
             */
            public static class Builder {
                public PowersBean bean;

                public Builder() {
                    bean = new PowersBean();
                }

                public Builder SiteTime(String siteTime) {
                    this.bean.SiteTime = siteTime;
                    return this;
                }


                public Builder StrSiteTime(String strSiteTime) {
                    this.bean.StrSiteTime = strSiteTime;
                    return this;
                }

                public Builder xIndexValue(String xIndexValue) {
                    this.bean.xIndexValue = xIndexValue;
                    return this;
                }

                public Builder xVsDesc(String xVsDesc) {
                    this.bean.xVsDesc = xVsDesc;
                    return this;
                }


                public Builder Power(Float power) {
                    this.bean.Power = power;
                    return this;
                }

                public Builder TEMPERATURE(Float temperature) {
                    this.bean.TEMPERATURE = temperature;
                    return this;
                }

                public Builder isChoose(boolean isChoose) {
                    this.bean.isChoose = isChoose;
                    return this;
                }

                public PowersBean build() {
                    return this.bean;
                }
            }

            public String getSiteTime() {
                return SiteTime;
            }

            public void setSiteTime(String SiteTime) {
                this.SiteTime = SiteTime;
            }

            public String getStrSiteTime() {
                return StrSiteTime;
            }

            public void setStrSiteTime(String StrSiteTime) {
                this.StrSiteTime = StrSiteTime;
            }

            public Float getPower() {
                return Power;
            }

            public void setPower(Float Power) {
                this.Power = Power;
            }


            public Float getTEMPERATURE() {
                return TEMPERATURE;
            }

            public void setTEMPERATURE(Float TEMPERATURE) {
                this.TEMPERATURE = TEMPERATURE;
            }
        }

        public static class InvertersBean {
            public String SN;
            /**
             * An inverter's Power is a primitive double that reads 0.0 when unset, unlike each
             * point's Power, a Float that can be null.
             */
            public double Power;
            public String InvAlias;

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
        }


    }
}
