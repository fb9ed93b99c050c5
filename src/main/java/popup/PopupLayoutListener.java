package popup;

import android.view.ViewTreeObserver;

import app.binding.movingnumbers.NumberGameBinding;
import ui.numberpad.NumberGameFragment;

/**
 * Global-layout callback of a screen whose sizes are known only after layout (the code's name for
 * the merged listener; kind 4 is popup.GlobalLayoutCallback). kind 5: MOVING_NUMBERS takes, once,
 * the distance each number moves: from its side of flNumbers to just short of the middle.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public PopupLayoutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.kind != 5) {
            return;
        }
        NumberGameFragment fragment = (NumberGameFragment) this.owner;
        if (fragment.binding == null) {
            return;
        }
        NumberGameBinding binding = (NumberGameBinding) fragment.binding;
        int width = binding.flNumbers.getWidth();
        if (width > 0) {
            fragment.animationOffset = Math.max(0, width / 2 - binding.tvNumber1.getWidth());
            binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
