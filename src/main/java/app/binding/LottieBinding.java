/*
 * Holds a FrameLayout root, a Lottie animation view and a LinearLayout container, all stored as
 * given. a() returns the FrameLayout root, not the container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import r1.a_2;

public final class LottieBinding implements a_2 {
    public final FrameLayout rootView;

    public final LottieAnimationView animationView;

    public final LinearLayout container;

    public LottieBinding(FrameLayout rootView, LottieAnimationView animationView,
            LinearLayout container) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
