/*
 * Supplies an owner object to lazy initializers as a Kotlin Function0 without arguments. invoke
 * switches on kind: even values 0 through 28 go to requireHostActivity, and every other value
 * returns the fragment itself. AimsFragment uses kind 0 for its shared view model and kind 1 for
 * its own.
 */
package app.aims;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies either the fragment itself (odd kinds) or its host activity (even kinds) as owner.
public final class FragmentProvider extends Lambda implements Function0 {
    /**
     * Only its parity within 0..28 matters; a value outside that range, such as 30 or -2, reaches
     * the default case and yields the fragment.
     */
    public final int kind;
    /**
     * The same fragment serves as the direct result and as the source of the activity.
     */
    public final Fragment host;

    public FragmentProvider(int i, Fragment fragment) {
        // Arity zero, because invoke takes no arguments.
        super(0);
        this.kind = i;
        this.host = fragment;
    }

    /**
     * Every case, including the default, calls requireActivity, so the result never depends on
     * kind; requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public final FragmentActivity requireHostActivity() {
        int i = this.kind;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
                return fragment.requireActivity();
            case 2:
                return fragment.requireActivity();
            case 4:
                return fragment.requireActivity();
            case 6:
                return fragment.requireActivity();
            case 8:
                return fragment.requireActivity();
            case 10:
                return fragment.requireActivity();
            case 12:
                return fragment.requireActivity();
            case 14:
                return fragment.requireActivity();
            case 16:
                return fragment.requireActivity();
            case 18:
                return fragment.requireActivity();
            case 20:
                return fragment.requireActivity();
            case 22:
                return fragment.requireActivity();
            case 24:
                return fragment.requireActivity();
            case 26:
                return fragment.requireActivity();
            default:
                return fragment.requireActivity();
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
                return requireHostActivity();
            case 1:
                return fragment;
            case 2:
                return requireHostActivity();
            case 3:
                return fragment;
            case 4:
                return requireHostActivity();
            case 5:
                return fragment;
            case 6:
                return requireHostActivity();
            case 7:
                return fragment;
            case 8:
                return requireHostActivity();
            case 9:
                return fragment;
            case 10:
                return requireHostActivity();
            case 11:
                return fragment;
            case 12:
                return requireHostActivity();
            case 13:
                return fragment;
            case 14:
                return requireHostActivity();
            case 15:
                return fragment;
            case 16:
                return requireHostActivity();
            case 17:
                return fragment;
            case 18:
                return requireHostActivity();
            case 19:
                return fragment;
            case 20:
                return requireHostActivity();
            case 21:
                return fragment;
            case 22:
                return requireHostActivity();
            case 23:
                return fragment;
            case 24:
                return requireHostActivity();
            case 25:
                return fragment;
            case 26:
                return requireHostActivity();
            case 27:
                return fragment;
            case 28:
                return requireHostActivity();
            // Covers odd values above 27 and every value outside 0..28, even or odd.
            default:
                return fragment;
        }
    }
}
