/*
 * Carries the kind and fragment that SwipeGestureListener.onFling reads to route each fling to its
 * screen.
 */
package ui.swipe;

import app.ui.common.BaseCountdownFragment;

public final class SwipeGestureAdapter extends SwipeGestureListener {
    public final int kind;
    public final BaseCountdownFragment fragment;

    public SwipeGestureAdapter(BaseCountdownFragment baseCountdownFragment, int kind) {
        this.kind = kind;
        this.fragment = baseCountdownFragment;
    }
}
