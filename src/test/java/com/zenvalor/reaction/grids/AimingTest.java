package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.aims.AimsFragment;
import app.aimsgrid.AimsItem;

/** AIMING: hit all aims of the grid. */
public class AimingTest extends GridPlay {

    private static List<Integer> aims(AimsFragment screen) {
        List<Integer> aims = new ArrayList<>();
        List<AimsItem> cells = screen.aimsList;
        for (int i = 0; i < cells.size(); i++) if (cells.get(i).isTarget) aims.add(i);
        return aims;
    }

    /**
     * Three aims (plus, kept in its preference) of 24 cells; each round waits for Hold; a cell
     * without an aim counts nothing; the limit for three aims is 610.
     */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        AimsFragment screen = open(TestType.AIMING, 2);
        click("tvPlus");
        assertEquals(3, prefs().getInt("aims_count", 0));
        assertEquals("3", text("tvCount"));
        clickAndCount("tvStart");
        RecyclerView grid = view("rvItems");
        click("tvHold");
        assertEquals(24, grid.getAdapter().getItemCount());
        List<Integer> aims = aims(screen);
        assertEquals(3, aims.size());
        int other = 0;
        while (aims.contains(other)) other++;
        click(cell(grid, other));
        for (int i : aims) click(cell(grid, i));
        idle(COUNTDOWN - 400);
        click("tvHold");
        for (int i : aims(screen)) click(cell(grid, i));
        assertResult(TestType.AIMING, 610, 1600, 1200);
    }

    /** The count stays within 1..8; eight aims make the round, and the limit for eight is 1250. */
    @Test
    public void aimsCountStaysWithinOneToEightAndSetsTheLimit() throws Exception {
        AimsFragment screen = open(TestType.AIMING, 1);
        click("tvMinus");
        click("tvMinus");
        assertEquals(1, prefs().getInt("aims_count", 0));
        for (int i = 0; i < 8; i++) click("tvPlus");
        assertEquals(8, prefs().getInt("aims_count", 0));
        assertEquals("8", text("tvCount"));
        clickAndCount("tvStart");
        click("tvHold");
        List<Integer> aims = aims(screen);
        assertEquals(8, aims.size());
        RecyclerView grid = view("rvItems");
        for (int i : aims) click(cell(grid, i));
        assertResult(TestType.AIMING, 1250, 3200);
    }
}
