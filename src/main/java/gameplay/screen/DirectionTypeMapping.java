/*
 * Builds a static table that maps each DirectionType ordinal to a fixed code: LEFT 1, RIGHT 2, TOP
 * 3, DOWN 4.
 */
package gameplay.screen;

import com.zenvalor.reaction.models.DirectionType;

public abstract class DirectionTypeMapping {
    public static final int[] $SwitchMap$com$zenvalor$reaction$models$DirectionType;

    static {
        // The table is sized by the current enum, so any constant not listed here keeps the
        // default 0. Each store is guarded, so a missing constant only leaves its slot at 0.
        int[] mapping = new int[DirectionType.values().length];
        try {
            mapping[DirectionType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DirectionType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DirectionType.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DirectionType.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$reaction$models$DirectionType = mapping;
    }
}
