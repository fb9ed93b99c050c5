package app.aimsgrid;

import app.selection.SelectableItem;

/** One of the 24 AIMING cells: isTarget marks the aims of the round, isSelected a hit one. */
public final class AimsItem extends SelectableItem {
    public boolean isTarget;
}
