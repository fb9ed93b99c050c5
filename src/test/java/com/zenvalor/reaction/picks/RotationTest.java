/*
 * Plays two rounds of the rotation memory test: start shows the 25-cell grid, tvRotate begins the
 * turn, and awaitRound waits until its dialog closes. tapCells then taps the three correct cells
 * 300, 500 and 700 ms after startTime, so a round records the time of its third tap. A wrong cell
 * tapped first in round two still leaves 700 recorded, yet the level fails.
 */
package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import items.RotationItem;
import rotation.RotationFragment;

/** ROTATION: remember the three blue cells, the grid turns, then tap the three; the third records. */
public class RotationTest extends PlayTest {

    @Test
    public void findTheThreeCellsTwice() throws Exception {
        RotationFragment f = open(TestType.ROTATION, 2);
        click("tvStart");
        RecyclerView rv = view("rvRotation");
        assertEquals(25, items(rv).size());
        click("tvRotate");
        awaitRound(f);
        tapCells(f, rv, true);
        assertEquals(List.of(700L), f.items);
        // Lets the finished round move on so the counter reads 2/2 before the next turn.
        idle(600);
        assertEquals("2/2", text(view("tvCounter")));
        click("tvRotate");
        awaitRound(f);
        tapCells(f, rv, false);
        assertResult(TestType.ROTATION, false, 700, 700);
    }

    /** Taps the three cells to find 200 ms apart, with one other cell first if {@code wrong}. */
    static void tapCells(RotationFragment f, RecyclerView rv, boolean wrong) {
        List<?> cells = items(rv);
        if (wrong) {
            after(f, 100);
            // The wrong flag is part of the loop condition, so only the first non-correct cell is
            // clicked.
            for (int i = 0; i < cells.size() && wrong; i++) {
                if (!((RotationItem) cells.get(i)).correct) {
                    row(rv, i).performClick();
                    wrong = false;
                }
            }
        }
        int found = 0;
        for (int i = 0; i < cells.size(); i++) {
            if (((RotationItem) cells.get(i)).correct) {
                found++;
                // found runs 1, 2, 3, giving 300, 500 and 700 ms; after throws if that moment has
                // passed, so the wrong tap at 100 ms comes first.
                after(f, 100L + 200L * found);
                row(rv, i).performClick();
            }
        }
    }
}
