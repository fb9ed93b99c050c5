package com.zenvalor.reaction.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Word item with color, on/off state and an extra text that starts empty.
 */
public final class AssotItemModel {
    private int id;
    private int color;
    private String word;
    private boolean isTurnedOn;
    private String text;

    public AssotItemModel(int id, int color, String word, boolean isTurnedOn) {
        this.id = id;
        this.color = color;
        this.word = word;
        this.isTurnedOn = isTurnedOn;
        this.text = "";
    }

    // Default-argument constructor: bit 2 of the mask defaults color, bit 8 defaults isTurnedOn
    public AssotItemModel(int id, int color, String word, boolean isTurnedOn, int mask, DefaultConstructorMarker marker) {
        // Example: mask 10 sets both bits, giving color -1 and isTurnedOn false. text always
        // starts as "".
        this(id, (mask & 2) != 0 ? -1 : color, word, (mask & 8) != 0 ? false : isTurnedOn);
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor( int color) {
        this.color = color;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId( int id) {
        this.id = id;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final boolean isTurnedOn() {
        return this.isTurnedOn;
    }

    public final void setTurnedOn(boolean isTurnedOn) {
        this.isTurnedOn = isTurnedOn;
    }
}
