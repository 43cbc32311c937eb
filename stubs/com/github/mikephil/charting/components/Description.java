// Stands in for MPAndroidChart's Description (written from the app's calls).
package com.github.mikephil.charting.components;

/** A text the chart draws in its bottom right corner. */
public class Description extends ComponentBase {
    private String mText = "";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
