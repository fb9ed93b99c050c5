// Stand-in for MPAndroidChart's XAxis (not served).
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        /**
         * Only two of MPAndroidChart's five positions.
         */
        TOP, BOTTOM
    }
}
