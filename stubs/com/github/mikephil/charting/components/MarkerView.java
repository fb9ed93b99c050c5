// Stand-in for MPAndroidChart's MarkerView (not served): a layout inflated into a RelativeLayout, shown nowhere.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Where the marker is drawn relative to the touched point. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
