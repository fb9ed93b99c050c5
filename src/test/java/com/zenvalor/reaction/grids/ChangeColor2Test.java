package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import coloritems.ColorItemModel;
import game.colorchange.ColorChangeFragment;

/** CHANGE_COLOR_2: tap each of nine cells as it changes colour. */
public class ChangeColor2Test extends GridPlay {

    /** The cell changed and not tapped yet, or -1; never more than one. */
    private static int changed(ColorChangeFragment screen) {
        List<ColorItemModel> cells = screen.adapter.items;
        int found = -1;
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).revealed && !cells.get(i).selected) {
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    /**
     * A cell changes within 1.2 s of the last tap; a tap on an unchanged cell does nothing; each
     * round records the mean of its nine times (100..500 ms gives 300).
     */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        ColorChangeFragment screen = open(TestType.CHANGE_COLOR_2, 2);
        RecyclerView grid = view("rvItems");
        clickAndCount("tvStart");
        assertEquals(9, grid.getAdapter().getItemCount());
        cell(grid, 4).performClick();
        assertFalse(((ColorItemModel) screen.adapter.items.get(4)).selected);
        for (int round = 0; round < 2; round++) {
            for (int k = 0; k < 9; k++) {
                until(() -> changed(screen) >= 0, 1200);
                int cell = changed(screen);
                idle(round == 0 ? 100 + 50 * k : 600);
                cell(grid, cell).performClick();
                assertTrue(((ColorItemModel) screen.adapter.items.get(cell)).selected);
            }
            idle(COUNTDOWN);
        }
        assertResult(TestType.CHANGE_COLOR_2, 500, 300, 600);
    }
}
