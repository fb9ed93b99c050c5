/*
 * Plays FORM_DETECTION. It finds the right figure by comparing each list item's icon resource with
 * lastFigure. A wrong figure is clicked in the first round and the matching one in the second.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.menu.IconItem;
import game.form.FormGameFragment;

/** FORM_DETECTION: pick the figure shown above among nine. */
public class FormDetectionTest extends GameTest {

    @Test
    public void aWrongFigureCostsOneAndAHalfSecondsThenTheMatchIsTimed() throws Exception {
        FormGameFragment f = open(TestType.FORM_DETECTION);
        start();
        roundOn();
        idle(400);
        row(f.binding.rvFigure, indexOf(f, false)).performClick();
        // The wrong figure records 1500 ms at once.
        assertEquals(List.of(1500L), f.items);
        assertEquals("Penalty +1.5s", message());
        roundOn();
        // The wrong pick still ends the first round, so the second round is the last.
        assertEquals("2/2", text("tvCounter"));
        idle(700);
        row(f.binding.rvFigure, indexOf(f, true)).performClick();
        // (1500 + 700) / 2 = 1100 is over 860, so a fail is expected.
        assertResult(TestType.FORM_DETECTION, 860, 1500L, 700L);
    }

    /** The position of the figure shown in ivFigure, or of another one. */
    static int indexOf(FormGameFragment f, boolean same) {
        List<?> figures = f.figureAdapter.items;
        for (int i = 0; i < figures.size(); i++) {
            // Figures are matched by their icon resource id.
            boolean match = ((IconItem) figures.get(i)).iconRes == f.lastFigure.iconRes;
            if (match == same) return i;
        }
        throw new AssertionError();
    }
}
