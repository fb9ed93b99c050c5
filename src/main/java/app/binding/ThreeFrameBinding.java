/*
 * Holds a LinearLayout root and three FrameLayout children named left, middle and right, stored in
 * that parameter order; a() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import r1.a_2;

public final class ThreeFrameBinding implements a_2 {
    public final LinearLayout rootView;

    public final FrameLayout frameLeft;

    public final FrameLayout frameMiddle;

    public final FrameLayout frameRight;

    /**
     * All three frames share one type, so argument order alone decides which frame is left, middle
     * or right.
     */
    public ThreeFrameBinding(LinearLayout rootView, FrameLayout frameLeft,
            FrameLayout frameMiddle, FrameLayout frameRight) {
        this.rootView = rootView;
        this.frameLeft = frameLeft;
        this.frameMiddle = frameMiddle;
        this.frameRight = frameRight;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
