/*
 * Only renames ViewModelInitializer: fragment, owner producer and kind go to it unchanged, so
 * kinds follow its class table.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The code's name for ViewModelInitializer. */
public class LazyOwnerInit<T> extends ViewModelInitializer<T> {
    public LazyOwnerInit(Fragment fragment, Function0 ownerProducer, int kind) {
        super(fragment, ownerProducer, kind);
    }
}
