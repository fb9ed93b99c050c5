/*
 * Builds once, at class load, a lookup from each Direction's ordinal to a switch case number from
 * 1 to 4.
 */
package app.swipe;

import com.zenvalor.reaction.ui.exercises.swipe.Direction;

public abstract class SwipeDirectionMap {
    // Maps each Direction ordinal to its switch case index.
    public static final int[] $SwitchMap$com$zenvalor$reaction$ui$exercises$swipe$Direction;

    static {
        int[] is = new int[Direction.values().length];
        // Each store is guarded on its own, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            is[Direction.up.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.down.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$reaction$ui$exercises$swipe$Direction = is;
    }
}
