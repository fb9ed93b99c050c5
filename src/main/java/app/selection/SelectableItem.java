package app.selection;

/** A grid cell the player can pick; the AIMING answer handler counts the picked ones. */
public class SelectableItem {
    public boolean isSelected;
}
