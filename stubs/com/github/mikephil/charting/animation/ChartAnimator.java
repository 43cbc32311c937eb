// Stands in for MPAndroidChart's ChartAnimator (written from the app's calls).
package com.github.mikephil.charting.animation;

/** Charts here are drawn without animation, so both phases are always complete. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
