/*
 * Describes one line curve for a chart: its Y values, the Y axis it depends on, whether values and
 * circle holes are drawn, its line width, circle radius, label and five colours. A bean is made
 * either with the full constructor or with the fluent Builder. Every field can be read and changed
 * later through getters and setters. Fields are package-private, so classes in the same package
 * may also touch them directly. Colours are plain ints and fall back to 0 when a builder never
 * sets them.
 */
package com.jaltarex.enver.mpchart;

import com.github.mikephil.charting.components.YAxis;
import com.valvofen.mylibrary.utils.ListArrayUtil;

import java.util.List;

public class CurveBean {
    YAxis.AxisDependency dependency;
    Float[] yVs;
    boolean ifDrawValues;
    int valueTextColor;
    int curveColor;
    int circleColor;
    int fillColor;
    int highLightColor;
    float lineWidth;
    float circleRadius;
    String label;
    boolean ifDrawCircleHole;

    /**
     * Reached only from Builder, which fills fields one by one. Fields it never sets keep Java
     * defaults, so dependency and label stay null and numbers stay 0.
     */
    private CurveBean(){}
    /**
     * The five trailing int colour arguments are positional and share a type, so swapping any two
     * still compiles. Their order is value text, curve, circle, fill and highlight.
     */
    public CurveBean(Float[] yVs,YAxis.AxisDependency dependency, boolean ifDrawValues, boolean ifDrawCircleHole, float lineWidth
            , float circleRadius, String label, int valueTextColor, int curveColor, int circleColor, int fillColor, int highLightColor){
        this.yVs = yVs;
        this.dependency = dependency;
        this.ifDrawValues = ifDrawValues;
        this.lineWidth = lineWidth;
        this.circleRadius = circleRadius;
        this.ifDrawCircleHole = ifDrawCircleHole;
        this.label = label;

        this.valueTextColor = valueTextColor;
        this.curveColor = curveColor;
        this.circleColor = circleColor;
        this.fillColor = fillColor;
        this.highLightColor = highLightColor;
    }

    /**
     * All setters change the single CurveBean made in the private constructor, and build() hands
     * back that same instance. Reusing a builder after build() therefore changes the bean already
     * returned.
     */
    public static class Builder {
        private CurveBean curveBean;

        private Builder() {
            curveBean = new CurveBean();
        }

        /**
         * Stores the caller's array itself, so later edits to that array reach the bean.
         */
        public Builder yVs(Float[] yVs) {
            curveBean.yVs = yVs;
            return this;
        }

        /**
         * Converts the list to a Float array through ListArrayUtil and replaces any array set
         * earlier. Whichever yVs overload is called last wins.
         */
        public Builder yVs(List<Float> yVsList) {
            curveBean.yVs = ListArrayUtil.listToArray(yVsList,Float.class);
            return this;
        }

        public Builder dependency(YAxis.AxisDependency dependency) {
            curveBean.dependency = dependency;
            return this;
        }

        public Builder ifDrawValues(boolean ifDrawValues) {
            curveBean.ifDrawValues = ifDrawValues;
            return this;
        }

        public Builder valueTextColor(int valueTextColor) {
            curveBean.valueTextColor = valueTextColor;
            return this;
        }

        public Builder curveColor(int curveColor) {
            curveBean.curveColor = curveColor;
            return this;
        }

        public Builder circleColor(int circleColor) {
            curveBean.circleColor = circleColor;
            return this;
        }

        public Builder lineWidth(float lineWidth) {
            curveBean.lineWidth = lineWidth;
            return this;
        }

        public Builder circleRadius(float circleRadius) {
            curveBean.circleRadius = circleRadius;
            return this;
        }

        public Builder fillColor(int fillColor) {
            curveBean.fillColor = fillColor;
            return this;
        }

        public Builder highLightColor(int highLightColor) {
            curveBean.highLightColor = highLightColor;
            return this;
        }

        public Builder ifDrawCircleHole(boolean ifDrawCircleHole) {
            curveBean.ifDrawCircleHole = ifDrawCircleHole;
            return this;
        }

        public Builder label(String label) {
            curveBean.label = label;
            return this;
        }

        public CurveBean build() {
            return curveBean;
        }
    }
    /**
     * Each call gives a fresh builder around a new, empty bean.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the stored array itself, so callers that modify it change the curve's values.
     */
    public Float[] getyVs() {
        return yVs;
    }

    public void setyVs(Float[] yVs) {
        this.yVs = yVs;
    }

    public YAxis.AxisDependency getDependency() {
        return dependency;
    }

    public void setDependency(YAxis.AxisDependency dependency) {
        this.dependency = dependency;
    }

    public boolean isIfDrawValues() {
        return ifDrawValues;
    }

    public void setIfDrawValues(boolean ifDrawValues) {
        this.ifDrawValues = ifDrawValues;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getCurveColor() {
        return curveColor;
    }

    public void setCurveColor(int curveColor) {
        this.curveColor = curveColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public boolean isIfDrawCircleHole() {
        return ifDrawCircleHole;
    }

    public void setIfDrawCircleHole(boolean ifDrawCircleHole) {
        this.ifDrawCircleHole = ifDrawCircleHole;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
