package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import memory.MemoryCard;
import memory.MemoryGameFragment;

/** EYE_MEMORY: remember the four cells shown and pick them. */
public class EyeMemoryTest extends GridPlay {

    private static List<Integer> targets(MemoryGameFragment screen) {
        List<Integer> targets = new ArrayList<>();
        List<MemoryCard> cards = screen.getCards();
        for (int i = 0; i < cards.size(); i++) if (cards.get(i).isTarget) targets.add(i);
        return targets;
    }

    /**
     * Four of the 16 cells are shown for 700 ms, taps then do nothing; a cell that is not one of
     * them is marked wrong and counts nothing; the time runs from the showing to the fourth pick.
     */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        MemoryGameFragment screen = open(TestType.EYE_MEMORY, 2);
        RecyclerView grid = view("rvItems");
        clickAndCount("tvStart");
        List<Integer> targets = targets(screen);
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals(4, targets.size());
        idle(300);
        click(cell(grid, targets.get(0)));
        assertFalse(((MemoryCard) screen.getCards().get(targets.get(0))).isSelected);
        int other = 0;
        while (targets.contains(other)) other++;
        click(cell(grid, other));
        assertTrue(((MemoryCard) screen.getCards().get(other)).isSelected);
        for (int i : targets) click(cell(grid, i));
        idle(COUNTDOWN - 400);
        idle(700);
        for (int i : targets(screen)) click(cell(grid, i));
        assertResult(TestType.EYE_MEMORY, 1500, 2300, 1900);
    }
}
