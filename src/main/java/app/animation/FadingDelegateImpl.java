/*
 * Holds one fixed view and returns it whenever AnimationUpdateListener kind 0 asks which view to
 * fade.
 */
package app.animation;

import android.view.View;

/** FadingDelegate over one view. */
public final class FadingDelegateImpl implements FadingDelegate {
    public final View targetView;

    public FadingDelegateImpl(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public View getTargetView() {
        return targetView;
    }
}
