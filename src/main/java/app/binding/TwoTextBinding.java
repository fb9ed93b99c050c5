/*
 * Holds a LinearLayout root with two text views. rootView and root are one object set from the
 * same argument, and the stored variant never changes what a() returns, which is always rootView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import r1.a_2;

public final class TwoTextBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final LinearLayout rootView;

    /** The callers' name for rootView. */
    public final LinearLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * titleView and subtitleView share a type, so only argument order tells them apart.
     */
    public TwoTextBinding(LinearLayout rootView, TextView titleView,
            TextView subtitleView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View a() {
        int variant = this.variant;
        LinearLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }
}
