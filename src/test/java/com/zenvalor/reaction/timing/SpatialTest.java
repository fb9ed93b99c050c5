/*
 * Plays the spatial game by reading both grid adapters to learn the right answer, then clicking
 * the matching or the opposite button. One test checks a right answer's time, a wrong one's 2000
 * ms penalty and the saved mean; the other checks that the hard-mode box is stored in preferences
 * and sets how many cell values the grids use and the limit the results compare against.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.ui.spatial.Counter;
import app.ui.spatial.SpatialFragment;

/** SPATIAL_IMAGINATION: are the two grids (the right one turned) the same? */
public class SpatialTest extends TimingTest {

    @Test
    public void aRightAnswerRecordsItsTimeAndAWrongOneCostsTwoSeconds() throws Exception {
        // The saved 1450 below is (900 + 2000) / 2.
        SpatialFragment screen = open(TestType.SPATIAL_IMAGINATION, 2);
        click("tvStart");
        awaitGrids();
        idle(900);
        click(same(screen) ? "flEqual" : "flNoEqual");
        assertEquals(List.of(900L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        awaitGrids();
        // Clicking the opposite of the true answer makes this round wrong.
        click(same(screen) ? "flNoEqual" : "flEqual");
        assertEquals(Arrays.asList(900L, 2000L), screen.items);
        assertEquals(current.getString(R.string.wrong) + " +2s", message());
        idle(3000);

        results();
        assertEquals(Arrays.asList(900L, 2000L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of(1450L), savedTimes(TestType.SPATIAL_IMAGINATION));
    }

    @Test
    public void theHardModeBoxIsKeptAndDecidesTheCellColoursAndTheLimit() throws Exception {
        open(TestType.SPATIAL_IMAGINATION, 2);
        assertTrue("on by default", this.<CheckBox>view("cbHardness").isChecked());
        // With hard mode on, cells hold only the values 0 and 1.
        assertEquals(Set.of(0, 1), playAt1000ms()); // two colours
        assertTrue("1000 ms passes the hard mode's 1130", passed());

        click("tvTryAgain");
        CheckBox box = view("cbHardness");
        assertTrue(box.isChecked());
        click("llComplication");
        assertFalse(box.isChecked());
        // Unticking writes false to spatial_complication; the default true in this read makes a
        // missing key fail the check.
        assertFalse(prefs().getBoolean("spatial_complication", true));
        assertEquals(Set.of(0, 1, 2), playAt1000ms()); // three colours
        // Without hard mode the limit is 990 ms, so the same 1000 ms mean now fails.
        assertEquals(current.getString(R.string.level_failed) + " 990 " + current.getString(R.string.ms), text("tvDescription"));

        click("tvTryAgain");
        assertFalse("the choice is kept", this.<CheckBox>view("cbHardness").isChecked());
        // Each finished session saves one mean, here 1000 for both.
        assertEquals(List.of(1000L, 1000L), savedTimes(TestType.SPATIAL_IMAGINATION));
    }

    /** Plays the two rounds answering right after 1000 ms each; the cell colours the grids showed. */
    private Set<Integer> playAt1000ms() {
        SpatialFragment screen = (SpatialFragment) topFragment();
        click("tvStart");
        Set<Integer> cells = new TreeSet<>();
        for (int round = 0; round < 2; round++) {
            awaitGrids();
            // Values come from both grids every round; the TreeSet keeps each value once.
            for (Object c : screen.leftAdapter.items) cells.add(((Counter) c).count);
            for (Object c : screen.rightAdapter.items) cells.add(((Counter) c).count);
            idle(1000);
            click(same(screen) ? "flEqual" : "flNoEqual");
        }
        results();
        assertEquals(Arrays.asList(1000L, 1000L), listedTimes());
        return cells;
    }

    private void awaitGrids() {
        View buttons = view("llButtons");
        until("the grids and answers show", () -> buttons.getVisibility() == View.VISIBLE);
        assertTrue(view("rvRight").getRotation() != 0);
    }

    /** Whether the two grids hold the same cells (what the player compares). */
    static boolean same(SpatialFragment screen) {
        List<?> left = screen.leftAdapter.items;
        List<?> right = screen.rightAdapter.items;
        // Compares adapter items position by position; the turn is a rotation of the view, so the
        // items themselves are unturned. Both lists must hold at least 36 items, or get throws.
        for (int i = 0; i < 36; i++) {
            if (((Counter) left.get(i)).count != ((Counter) right.get(i)).count) return false;
        }
        return true;
    }
}
