/*
 * Brings the pager's fragments in line with its current item: b() looks up the fragment stored
 * under the current position and builds one transaction that sets it to RESUMED and every other
 * added fragment to STARTED. e remembers the position last handled, so b(false) is skipped until
 * the item changes while b(true) forces a pass. d must be set before b() runs, since it is not set
 * by the constructor.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collection.LongMap;

import recycler.DataObserver;

public final class c_2 {
    public final d_2 f;
    public b_2 a;
    public DataObserver b;
    public o_2 c;
    public long e = -1L;

    /**
     * Throws IllegalStateException when the parent is not a ViewPager2, a null parent included.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent vp = recyclerView.getParent();
        if (vp instanceof ViewPager2) {
            return (ViewPager2) vp;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + vp);
    }
    public ViewPager2 d;
    public final void b(boolean dataSetChanged) {
        // Returns early when f.e.J() is true, while the pager is scrolling, when there are no
        // fragments or items, or when the current item is not below f.a().
        if (this.f.e.J()) {
            return;
        }

        if (this.d.getScrollState() != 0) {
            return;
        }
        LongMap fragments = this.f.f;
        if (fragments.size() == 0 || this.f.a() == 0) {
            return;
        }

        int currentItem = this.d.getCurrentItem();
        if (currentItem >= this.f.a()) {
            return;
        }

        // The position itself is the map key; e starts at -1, so the first pass always proceeds,
        // e.g. item 0 differs from -1.
        long currentItemId = currentItem;
        if (currentItemId == this.e && !dataSetChanged) {
            return;
        }
        Fragment currentFragment = (Fragment) fragments.get(currentItemId, null);
        if (currentFragment != null && currentFragment.isAdded()) {
            this.e = currentItemId;
            p0_2 fragmentManager = this.f.e;
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            Fragment toResume = null;

            // Cap every added fragment at STARTED except the current one, which is resumed.
            for (int ix = 0; ix < fragments.size(); ++ix) {
                long itemId = fragments.keyAt(ix);
                Fragment fragment = (Fragment) fragments.valueAt(ix);
                if (fragment.isAdded()) {
                    if (itemId != this.e) {
                        transaction.i(fragment, Lifecycle.State.STARTED);
                    } else {
                        toResume = fragment;
                    }

                    // Example: with fragments keyed 0, 1 and 2 and e at 1, only key 1 gets menu
                    // visibility true.
                    boolean isVisible = itemId == this.e;
                    if (fragment.isMenuVisible() != isVisible) {
                        fragment.setMenuVisibility(isVisible);
                    }
                }
            }

            if (toResume != null) {
                transaction.i(toResume, Lifecycle.State.RESUMED);
            }

            // e() is called only when a is non-empty, so a pass that queued nothing leaves the
            // transaction unused.
            if (!transaction.a.isEmpty()) {
                transaction.e();
            }
        }

    }

    public c_2(d_2 adapter) {
        this.f = adapter;
    }
}
