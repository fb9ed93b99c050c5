package app.handlers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The code's name for LazyProvider (TrainingFragment, kinds 0 and 1). */
public class FragmentViewModelSupplier<T> extends LazyProvider<T> {
    public FragmentViewModelSupplier(Fragment fragment, Function0 ownerProducer, int kind) {
        super(fragment, ownerProducer, kind);
    }
}
