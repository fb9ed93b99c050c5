// Stand-in for MPAndroidChart's LineData (not served): holds the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;
    private float xMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** Recomputes the bounds from the data sets. */
    public void notifyDataChanged() {
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            xMax = Math.max(xMax, set.getXMax());
        }
    }

    public float getXMax() {
        return xMax;
    }
}
