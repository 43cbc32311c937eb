/*
 * Holds axis settings for a chart, filled through a fluent Builder. These cover label arrays, Y
 * ranges and label counts for the left and right axes, grid line colour and flags, and the X range
 * and label count. Boxed Integer and Float fields stay null when never set, while primitive fields
 * default to 0 or false. A reader can therefore tell "unset" apart from a real value only for the
 * boxed fields.
 */
package com.jaltarex.enver.mpchart;

/**
 * Y轴最大值设为null/AxisMaxMinUtil.extractScaleValues的值
 */
public class AxisParamBean {
    public String[] yAxisLeftLabels;
    public String[] yAxisRightLabels;

    /**
     * leftAxisMax is a primitive and can never be null, unlike rightAxisMax, xAxisMax and
     * xAxisMin, so an unset left maximum reads as 0.
     */
    public float leftAxisMax;
    public float leftAxisMin;
    /**
     * Integer label counts that are left null mean no count was given.
     */
    public Integer leftYAxisLableCnt;
    public Integer yAxisGridLineColor;
    public boolean ifLeftDrawGridLines;
    public boolean ifLeftDrawZeroLine;
    public boolean ifLeftGranularityEnabled;
    public Float rightAxisMax;
    public float rightAxisMin;
    public Integer rightYAxisLableCnt;
    public boolean ifRightDrawGridLines;
    public boolean ifRightDrawZeroLine;
    public boolean ifRightGranularityEnabled;

    public Integer xAxisLableCnt;
    public Float xAxisMax;
    public Float xAxisMin;

    /**
     * Every setter writes straight into the one AxisParamBean created by the private constructor.
     * The builder is reached only through builder(), and its setters can be chained in any order.
     */
    public static class Builder {
        private AxisParamBean axisParamBean;

        private Builder() {
            axisParamBean = new AxisParamBean();
        }

        public Builder leftAxisMax(float leftAxisMax) {
            axisParamBean.leftAxisMax = leftAxisMax;
            return this;
        }

        public Builder yAxisGridLineColor(Integer yAxisGridLineColor) {
            axisParamBean.yAxisGridLineColor = yAxisGridLineColor;
            return this;
        }

        public Builder xAxisMax(Float xAxisMax) {
            axisParamBean.xAxisMax = xAxisMax;
            return this;
        }

        /**
         * The array is stored by reference, so later changes to the caller's array show up in the
         * bean.
         */
        public Builder yAxisLeftLabels(String[] yAxisLeftLabels) {
            axisParamBean.yAxisLeftLabels = yAxisLeftLabels;
            return this;
        }

        public Builder yAxisRightLabels(String[] yAxisRightLabels) {
            axisParamBean.yAxisRightLabels = yAxisRightLabels;
            return this;
        }

        public Builder leftYAxisLableCnt(Integer leftYAxisLableCnt) {
            axisParamBean.leftYAxisLableCnt = leftYAxisLableCnt;
            return this;
        }

        public Builder rightYAxisLableCnt(Integer rightYAxisLableCnt) {
            axisParamBean.rightYAxisLableCnt = rightYAxisLableCnt;
            return this;
        }

        public Builder xAxisLableCnt(Integer xAxisLableCnt) {
            axisParamBean.xAxisLableCnt = xAxisLableCnt;
            return this;
        }

        public Builder xAxisMin(Float xAxisMin) {
            axisParamBean.xAxisMin = xAxisMin;
            return this;
        }

        public Builder leftAxisMin(float leftAxisMin) {
            axisParamBean.leftAxisMin = leftAxisMin;
            return this;
        }

        public Builder ifLeftDrawGridLines(boolean ifLeftDrawGridLines) {
            axisParamBean.ifLeftDrawGridLines = ifLeftDrawGridLines;
            return this;
        }

        public Builder ifLeftDrawZeroLine(boolean ifLeftDrawZeroLine) {
            axisParamBean.ifLeftDrawZeroLine = ifLeftDrawZeroLine;
            return this;
        }

        public Builder ifLeftGranularityEnabled(boolean ifLeftGranularityEnabled) {
            axisParamBean.ifLeftGranularityEnabled = ifLeftGranularityEnabled;
            return this;
        }

        public Builder rightAxisMax(Float rightAxisMax) {
            axisParamBean.rightAxisMax = rightAxisMax;
            return this;
        }

        public Builder rightAxisMin(float rightAxisMin) {
            axisParamBean.rightAxisMin = rightAxisMin;
            return this;
        }

        public Builder ifRightDrawGridLines(boolean ifRightDrawGridLines) {
            axisParamBean.ifRightDrawGridLines = ifRightDrawGridLines;
            return this;
        }

        public Builder ifRightDrawZeroLine(boolean ifRightDrawZeroLine) {
            axisParamBean.ifRightDrawZeroLine = ifRightDrawZeroLine;
            return this;
        }

        public Builder ifRightGranularityEnabled(boolean ifRightGranularityEnabled) {
            axisParamBean.ifRightGranularityEnabled = ifRightGranularityEnabled;
            return this;
        }

        /**
         * Returns the same instance each time rather than a copy, so setters called after build()
         * still change a bean that was already returned.
         */
        public AxisParamBean build() {
            return axisParamBean;
        }
    }
    /**
     * Each call starts a fresh, empty bean.
     */
    public static Builder builder() {
        return new Builder();
    }
}
