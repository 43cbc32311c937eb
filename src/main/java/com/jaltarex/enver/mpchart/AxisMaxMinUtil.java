/*
 * Scans one or more groups of Y values for their largest and smallest non-null entries and packs
 * them into a ScaleValues holder, with a flag that is set when the minimum is below zero. The
 * array and List overloads run the same loop, and both skip null groups and null elements.
 */
package com.jaltarex.enver.mpchart;

import java.util.List;

public class AxisMaxMinUtil {
    /**
     * With no usable values, max stays negative infinity and min stays positive infinity, so
     * ifHasFu is false. For example, {3, -2, null} and {5} give max 5, min -2 and ifHasFu true.
     * NaN entries fail both comparisons and are ignored.
     */
    public static ScaleValues extractScaleValues(Float[]... yVs){
        float max = Float.NEGATIVE_INFINITY;
        float min = Float.POSITIVE_INFINITY;
        for (Float[] fs : yVs) {
            if(fs != null){
                for (Float yV : fs) {
                    if(yV != null){
                        if(yV > max){
                            max = yV;
                        }
                        if(yV < min){
                            min = yV;
                        }
                    }
                }
            }
        }

        boolean ifHasFu = false;
        if(min < 0){
            ifHasFu = true;
        }
        return new ScaleValues(max,min,ifHasFu);
    }

    public static ScaleValues extractScaleValues(List<Float>... yVsList){
        float max = Float.NEGATIVE_INFINITY;
        float min = Float.POSITIVE_INFINITY;
        for (List<Float> fs : yVsList) {
            if(fs != null){
                for (Float yV : fs) {
                    if(yV != null){
                        if(yV > max){
                            max = yV;
                        }
                        if(yV < min){
                            min = yV;
                        }
                    }
                }
            }
        }

        boolean ifHasFu = false;
        if(min < 0){
            ifHasFu = true;
        }
        return new ScaleValues(max,min,ifHasFu);
    }

    /**
     * A public mutable result, and the two-argument constructor leaves ifHasFu false.
     */
    public static class ScaleValues {
        public float axisMax;
        public float axisMin;
        public boolean ifHasFu;

        public ScaleValues(float axisMax, float axisMin){
            this.axisMax = axisMax;
            this.axisMin = axisMin;
        }
        public ScaleValues(float axisMax, float axisMin,boolean ifHasFu){
            this.axisMax = axisMax;
            this.axisMin = axisMin;
            this.ifHasFu = ifHasFu;
        }
    }

}
