/*
 * Plays DETECT_DIRECTION. After each round starts, a frame is tapped: first the frame of the
 * direction most arrows show, then the frame of a different direction. mostFrequent reads the
 * sixteen items of the adapter, so the expected answer comes from what is on screen rather than
 * from a fixed layout.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvalor.reaction.models.CellIconType;
import com.zenvalor.reaction.models.DirectionModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.reaction.game4.DirectionGameFragment;
import databinding.DirectionGameBinding;

/** DETECT_DIRECTION: tap the frame of the direction most of the sixteen arrows point to. */
public class DetectDirectionTest extends GameTest {

    @Test
    public void theMostFrequentArrowIsTimedAndAnotherCostsThreeSeconds() throws Exception {
        DirectionGameFragment f = open(TestType.DETECT_DIRECTION);
        start();
        roundOn();
        idle(800);
        tap(frame(f.binding, mostFrequent(f)));
        // The right frame tapped 800 ms into the round records 800.
        assertEquals(List.of(800L), f.items);
        roundOn();
        idle(500);
        CellIconType right = mostFrequent(f);
        // TOP, or DOWN when TOP is the answer, is always a wrong frame.
        tap(frame(f.binding, right == CellIconType.TOP ? CellIconType.DOWN : CellIconType.TOP));
        assertEquals("Penalty +3s", message());
        idle(MESSAGE);
        // (800 + 3000) / 2 = 1900 equals the limit, and only a mean above the limit fails, so a
        // pass is expected.
        assertResult(TestType.DETECT_DIRECTION, 1900, 800L, 3000L);
    }

    /** The direction of most arrows shown (on a tie, the first of them in the grid). */
    static CellIconType mostFrequent(DirectionGameFragment f) {
        // LinkedHashMap keeps first-seen order. Since only a strictly greater count replaces best,
        // a tie goes to the direction met first in the grid.
        Map<CellIconType, Integer> counts = new LinkedHashMap<>();
        for (Object o : f.adapter.items) counts.merge(((DirectionModel) o).getType(), 1, Integer::sum);
        // The test fails if the grid does not hold exactly sixteen arrows.
        assertEquals(16, f.adapter.items.size());
        CellIconType best = null;
        for (Map.Entry<CellIconType, Integer> e : counts.entrySet()) {
            if (best == null || e.getValue() > counts.get(best)) best = e.getKey();
        }
        return best;
    }

    /**
     * Any direction other than TOP, DOWN or LEFT maps to flRight.
     */
    static View frame(DirectionGameBinding b, CellIconType type) {
        switch (type) {
            case TOP: return b.flTop;
            case DOWN: return b.flDown;
            case LEFT: return b.flLeft;
            default: return b.flRight;
        }
    }
}
