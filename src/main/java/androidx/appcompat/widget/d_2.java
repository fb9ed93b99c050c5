package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener under the name the code uses (an app lambda merged into appcompat's d).
 * kind 9: a moving number of MOVING_NUMBERS (ui.numberpad.NumberGameFragment.createAnimator)
 * shows when its move starts and disappears when the move ends.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 9) {
            ((View) target).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 9) {
            ((View) target).setVisibility(View.INVISIBLE);
        }
    }
}
