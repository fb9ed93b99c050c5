/*
 * Supplies the menu pager's two pages, owned by the host fragment's child fragment manager and
 * lifecycle.
 */
package menu;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import favorites.FavoritesFragment;

import app.tests.TestListFragment;

import util.Extensions;

public final class MenuPagerAdapter extends FragmentStateAdapter {
    public MenuPagerAdapter(Fragment fa) {
        super(fa.getChildFragmentManager(), fa.getLifecycle());
        Extensions.checkNotNullParameter(fa, "fa");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Position 0 is the test list; position 1, the only other one given getItemCount, is
        // favorites.
        return i == 0 ? new TestListFragment() : new FavoritesFragment();
    }
}
