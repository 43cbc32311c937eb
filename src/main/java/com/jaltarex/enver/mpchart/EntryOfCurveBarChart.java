package com.jaltarex.enver.mpchart;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A bar entry that also keeps candle-style open, close, high and low values, plus a time text and
 * a timestamp.
 */
public class EntryOfCurveBarChart extends BarEntry {

    /** The open value of the candle */
    private float mOpen = 0f;

    /** The close value of the candle */
    private float mClose = 0f;

    /** The top most value of the shadow */
    private float mShadowHigh = 0f;

    /** The bottom most value of the shadow */
    private float mShadowLow = 0f;

    private String mTime = "";

    /**
     * Boxed, so it stays null unless a time-based constructor or setMTimeStamp supplies a value;
     * mTime instead starts as "".
     */
    private Long mTimeStamp;



    public EntryOfCurveBarChart(float x, float shadowH, float shadowL, float open, float close, Object data) {
        // The bar's Y is the midpoint of high and low, so high 10 and low 4 give 7.
        super(x, (shadowH + shadowL) / 2f, data);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public EntryOfCurveBarChart(float x, float shadowH, float shadowL, float open, float close, Drawable icon) {
        super(x, (shadowH + shadowL) / 2f, icon);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public EntryOfCurveBarChart(float x, float shadowH, float shadowL, float open, float close, Drawable icon, Object data) {
        super(x, (shadowH + shadowL) / 2f, icon, data);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public EntryOfCurveBarChart(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    /**
     * Stacked-bar form. The candle fields stay 0 here, so the shadow and body ranges both read 0.
     */
    public EntryOfCurveBarChart(float x, String time, Long timeStamp, float[] y) {
        super(x,y);
        this.setX(x);
        this.setVals(y);
        setmTime(time);
        setmTimeStamp(timeStamp);
    }

    /**
     * Single-value form; the candle fields stay 0 here as well.
     */
    public EntryOfCurveBarChart(float x, String time, Long timeStamp, float y) {
        super(x,y);
        this.setX(x);
        this.setY(y);
        setmTime(time);
        setmTimeStamp(timeStamp);
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public Long getmTimeStamp() {
        return mTimeStamp;
    }

    public void setmTimeStamp(Long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    /**
     * Absolute value, so the order of high and low does not matter: 4 and 10 give 6.
     */
    public float getShadowRange() {
        return Math.abs(mShadowHigh - mShadowLow);
    }

    /**
     * Absolute value: open 5 and close 8 give 3.
     */
    public float getBodyRange() {
        return Math.abs(mOpen - mClose);
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    public EntryOfCurveBarChart copy() {
        // Carries over only x, the four candle values and the data object. Time, timestamp, icon
        // and stacked values are dropped, and Y is recomputed as the high/low midpoint.
        return new EntryOfCurveBarChart(getX(), mShadowHigh, mShadowLow, mOpen, mClose, getData());
    }

    /**
     * Returns the top most (highest) value of the shadow.
     */
    public float getHigh() {
        return mShadowHigh;
    }

    /**
     * Sets the top most (highest) value of the shadow.
     */
    public void setHigh(float mShadowHigh) {
        this.mShadowHigh = mShadowHigh;
    }

    /**
     * Returns the bottom most (lowest) value of the shadow.
     */
    public float getLow() {
        return mShadowLow;
    }

    /**
     * Sets the bottom most (lowest) value of the shadow.
     */
    public void setLow(float mShadowLow) {
        this.mShadowLow = mShadowLow;
    }

    /**
     * Returns the close value of the candle.
     */
    public float getClose() {
        return mClose;
    }

    /**
     * Sets the close value of the candle.
     */
    public void setClose(float mClose) {
        this.mClose = mClose;
    }

    /**
     * Returns the open value of the candle.
     */
    public float getOpen() {
        return mOpen;
    }

    /**
     * Sets the open value of the candle.
     */
    public void setOpen(float mOpen) {
        this.mOpen = mOpen;
    }
}
