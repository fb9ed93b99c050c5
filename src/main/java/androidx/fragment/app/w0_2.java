package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * One op of a fragment transaction (the library's FragmentTransaction.Op): cmd 6 detach, 7 attach,
 * 10 set max lifecycle. Run by a_2.
 */
public final class w0_2 {
    public final int cmd;
    public final Fragment fragment;
    public final Lifecycle.State state;

    public w0_2(int cmd, Fragment fragment) {
        this(cmd, fragment, null);
    }

    public w0_2(int cmd, Fragment fragment, Lifecycle.State state) {
        this.cmd = cmd;
        this.fragment = fragment;
        this.state = state;
    }
}
