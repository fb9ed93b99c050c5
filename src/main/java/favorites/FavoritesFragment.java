package favorites;

/** The menu pager's favourites page (page 1) under the name MenuPagerAdapter uses. */
public final class FavoritesFragment extends app.testlist.TestListFragment {
}
