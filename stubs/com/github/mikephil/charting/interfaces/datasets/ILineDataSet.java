// Stand-in for MPAndroidChart's ILineDataSet (not served).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    /** The largest x of the set's entries. */
    float getXMax();
}
