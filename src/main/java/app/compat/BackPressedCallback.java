package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs when back is invoked (the () -> Unit that BackHandlerCompat registers). */
public interface BackPressedCallback extends Function0<Unit> {
}
