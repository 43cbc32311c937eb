/*
 * Chart entry that carries a high and low value, an open and close value, and a time label with a
 * timestamp. The four price-style constructors place y at the midpoint of high and low and store
 * the four values. The time constructor takes y directly and leaves high, low, open and close at
 * 0. MarkerViewOfCurveLineChart reads the time label through getmTime when an entry of this type
 * is highlighted.
 */
package com.jaltarex.enver.mpchart;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public class EntryOfCurveLineChart extends Entry {


    private float mShadowHigh = 0f;
    private float mShadowLow = 0f;

     /**
      * Defaults to the empty string, so an entry built by a price-style constructor shows an empty
      * time label in the marker.
      */
     private String mTime = "";

    public Long getmTimeStamp() {
        return mTimeStamp;
    }

    public void setmTimeStamp(Long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    /**
     * Boxed, and null unless it is set by the time constructor or by the setter.
     */
    private Long mTimeStamp;

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }


    private float mClose = 0f;
    private float mOpen = 0f;




    /**
     * constructor
     */
    public EntryOfCurveLineChart(float x, float shadowH, float shadowL, float open, float close) {
        // y is the midpoint of the range: high 10 and low 4 give y 7. Each price-style constructor
        // repeats the same formula.
        super(x, (shadowH + shadowL) / 2f);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    /**
     * constructor
     */
    public EntryOfCurveLineChart(float x, float shadowH, float shadowL, float open, float close, Drawable icon) {
        super(x, (shadowH + shadowL) / 2f, icon);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    /**
     * constructor
     */
    public EntryOfCurveLineChart(float x, float shadowH, float shadowL, float open, float close,Drawable icon, Object data) {
        super(x, (shadowH + shadowL) / 2f, icon, data);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    /**
     * constructor
     *
     * @param data    Spot data object
     */
    public EntryOfCurveLineChart(float x, float shadowH, float shadowL, float open, float close, Object data) {
        super(x, (shadowH + shadowL) / 2f, data);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    /**
     * The implicit no-argument super constructor runs first. x and y are then set directly, and
     * the price fields keep their 0f defaults.
     */
    public EntryOfCurveLineChart(float x, String time, Long timeStamp, float y) {
        setX(x);
        setY(y);

        this.setmTime(time);
        this.setmTimeStamp(timeStamp);

    }

    /**
     * Returns the overall range (difference) between the shadows of this entry.
     */
    public float getShadowRange() {
        // The absolute value makes the result independent of which bound is larger: high 4 and low
        // 10 still give 6.
        return Math.abs(mShadowHigh - mShadowLow);
    }

    /**
     * Returns the overall range (difference) between the bodys of this entry.
     */
    public float getBodyRange() {
        return Math.abs(mOpen - mClose);
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    public EntryOfCurveLineChart copy() {
        // The copy is built from x, the four price values and data only. So y is recomputed as the
        // midpoint of high and low, and time, timestamp and icon are not carried over. A copy of a
        // time-constructed entry therefore has y 0.
        return new EntryOfCurveLineChart(getX(), mShadowHigh, mShadowLow, mOpen, mClose, getData());
    }

    /**
     * Returns the top shadow value (the higest value).
     */
    public float getHigh() {
        return mShadowHigh;
    }

    /**
     * Changing high or low does not move y, which keeps the value set when the entry was built.
     */
    public void setHigh(float mYValue) {
        this.mShadowHigh = mYValue;

    }

    /**
     * the bottom shadow (the lowest value).
     */
    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float mLow) {
        this.mShadowLow = mLow;
    }


    /**
     * Returns the closing value this entry represents.
     */
    public float getClose() {
        return mClose;
    }

    public void setClose(float mClose) {
        this.mClose = mClose;
    }

    /**
     * Returns the opening value this entry represents.
     */
    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float mOpen) {
        this.mOpen = mOpen;
    }
}
