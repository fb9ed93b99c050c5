/*
 * Holds a FrameLayout root with an image view and a second View, backgroundView, all stored
 * exactly as passed. The variant argument is recorded, but a() ignores it and returns rootView for
 * every value.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import r1.a_2;

public final class FrameImageBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final FrameLayout rootView;

    public final ImageView imageView;

    public final View backgroundView;

    /**
     * Here variant comes last, after the two child views.
     */
    public FrameImageBinding(FrameLayout rootView, ImageView imageView,
            View backgroundView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageView = imageView;
        this.backgroundView = backgroundView;
    }

    @Override
    public final View a() {
        int variant = this.variant;
        FrameLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }
}
