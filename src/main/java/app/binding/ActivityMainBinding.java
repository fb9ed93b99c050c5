/*
 * Holds the root and the three frames of activity_main so that MainActivity reaches them as
 * fields. a() hands the root to code that knows only the a_2 type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import r1.a_2;

/**
 * View binding of layout activity_main (built by com.zenvalor.reaction.ui.main.MainActivity).
 */
public final class ActivityMainBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flAdView;

    public final FrameLayout flAds;

    public final FrameLayout flContainer;

    /**
     * All four fields are final and set once here, so the binding never changes after it is built.
     */
    public ActivityMainBinding(LinearLayout root, FrameLayout flAdView, FrameLayout flAds,
            FrameLayout flContainer) {
        this.root = root;
        this.flAdView = flAdView;
        this.flAds = flAds;
        this.flContainer = flContainer;
    }

    @Override
    public final View a() {
        return root;
    }
}
