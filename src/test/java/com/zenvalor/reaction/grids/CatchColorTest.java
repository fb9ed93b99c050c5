package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.ItemModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.exercise2.GameFragment;

/** CATCH_COLOR: catch the lit cell of the grid. */
public class CatchColorTest extends GridPlay {

    /** The lit cell of the grid (the one a round waits for, or a hard round's decoy). */
    private static int lit(GameFragment screen) {
        List<ItemModel> cells = screen.items3;
        for (int i = 0; i < cells.size(); i++) if (cells.get(i).isTurnedOn()) return i;
        return -1;
    }

    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        GameFragment screen = open(TestType.CATCH_COLOR, 2);
        RecyclerView grid = view("rvItems");
        clickAndCount("tvStart");
        idle(300);
        // another cell only flashes the grid
        click(cell(grid, (lit(screen) + 1) % 9));
        click(cell(grid, lit(screen)));
        // the next cell lights at once
        idle(100);
        click(cell(grid, lit(screen)));
        assertResult(TestType.CATCH_COLOR, 420, 700, 500);
    }

    /**
     * The options are kept and come back with the screen: the 4x4 field lights one of 16 cells,
     * the hard mode first lights red decoys (a tap on one counts nothing), and together they set
     * the limit 440.
     */
    @Test
    public void fieldSizeAndHardModeAreKeptAndSetTheLimit() throws Exception {
        open(TestType.CATCH_COLOR, 3);
        click("tvField4");
        click("llComplication");
        assertTrue(prefs().getBoolean("change_color_size", false));
        assertTrue(prefs().getBoolean("change_color_complication", false));
        click("ivReload");
        idle(500);
        GameFragment screen = (GameFragment) topFragment();
        RecyclerView grid = view("rvItems");
        assertTrue(((CheckBox) view("cbHardness")).isChecked());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        clickAndCount("tvStart");
        List<Long> times = new ArrayList<>();
        for (int round = 0; round < 3; round++) {
            assertEquals(16, grid.getAdapter().getItemCount());
            if (screen.showingSequence) cell(grid, lit(screen)).performClick();
            until(() -> !screen.showingSequence, 30000);
            idle(500);
            cell(grid, lit(screen)).performClick();
            times.add(500L);
        }
        assertResult(TestType.CATCH_COLOR, 440, times.stream().mapToLong(Long::longValue).toArray());
    }
}
