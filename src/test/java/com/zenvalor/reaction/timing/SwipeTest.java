/*
 * Plays two SWIPE rounds, reading the asked direction from the shown label and sending synthetic
 * flings to the frame. A fling the asked way 400 ms in records 400, a fling another way records a
 * 1000 ms penalty, and the saved value is their mean, (400 + 1000) / 2 = 700.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import ui.swipe.SwipeFragment;

/** SWIPE: fling the way the word says. */
public class SwipeTest extends TimingTest {

    @Test
    public void aFlingTheNamedWayRecordsItsTimeAndAnotherWayCostsASecond() throws Exception {
        SwipeFragment screen = open(TestType.SWIPE, 2);
        click("tvStart");
        View side = view("tvSide");
        // The start time must be set as well, so the 400 ms idle below is measured from it.
        until("the direction shows", () -> side.getVisibility() == View.VISIBLE && screen.startTime > 0);
        Direction asked = named(text("tvSide"));
        idle(400);
        fling(view("flFrame"), asked);
        assertEquals(List.of(400L), screen.items);
        assertEquals(View.INVISIBLE, side.getVisibility());

        assertEquals("2/2", text("tvCounter"));
        long firstStart = screen.startTime;
        until("the next direction shows", () -> screen.startTime != firstStart);
        // Up for any asked direction but up, down for up, so the fling never matches.
        Direction wrong = named(text("tvSide")) == Direction.up ? Direction.down : Direction.up;
        fling(view("flFrame"), wrong);
        assertEquals(Arrays.asList(400L, 1000L), screen.items);
        assertTrue(message().endsWith(" +1s"));
        idle(3000);

        results();
        assertEquals(Arrays.asList(400L, 1000L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of(700L), savedTimes(TestType.SWIPE));
    }
}
