package app.adapters;

/**
 * One ASCENDING_NUMBERS tile: index is its number (1..n), or -1 for an empty tile. faceDown is
 * set while the tile is turned face down (after Hide) and cleared when the player turns it up.
 */
public final class ListItem {
    public final int index;
    public boolean faceDown;

    public ListItem(int index) {
        this.index = index;
    }
}
