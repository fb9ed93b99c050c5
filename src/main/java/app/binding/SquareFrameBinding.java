package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.zenvalor.reaction.view.SquareFrameLayout;

import r1.a_2;

public final class SquareFrameBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final FrameLayout rootView;

    public final View topView;

    public final View centerView;

    /** The callers' names for topView (the Lottie countdown) and centerView (its text). */
    public final View primaryView;

    public final View secondaryView;

    /**
     * variant is the last argument here but the first field; callers pass it positionally.
     */
    public SquareFrameBinding(FrameLayout rootView, View topView, View centerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.topView = topView;
        this.centerView = centerView;
        this.primaryView = topView;
        this.secondaryView = centerView;
    }

    @Override
    public final View a() {
        int variant = this.variant;
        FrameLayout rootView = this.rootView;
        // Variants 0 and 1 return the root as is; any other variant casts it to SquareFrameLayout
        // and throws ClassCastException if the root is a plain FrameLayout.
        switch (variant) {
            case 0:
            case 1:
                return rootView;
            default:
                return (SquareFrameLayout) rootView;
        }
    }
}
