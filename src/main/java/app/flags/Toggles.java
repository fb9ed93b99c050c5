/*
 * Holds two public mutable flags, enabled and visible, with no logic.
 */
package app.flags;

public final class Toggles {
    public boolean enabled;
    public boolean visible;
}
