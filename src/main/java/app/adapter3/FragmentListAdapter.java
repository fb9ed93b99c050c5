/*
 * Serves ViewPager2 pages from the public fragmentList. The page count is the list's size, and
 * each page is the fragment already stored at that index.
 */
package app.adapter3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final ArrayList fragmentList = new ArrayList();

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return this.fragmentList.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Object obj = this.fragmentList.get(i);
        // A null entry in the list fails here instead of being returned as a page.
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[position]");
        return (Fragment) obj;
    }
}
