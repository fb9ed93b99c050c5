/*
 * One shape in a combo sequence, with a flag set once a tap matches it.
 */
package com.zenvalor.reaction.ui.exercises.combo;

public final class ComboItem {
    public final ComboFragment.ComboType image;
    public boolean matched;

    public ComboItem(ComboFragment.ComboType image) {
        this.image = image;
        this.matched = false;
    }
}
