/*
 * Adds nothing but its name: the constructor passes fragment, owner producer and kind unchanged to
 * ViewModelInitializer and its table.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The code's name for ViewModelInitializer. */
public class LazyInitializer<T> extends ViewModelInitializer<T> {
    public LazyInitializer(Fragment fragment, Function0 ownerProducer, int kind) {
        super(fragment, ownerProducer, kind);
    }
}
