/*
 * Supplies the owner whose store scopes a view model. Kinds 0, 2, 4 and 6 yield the host activity,
 * and every other kind yields the fragment itself. ViewModelFactory invokes it and casts the
 * result to ViewModelStoreOwner.
 */
package app.reaction.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z_2;

import functions.NoArgFunction;

import lambdas.LambdaBase;

public final class FragmentManagerProvider extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final Fragment fragment;

    /**
     * Every branch returns the host activity from requireActivity(), which throws
     * IllegalStateException when the fragment is not attached.
     */
    public final z_2 getChildFragmentManager() {
        final Fragment altFragment = fragment;
        switch (kind) {
            case 0:
                return (z_2) altFragment.requireActivity();
            case 2:
                return (z_2) altFragment.requireActivity();
            case 4:
                return (z_2) altFragment.requireActivity();
            default:
                return (z_2) altFragment.requireActivity();
        }
    }

    public FragmentManagerProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Example: kind 1, as PolicyFragment uses it, returns the fragment, so the view model is kept
     * in the fragment's own store.
     */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return getChildFragmentManager();
            case 1:
                return fragment;
            case 2:
                return getChildFragmentManager();
            case 3:
                return fragment;
            case 4:
                return getChildFragmentManager();
            case 5:
                return fragment;
            case 6:
                return getChildFragmentManager();
            default:
                return fragment;
        }
    }
}
