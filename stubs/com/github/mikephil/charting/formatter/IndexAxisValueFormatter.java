// Stands in for MPAndroidChart's IndexAxisValueFormatter (written from the app's calls).
package com.github.mikephil.charting.formatter;

/** Labels an axis with values[index], the index being the rounded axis value; "" outside. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index < 0 || index >= mValues.length ? "" : mValues[index];
    }

    public void setValues(String[] values) {
        mValues = values == null ? new String[0] : values;
    }
}
