/*
 * Mutable integer holder whose count starts at zero.
 */
package app.ui.spatial;

public final class Counter {
    public int count = 0;
}
