package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.CellModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.brararex.BraraRexFragment;

/** EXTRA_CELLS: find the arrows that point another way than the rest. */
public class ExtraCellsTest extends GridPlay {

    /** The positions of the odd arrows; each points another way than the plain ones. */
    private static List<Integer> odd(BraraRexFragment screen) {
        List<CellModel> cells = screen.cellAdapter.items;
        List<Integer> odd = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) if (cells.get(i).isNeedToSelect()) odd.add(i);
        int plain = 0;
        while (odd.contains(plain)) plain++;
        for (int i = 0; i < cells.size(); i++) {
            assertEquals(odd.contains(i), cells.get(i).getType() != cells.get(plain).getType());
        }
        return odd;
    }

    /** Two odd arrows among 16: a touch on another arrow does nothing, the second odd one ends the round. */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        BraraRexFragment screen = open(TestType.EXTRA_CELLS, 2);
        RecyclerView grid = view("rvItems");
        clickAndCount("tvStart");
        assertEquals(16, grid.getAdapter().getItemCount());
        List<Integer> odd = odd(screen);
        assertEquals(2, odd.size());
        idle(100);
        int other = 0;
        while (odd.contains(other)) other++;
        touch(cell(grid, other));
        for (int i : odd) touch(cell(grid, i));
        idle(COUNTDOWN - 650);
        idle(100);
        for (int i : odd(screen)) touch(cell(grid, i));
        assertResult(TestType.EXTRA_CELLS, 2210, 1400, 750);
    }

    /** The complication (kept in its preference) hides three odd arrows among 24; the limit is 3910. */
    @Test
    public void complicationTakesThreeOfTwentyFourAndSetsTheLimit() throws Exception {
        BraraRexFragment screen = open(TestType.EXTRA_CELLS, 1);
        click("llComplication");
        assertTrue(prefs().getBoolean("extra_cells_complication", false));
        RecyclerView grid = view("rvItems");
        clickAndCount("tvStart");
        assertEquals(24, grid.getAdapter().getItemCount());
        List<Integer> odd = odd(screen);
        assertEquals(3, odd.size());
        idle(2700);
        for (int i : odd) touch(cell(grid, i));
        assertResult(TestType.EXTRA_CELLS, 3910, 4000);
    }
}
