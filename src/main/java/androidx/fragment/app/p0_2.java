package androidx.fragment.app;

/**
 * FragmentManager under the name the pager copy androidx.viewpager2.adapter.c_2 uses:
 * J() = isStateSaved(). Nothing in the app builds one.
 */
public abstract class p0_2 extends FragmentManager {
    public final boolean J() {
        return isStateSaved();
    }
}
