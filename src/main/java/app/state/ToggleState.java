/*
 * Pairs a fixed position with a selected flag that starts false.
 */
package app.state;

public final class ToggleState {
    public final int position;
    public boolean selected;

    public ToggleState(int i) {
        this.position = i;
        this.selected = false;
    }
}
