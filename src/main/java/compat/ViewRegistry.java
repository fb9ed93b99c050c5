package compat;

import java.util.WeakHashMap;

/** ViewCompat's private view map as app/coordinator/ViewComparator (mode 0) reads it. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
