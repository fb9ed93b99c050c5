package com.zenvalor.reaction.models;

/**
 * type starts as TOP, never null after construction.
 */
public final class DirectionModel {
    private CellIconType type;

    public final CellIconType getType() {
        return this.type;
    }

    public final void setType(CellIconType type) {
        this.type = type;
    }

    public DirectionModel() {
        this.type = CellIconType.TOP;
    }
}
