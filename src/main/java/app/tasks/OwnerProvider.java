/*
 * Supplies either its host fragment or the store from that fragment's W(), chosen by index through
 * g(). Even indices from 0 to 28 take the getStore path. Odd indices, and any value outside 0 to
 * 28, return the fragment itself. Both switch groups in getStore make the same call, so the store
 * returned does not depend on index.
 */
package app.tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z_2;

import ce.a_2;

import de.g_2;

public final class OwnerProvider extends g_2 implements a_2 {
    public final int index;
    public final Fragment host;

    public OwnerProvider(int i, Fragment fragment) {
        super(0);
        this.index = i;
        this.host = fragment;
    }

    /**
     * Both branches call W() on the same host, so each index gets an identical result here.
     */
    public final z_2 getStore() {
        int i = this.index;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                // The host must be an androidx.fragment.app.w_2, or this cast throws
                // ClassCastException.
                return ((androidx.fragment.app.w_2) fragment).W();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            default:
                return ((androidx.fragment.app.w_2) fragment).W();
        }
    }

    /**
     * For BallTestFragment, index 0 returns the store and index 1 returns the fragment.
     */
    @Override
    public final Object g() {
        int i = this.index;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
                return getStore();
            case 1:
                return fragment;
            case 2:
                return getStore();
            case 3:
                return fragment;
            case 4:
                return getStore();
            case 5:
                return fragment;
            case 6:
                return getStore();
            case 7:
                return fragment;
            case 8:
                return getStore();
            case 9:
                return fragment;
            case 10:
                return getStore();
            case 11:
                return fragment;
            case 12:
                return getStore();
            case 13:
                return fragment;
            case 14:
                return getStore();
            case 15:
                return fragment;
            case 16:
                return getStore();
            case 17:
                return fragment;
            case 18:
                return getStore();
            case 19:
                return fragment;
            case 20:
                return getStore();
            case 21:
                return fragment;
            case 22:
                return getStore();
            case 23:
                return fragment;
            case 24:
                return getStore();
            case 25:
                return fragment;
            case 26:
                return getStore();
            case 27:
                return fragment;
            case 28:
                return getStore();
            // Catches negative indices and indices above 28, returning the fragment.
            default:
                return fragment;
        }
    }
}
