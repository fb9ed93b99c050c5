/*
 * Read-only access to two flags, a raw key set and a count.
 */
package app.model2;

import java.util.Set;

public interface Preferences {
    boolean isEnabled();
    boolean isSelected();
    Set getKeys();
    int getCount();
}
