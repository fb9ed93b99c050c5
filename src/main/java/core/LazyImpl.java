/*
 * Wraps kotlin's lazy(initializer), which runs the initializer once, under a lock, on the first
 * getValue, and passes both calls on to it.
 */
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The code's name for the synchronized lazy of kotlin.LazyKt.lazy(initializer). */
public final class LazyImpl<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyImpl(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
