/*
 * Turns a tile timer firing back into a tile toggle: each run wraps a new TileFlipAction for the
 * same position and passes it, with the fragment, to ViewExtensions.runOnFragment. The fragment
 * keeps exactly one instance per position, which its handlers post and remove.
 */
package app.numbers;

import app.sidesheet.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Timer callback that re-toggles the tile at {@code index} of its fragment.
 */
public final class TileFlipRunnable implements Runnable {

    /**
     * Copied unchanged into the TileFlipAction; any value other than 0 to 4 takes the default
     * branch and builds an action for position 5.
     */
    public final int index;

    public final NumberGameFragment game;

    public TileFlipRunnable(NumberGameFragment numberGameFragment, int i) {
        this.index = i;
        this.game = numberGameFragment;
    }

    /**
     * Builds a fresh action on each firing; that action reads the fragment's current list and
     * handlers when it runs, not when this runnable was created.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        NumberGameFragment numberGameFragment = this.game;
        switch (i) {
            case 0:
                int i2 = NumberGameFragment.START_INDEX;
                // Throws before anything is handed on if the fragment is null.
                Intrinsics.checkNotNullParameter(numberGameFragment, "this$0");
                ViewExtensions.runOnFragment(numberGameFragment, new TileFlipAction(numberGameFragment, 0));
                return;
            case 1:
                int i3 = NumberGameFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(numberGameFragment, "this$0");
                ViewExtensions.runOnFragment(numberGameFragment, new TileFlipAction(numberGameFragment, 1));
                return;
            case 2:
                int i4 = NumberGameFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(numberGameFragment, "this$0");
                ViewExtensions.runOnFragment(numberGameFragment, new TileFlipAction(numberGameFragment, 2));
                return;
            case 3:
                int i5 = NumberGameFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(numberGameFragment, "this$0");
                ViewExtensions.runOnFragment(numberGameFragment, new TileFlipAction(numberGameFragment, 3));
                return;
            case 4:
                int i6 = NumberGameFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(numberGameFragment, "this$0");
                ViewExtensions.runOnFragment(numberGameFragment, new TileFlipAction(numberGameFragment, 4));
                return;
            default:
                int i7 = NumberGameFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(numberGameFragment, "this$0");
                ViewExtensions.runOnFragment(numberGameFragment, new TileFlipAction(numberGameFragment, 5));
                return;
        }
    }
}
