package app.animation;

import android.view.View;

/** Holder of the view that AnimationUpdateListener kind 0 fades (alpha = the animated value). */
public interface FadingDelegate {
    View getTargetView();
}
