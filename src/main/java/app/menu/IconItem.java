/*
 * Mutable record of a list index and a drawable resource id that MenuViewHolder shows.
 */
package app.menu;

public final class IconItem {
    public int index;
    public int iconRes;
}
