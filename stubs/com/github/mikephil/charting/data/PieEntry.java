// Stands in for MPAndroidChart's PieEntry (written from the app's calls).
package com.github.mikephil.charting.data;

/** One pie slice: its value and label. */
public class PieEntry extends Entry {
    private String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public PieEntry copy() {
        return new PieEntry(getY(), mLabel);
    }
}
