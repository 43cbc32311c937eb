/*
 * Holds a response carrying time series: status, message, count, and a DataBean with site time
 * fields, a meter flag, four DataObj series (day, month, year and total) and an EpieObj of six
 * float totals. Each DataObj is a list of Dt points. A point has a label, an optional display
 * label, a timestamp and three values kept as strings. DataBean and Dt also offer builders that
 * fill one new instance field by field. All fields are public, so they can also be set directly.
 */
package com.jaltarex.enver.bean;

import com.jaltarex.enver.base.BaseBean;

import java.util.List;

public class CurveDataResult implements BaseBean {

    public String Status;
    public String Message;
    public int TotalCount;
    public DataBean Data;

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return this.Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getTotalCount() {
        return this.TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public DataBean getData() {
        return this.Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * currentSiteTime : 2020-07-20
         * dayData : {"dataList":[{"fmttime":"00:00","timeStamp":1595203200000,"val1":null,"val2":null,"val3":null},{"fmttime":"09:00","timeStamp":1595235600000,"val1":"478.000","val2":"311","val3":null}]}
         * epie : {"fd":0,"kw":1265,"qd":478,"yd":0,"zf":103,"zy":103}
         * hasMeter : io
         * monthData : {"dataList":[{"fmttime":"01","timeStamp":1593532800000,"val1":"14260.090","val2":"2","val3":"103.213"}]}
         * totalData : {"dataList":[]}
         * yearData : {"dataList":[{"fmttime":"01","timeStamp":1548950400000,"val1":"30","val2":null,"val3":"0.491"}]}
         */

        public EpieObj epie;
        public DataObj yearData;

        public String currentSiteTime;
        public String currentUtc;
        public String currentChina;
        public String hasMeter;
        public DataObj dayData;
        public DataObj monthData;
        public DataObj totalData;

        public static Builder builder() {
            return new Builder();
        }


        /**
         * The constructor creates the single DataBean this builder fills. build() returns that
         * same instance rather than a copy, so a call made after build() still changes the
         * returned bean, and calling build() twice yields the same object.
         */
        public static class Builder {
            public DataBean bean;

            public Builder() {
                bean = new DataBean();
            }

            public Builder hasMeter(String hasMeter) {
                this.bean.hasMeter = hasMeter;
                return this;

            }

            public Builder currentUtc(String currentUtc) {
                this.bean.currentUtc = currentUtc;
                return this;

            }

            public Builder currentChina(String currentChina) {
                this.bean.currentChina = currentChina;
                return this;
            }


            public Builder currentSiteTime(String currentSiteTime) {

                this.bean.currentSiteTime = currentSiteTime;
                return this;
            }

            public Builder dayData(DataObj dayData) {

                this.bean.dayData = dayData;
                return this;
            }

            public Builder monthData(DataObj monthData) {
                this.bean.monthData = monthData;
                return this;
            }

            public Builder yearData(DataObj yearData) {
                this.bean.yearData = yearData;
                return this;
            }

            public Builder totalData(DataObj totalData) {
                this.bean.totalData = totalData;
                return this;
            }

            public Builder epie(EpieObj epie) {
                this.bean.epie = epie;
                return this;
            }

            public DataBean build() {
                return this.bean;

            }


        }
    }

    public static class DataObj {
        /**
         * Null until assigned. The sample above shows totalData with an empty dataList, so readers
         * may meet either an empty list or null.
         */
        public List<Dt> dataList;
    }

    public static class Dt {
        /**
         * fmttime : 00:00
         * timeStamp : 1595203200000
         * val1 : null
         * val2 : null
         * val3 : null
         */

        public String fmttime;
        public String timeShow;
        /**
         * A boxed Long, so a point without a timestamp stays null, and unboxing it into a long
         * throws NullPointerException.
         */
        public Long timeStamp;
        /**
         * val1 to val3 are strings, so a missing reading stays null, as in the 00:00 sample point,
         * and a decimal such as "478.000" keeps its text; any arithmetic needs a null check and
         * parsing first.
         */
        public String val1;
        public String val2;
        public String val3;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            public Dt bean;

            public Builder() {
                bean = new Dt();
            }

            public Builder fmttime(String fmttime) {
                this.bean.fmttime = fmttime;
                return this;

            }

            /**
             * The argument is stored in timeShow, while fmttime is set only by fmttime(...), so
             * one point can carry two different labels.
             */
            public Builder timeShow(String fmttime) {
                this.bean.timeShow = fmttime;
                return this;
            }

            public Builder val1(String val1) {
                this.bean.val1 = val1;
                return this;
            }

            public Builder val2(String val2) {
                this.bean.val2 = val2;
                return this;
            }

            public Builder val3(String val3) {
                this.bean.val3 = val3;
                return this;
            }

            public Builder timeStamp(Long timeStamp) {
                this.bean.timeStamp = timeStamp;
                return this;
            }

            /**
             * Returns the builder's single Dt, not a copy.
             */
            public Dt build() {
                return this.bean;
            }
        }
    }

    public static class EpieObj {
        /**
         * Primitive floats default to 0 when unset, so an EpieObj that was never filled reads all
         * zeros rather than null. Whole numbers like the 1265 shown for kw in the sample are held
         * exactly.
         */
        public float fd;
        public float zy;
        public float kw;
        public float yd;
        public float zf;
        public float qd;

        public static EpieObj builder() {
            return new EpieObj();
        }

        public static class Builder {
            public EpieObj bean;

            public Builder() {
                bean = new EpieObj();
            }

            public Builder fd(float fd) {
                this.bean.fd = fd;
                return this;

            }

            public Builder zy(float zy) {
                this.bean.zy = zy;
                return this;
            }

            public Builder kw(float kw) {
                this.bean.kw = kw;
                return this;
            }


            public Builder yd(float yd) {

                this.bean.yd = yd;
                return this;
            }

            public Builder zf(float zf) {
                this.bean.zf = zf;
                return this;

            }

            public Builder qd(float qd) {
                this.bean.qd = qd;
                return this;
            }

            public EpieObj build() {
                return this.bean;

            }


        }
    }


}
