package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A fragment transaction (the library's BackStackRecord) under the name ActionHandler.kt and the
 * pager copy androidx.viewpager2.adapter.c_2 use: the ops are collected, then run through the
 * public FragmentTransaction API of the manager.
 */
public final class a_2 {
    public final FragmentManager q;
    public final ArrayList<w0_2> a = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.q = manager;
    }

    /** addOp. */
    public final void b(w0_2 op) {
        this.a.add(op);
    }

    /** setMaxLifecycle. */
    public final a_2 i(Fragment fragment, Lifecycle.State state) {
        this.a.add(new w0_2(10, fragment, state));
        return this;
    }

    /** commit (allowStateLoss: commitAllowingStateLoss). */
    public final int d(boolean allowStateLoss) {
        FragmentTransaction transaction = build();
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** commitNow. */
    public final void e() {
        build().commitNow();
    }

    private FragmentTransaction build() {
        FragmentTransaction transaction = this.q.beginTransaction();
        for (w0_2 op : this.a) {
            switch (op.cmd) {
                case 6:
                    transaction.detach(op.fragment);
                    break;
                case 7:
                    transaction.attach(op.fragment);
                    break;
                case 10:
                    transaction.setMaxLifecycle(op.fragment, op.state);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
        return transaction;
    }
}
