/*
 * Plays an AnimationDrawable's frames through an ObjectAnimator on its currentIndex property, with
 * timing and pacing from a FrameInterpolator built from the same drawable; start, stop and reverse
 * map to start, cancel and reverse on that animator.
 */
package ui.animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import h.AnimatorHelper;

import w7.AnimatableBase;

public final class FrameAnimationController extends AnimatableBase {
    /**
     * Only reported by isReversed; it does not change the direction the animator runs.
     */
    public final boolean reversed;
    public final ObjectAnimator animator;

    public FrameAnimationController(AnimationDrawable drawable, boolean startFromEnd, boolean reversed) {
        super(0);
        // With 5 frames, last is 4, so a forward run animates index 0 to 4 and startFromEnd
        // animates 4 to 0.
        int last = drawable.getNumberOfFrames() - 1;
        int from = startFromEnd ? last : 0;
        int to = startFromEnd ? 0 : last;

        FrameInterpolator interpolator = new FrameInterpolator(drawable, startFromEnd);
        ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "currentIndex", from, to);
        AnimatorHelper.setAutoCancel(animator, true);
        animator.setDuration(interpolator.duration);
        animator.setInterpolator(interpolator);

        this.reversed = reversed;
        this.animator = animator;
    }

    @Override
    public final void start() {
        animator.start();
    }

    @Override
    public final void stop() {
        animator.cancel();
    }

    @Override
    public final boolean isReversed() {
        return reversed;
    }

    @Override
    public final void reverse() {
        animator.reverse();
    }
}
