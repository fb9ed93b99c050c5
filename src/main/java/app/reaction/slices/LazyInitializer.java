package app.reaction.slices;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The code's name for LazyBody (SlicesFragment, kinds 0 and 1). */
public class LazyInitializer<T> extends LazyBody<T> {
    public LazyInitializer(Fragment fragment, Function0 ownerProducer, int kind) {
        super(fragment, ownerProducer, kind);
    }
}
