package app.reaction.slices;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The code's name for FragmentProvider: the view-model owner for kind (activity or fragment). */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final FragmentProvider provider;

    public FragmentOwnerProvider(int kind, Fragment owner) {
        super(0);
        this.provider = new FragmentProvider(kind, owner);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
