// Stands in for MPAndroidChart's CombinedData (written from the app's calls).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Data of a chart that may mix line and bar sets. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    public CombinedData() {
        super();
    }
}
