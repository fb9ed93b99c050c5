/*
 * Maps each CellIconType ordinal to a fixed case number, TOP 1 through DOWN 4, for switches over
 * that enum; any other ordinal stays 0.
 */
package app.adapter;

import com.zenvalor.reaction.models.CellIconType;

public abstract class CellIconSwitchMap {
    public static final int[] $SwitchMap$com$zenvalor$reaction$models$CellIconType;

    static {
        // Maps each CellIconType ordinal to its switch case index
        int[] map = new int[CellIconType.values().length];
        // Each store is guarded, so a constant missing from the loaded enum leaves its slot at 0
        // instead of failing class setup.
        try {
            map[CellIconType.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CellIconType.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CellIconType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CellIconType.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$reaction$models$CellIconType = map;
    }
}
