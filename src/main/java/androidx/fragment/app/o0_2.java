package androidx.fragment.app;

/**
 * A pop-back-stack request (the library's FragmentManager.PopBackStackState) under the name
 * ActionHandler.kt uses; run() pops through the public FragmentManager API.
 */
public final class o0_2 {
    public final FragmentManager manager;
    public final int id;
    public final int flags;

    public o0_2(FragmentManager manager, int id, int flags) {
        this.manager = manager;
        this.id = id;
        this.flags = flags;
    }

    /** Pops the top entry (id < 0), else back to the entry with that id. */
    public final void run() {
        if (this.id < 0) {
            this.manager.popBackStack();
        } else {
            this.manager.popBackStack(this.id, this.flags);
        }
    }
}
