/*
 * Holds a volatile shared array of Placeholder instances, initially empty, and one shared
 * Placeholder.
 */
package sharedstate;

import java.util.ArrayList;

import shared.Placeholder;

public abstract class InstanceHolder {
    public static volatile Placeholder[] instances;
    public static final Placeholder empty;

    static {
        instances = new Placeholder[0];
        new ArrayList<>();
        empty = new Placeholder();
    }
}
