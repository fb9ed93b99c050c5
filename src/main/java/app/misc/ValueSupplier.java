package app.misc;

import androidx.appcompat.widget.f4_2;

/** A component factory that hands out a value for a component container (get). */
public interface ValueSupplier {
    Object get(f4_2 container);
}
