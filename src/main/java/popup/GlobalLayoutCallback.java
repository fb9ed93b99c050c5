package popup;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.MotionBinding;
import app.motion.EqualPatternFragment;

/**
 * Global-layout callback of a screen whose sizes are known only after layout. kind 4:
 * EqualPatternFragment takes the measured width of its square field as the orbit size, once.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public GlobalLayoutCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 4: {
                EqualPatternFragment fragment = (EqualPatternFragment) this.owner;
                if (fragment.binding == null) {
                    return;
                }
                View llField = ((MotionBinding) fragment.binding).llField;
                if (llField.getWidth() > 0) {
                    fragment.patternSize = llField.getWidth();
                    llField.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            }
            default:
                return;
        }
    }
}
