/*
 * Plays COMBO through GameTest's steps. In the first round, every shape of the combo in items2 is
 * clicked in order, 300 ms apart. In the second round, the first shape is answered with a wrong
 * one. assertResult then checks the mean of both rounds against a 1600 ms limit.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment.ComboType;
import com.zenvalor.reaction.ui.exercises.combo.ComboItem;

import org.junit.Test;

import java.util.List;

import binding.ComboBinding;

/** COMBO: tap the shapes in the order the combo shows them. */
public class ComboTest extends GameTest {

    @Test
    public void aComboIsTimedToItsLastShapeAndAWrongShapeLosesTheRound() throws Exception {
        ComboFragment f = open(TestType.COMBO);
        start();
        roundOn();
        idle(600);
        List<ComboItem> combo = f.items2;
        // The time runs from the round start to the last shape. With a 600 ms wait and, say, three
        // shapes, the expected time is 600 + 300 + 300 = 1200.
        long elapsed = 600;
        for (int i = 0; i < combo.size(); i++) {
            if (i > 0) {
                idle(300);
                elapsed += 300;
            }
            shape(f.binding, combo.get(i).image).performClick();
        }
        assertEquals(List.of(elapsed), f.items);
        roundOn();
        idle(400);
        ComboType first = ((ComboItem) f.items2.get(0)).image;
        // Picking X, or CIRCLE when the first shape is X, always gives a shape that differs from
        // the expected one.
        shape(f.binding, first == ComboType.X ? ComboType.CIRCLE : ComboType.X).performClick();
        assertEquals("Penalty +3s", message());
        idle(MESSAGE);
        // The wrong shape counts 3000 ms, and the mean of the two rounds is compared with 1600.
        assertResult(TestType.COMBO, 1600, elapsed, 3000L);
    }

    /**
     * Any type other than TRIANGLE, CIRCLE or X maps to ivSquare.
     */
    static View shape(ComboBinding b, ComboType type) {
        switch (type) {
            case TRIANGLE: return b.ivTriangle;
            case CIRCLE: return b.ivCircle;
            case X: return b.ivX;
            default: return b.ivSquare;
        }
    }
}
