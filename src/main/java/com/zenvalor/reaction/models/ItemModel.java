package com.zenvalor.reaction.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Colored item with an on/off state.
 */
public final class ItemModel {
    private int id;
    private int color;
    private boolean isTurnedOn;
    private String text;

    public ItemModel(int id, int color, boolean isTurnedOn) {
        this.id = id;
        this.color = color;
        this.isTurnedOn = isTurnedOn;
        this.text = "";
    }

    // Default-argument constructor: bit 2 of the mask defaults color, bit 4 defaults isTurnedOn
    public ItemModel(int id, int color, boolean isTurnedOn, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, giving color -1 and isTurnedOn false; text starts as "".
        this(id, (mask & 2) != 0 ? -1 : color, (mask & 4) != 0 ? false : isTurnedOn);
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final boolean isTurnedOn() {
        return this.isTurnedOn;
    }

    public final void setTurnedOn(boolean isTurnedOn) {
        this.isTurnedOn = isTurnedOn;
    }
}
