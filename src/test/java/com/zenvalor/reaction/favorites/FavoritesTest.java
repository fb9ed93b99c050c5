/*
 * Stars tests on the test list and on the favourites page. It checks favorite_exercises (a JSON
 * array in starring order), the favourites page rows, and that both pages' star flags stay in
 * step, also across a restart. The helpers find each page's RecyclerView among the top fragment's
 * child fragments and read its adapter items. They also tap a row's ivFavorite after scrolling
 * that row into view.
 */
package com.zenvalor.reaction.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ClickableListAdapter;
import favorites.FavoritesFragment;

/** The star on a list row, the favourites page (menu page 2) that shows the starred tests. */
public class FavoritesTest extends AppTest {

    @Test
    public void aStarredTestShowsOnTheFavouritesPageAndUnstarringItThereRemovesIt() throws Exception {
        firstStart();
        star(tests(), TestType.FIND_NUMBER);
        star(tests(), TestType.CHANGE_COLOR);
        // Entries are stored in the order they were starred, as a JSON string array.
        assertEquals("[\"FIND_NUMBER\",\"CHANGE_COLOR\"]", prefs().getString("favorite_exercises", ""));
        assertTrue(row(tests(), TestType.FIND_NUMBER).isFavorite());

        click("tvFavorites");
        assertEquals(List.of(TestType.FIND_NUMBER, TestType.CHANGE_COLOR), types(favourites()));
        // Tapping the star again on the favourites page unstars: the page drops the row, the pref
        // is rewritten and the test list's flag clears.
        star(favourites(), TestType.FIND_NUMBER);
        assertEquals(List.of(TestType.CHANGE_COLOR), types(favourites()));
        assertEquals("[\"CHANGE_COLOR\"]", prefs().getString("favorite_exercises", ""));
        assertFalse("the test list's star follows", row(tests(), TestType.FIND_NUMBER).isFavorite());
    }

    @Test
    public void unstarringOnTheTestListTakesTheTestOffTheFavouritesPageWhichKeepsTheStarredOrder() throws Exception {
        firstStart();
        star(tests(), TestType.MATH);
        star(tests(), TestType.SOUND);
        star(tests(), TestType.FIND_COLOR);
        click("tvFavorites");
        assertEquals(List.of(TestType.MATH, TestType.SOUND, TestType.FIND_COLOR), types(favourites()));

        click("tvExercises");
        // Unstarring the middle entry, SOUND, leaves MATH then FIND_COLOR in their starred order.
        star(tests(), TestType.SOUND);
        assertFalse(row(tests(), TestType.SOUND).isFavorite());
        assertEquals(List.of(TestType.MATH, TestType.FIND_COLOR), types(favourites()));

        // After a restart the page and the flags are rebuilt from the stored array, with the same
        // order.
        laterStart();
        click("tvFavorites");
        assertEquals(List.of(TestType.MATH, TestType.FIND_COLOR), types(favourites()));
        assertTrue(row(tests(), TestType.MATH).isFavorite());
    }

    /** The menu page of that class (page 0: the test list, page 1: the favourites). */
    private RecyclerView page(Class<?> cls) {
        // The menu pages are child fragments of the top fragment, and each holds its list under
        // rvTests.
        for (Fragment f : topFragment().getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.requireView().findViewById(id("rvTests"));
        }
        // A page that is not attached fails the test instead of returning null.
        throw new AssertionError("no menu page " + cls.getSimpleName());
    }

    private RecyclerView tests() {
        return page(app.tests.TestListFragment.class);
    }

    private RecyclerView favourites() {
        return page(FavoritesFragment.class);
    }

    @SuppressWarnings("unchecked")
    private static List<TestModel> models(RecyclerView list) {
        // The adapter is used as a raw type, hence the unchecked cast; items is the list the rows
        // are bound from.
        return ((ClickableListAdapter) list.getAdapter()).items;
    }

    private static List<TestType> types(RecyclerView list) {
        List<TestType> types = new ArrayList<>();
        for (TestModel m : models(list)) types.add(m.getType());
        return types;
    }

    private static TestModel row(RecyclerView list, TestType type) {
        for (TestModel m : models(list)) if (m.getType() == type) return m;
        throw new AssertionError(type + " not listed");
    }

    /** Taps the star of that test's row. */
    private void star(RecyclerView list, TestType type) {
        // The adapter position comes from the row found by type; scrolling and idle(100) let the
        // list lay the row out, since findViewHolderForAdapterPosition returns null for rows not
        // laid out.
        int position = models(list).indexOf(row(list, type));
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row of " + type, holder);
        click(holder.itemView.findViewById(id("ivFavorite")));
    }
}
