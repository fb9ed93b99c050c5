/*
 * Immutable value holding the integer a number cell displays.
 */
package app.adapter4;

public final class NumberItem {
    public final int number;

    public NumberItem(int i) {
        this.number = i;
    }
}
