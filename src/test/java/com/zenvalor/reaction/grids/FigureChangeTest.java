package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.belravel.BelraVelFragment;

/** FIGURE_CHANGE: tap once the changing figure is the example figure. */
public class FigureChangeTest extends GridPlay {

    /** Waits for the next round: its example figure is drawn and the countdown is gone. */
    private static void nextRound(BelraVelFragment screen, int step) {
        until(() -> screen.currentStep == step && screen.dialogData == null && screen.items.size() < step, 9000);
    }

    /**
     * Waits until a figure change shows the example figure (the round's first figure may equal it
     * but is replaced by the first change, which can come before the round is seen to start):
     * before is the start time of the round before.
     */
    private static void untilMatch(BelraVelFragment screen, long before) {
        until(() -> screen.startTime != before && screen.currentFigure == screen.targetFigure, 20000);
    }

    /**
     * With coloured figures (kept in its preference): a tap on another figure is a miss of one
     * second, shown as a penalty; a tap 250 ms after the example figure appears records 250; the
     * limit is 500.
     */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        BelraVelFragment screen = open(TestType.FIGURE_CHANGE, 3);
        click("llComplication");
        assertTrue(prefs().getBoolean("figure_change_colored", false));
        click("tvStart");
        List<Long> times = new ArrayList<>();
        for (int round = 1; round <= 3; round++) {
            long before = screen.startTime;
            nextRound(screen, round);
            assertEquals(30, screen.mainFigureList.size());
            if (!times.contains(1000L) && screen.currentFigure != screen.targetFigure) {
                touch(view("vColor"));
                assertEquals("Penalty +1s", message());
                times.add(1000L);
            } else {
                untilMatch(screen, before);
                idle(250);
                touch(view("vColor"));
                times.add(250L);
            }
        }
        assertResult(TestType.FIGURE_CHANGE, 500, times.stream().mapToLong(Long::longValue).toArray());
    }

    /** Plain figures: the six shapes without colour, the target one of them; the limit is 490. */
    @Test
    public void plainFiguresSetTheLimit490() throws Exception {
        BelraVelFragment screen = open(TestType.FIGURE_CHANGE, 2);
        assertFalse(((CheckBox) view("cbHardness")).isChecked());
        click("tvStart");
        for (int round = 1; round <= 2; round++) {
            long before = screen.startTime;
            nextRound(screen, round);
            assertEquals(screen.plainFigures, screen.mainFigureList);
            assertTrue(screen.plainFigures.contains(screen.targetFigure));
            untilMatch(screen, before);
            idle(495);
            touch(view("vColor"));
        }
        assertResult(TestType.FIGURE_CHANGE, 490, 495, 495);
    }
}
