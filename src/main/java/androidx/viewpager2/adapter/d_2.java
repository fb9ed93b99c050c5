package androidx.viewpager2.adapter;

import androidx.fragment.app.p0_2;

import collection.LongMap;

/**
 * The state of viewpager2's FragmentStateAdapter that c_2 (its lifecycle enforcer copy) reads:
 * e the fragment manager, f the fragments by item id, a() the item count. The app's pager
 * (menu.MenuPagerAdapter) is the library's FragmentStateAdapter; nothing builds this.
 */
public abstract class d_2 {
    public p0_2 e;
    public final LongMap f = new LongMap();

    public abstract int a();
}
