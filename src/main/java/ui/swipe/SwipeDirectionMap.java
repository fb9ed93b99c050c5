/*
 * Maps each Direction ordinal to a case number (up 1, down 2, left 3, right 4), which
 * SwipeFragment.nextRound uses to choose the side label.
 */
package ui.swipe;

import com.zenvalor.reaction.ui.exercises.swipe.Direction;

public abstract class SwipeDirectionMap {
    public static final int[] $SwitchMap$com$zenvalor$reaction$ui$exercises$swipe$Direction;

    static {
        int[] map = new int[Direction.values().length];
        // Each entry is guarded so that a Direction constant missing at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            map[Direction.up.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[Direction.down.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[Direction.left.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            map[Direction.right.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$zenvalor$reaction$ui$exercises$swipe$Direction = map;
    }
}
