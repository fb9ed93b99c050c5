package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ListItem;
import app.handlers.TrainingFragment;

/** ASCENDING_NUMBERS: remember where the numbers are and turn them up in ascending order. */
public class AscendingNumbersTest extends GridPlay {

    /** The position of each number 1..n, in order. */
    private static List<Integer> positions(TrainingFragment screen) {
        List<ListItem> tiles = screen.adapter.items;
        List<Integer> positions = new ArrayList<>();
        for (int n = 1; ; n++) {
            int at = -1;
            for (int i = 0; i < tiles.size(); i++) if (tiles.get(i).index == n) at = i;
            if (at < 0) return positions;
            positions.add(at);
        }
    }

    /**
     * Four numbers (kept in its preference); Hide turns them down and starts the round; a number
     * out of turn turns down again; the limit for four is 800.
     */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        TrainingFragment screen = open(TestType.ASCENDING_NUMBERS, 2);
        click("tvHard4");
        assertEquals(4, prefs().getInt("ascending_size", 0));
        click("tvStart");
        RecyclerView grid = view("rvItems");
        clickAndCount("tvHide");
        List<Integer> at = positions(screen);
        assertEquals(4, at.size());
        ListItem three = (ListItem) screen.adapter.items.get(at.get(2));
        cell(grid, at.get(2)).performClick();
        assertFalse(three.faceDown);
        idle(400);
        assertTrue(three.faceDown);
        for (int i : at) click(cell(grid, i));
        assertEquals(View.VISIBLE, view("tvHide").getVisibility());
        clickAndCount("tvHide");
        for (int i : positions(screen)) click(cell(grid, i));
        assertResult(TestType.ASCENDING_NUMBERS, 800, 1600, 1200);
    }

    /** Six numbers among nine tiles (three empty, a tap on one changes nothing); the limit is 1290. */
    @Test
    public void sixNumbersSetTheLimit() throws Exception {
        TrainingFragment screen = open(TestType.ASCENDING_NUMBERS, 1);
        click("tvHard6");
        assertEquals(6, prefs().getInt("ascending_size", 0));
        click("tvStart");
        RecyclerView grid = view("rvItems");
        clickAndCount("tvHide");
        List<Integer> at = positions(screen);
        assertEquals(6, at.size());
        assertEquals(9, grid.getAdapter().getItemCount());
        int empty = 0;
        while (at.contains(empty)) empty++;
        cell(grid, empty).performClick();
        for (int i : at) click(cell(grid, i));
        assertResult(TestType.ASCENDING_NUMBERS, 1290, 2000);
    }
}
