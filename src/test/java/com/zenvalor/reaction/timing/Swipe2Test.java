package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.List;

import app.swipe.SwipeFragment;

/** SWIPE_2: three directions, each a word or an arrow; swipe them in order. */
public class Swipe2Test extends TimingTest {

    /**
     * Screen frames come with the app's clock instead of moving it: by default Robolectric moves
     * the clock a frame ahead when a view asks for a new layout (here each done direction hides),
     * which the round's time would count.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theThirdRightSwipeRecordsTheRoundTimeAndAWrongOneIsIgnored() throws Exception {
        SwipeFragment screen = open(TestType.SWIPE_2, 2);
        click("tvStart");
        View row = view("llDirection");
        until("the directions show", () -> row.getVisibility() == View.VISIBLE);
        Direction[] asked = {slot(1), slot(2), slot(3)};
        fling(view("flFrame"), asked[0] == Direction.up ? Direction.down : Direction.up);
        assertEquals(View.VISIBLE, view("flDirection1").getVisibility());
        swipe(asked, 300);
        assertEquals(List.of(900L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        until("the next directions show", () -> row.getVisibility() == View.VISIBLE);
        swipe(new Direction[]{slot(1), slot(2), slot(3)}, 400);

        results();
        assertEquals(Arrays.asList(900L, 1200L), listedTimes());
        assertTrue(passed());
        assertEquals(List.of(1050L), savedTimes(TestType.SWIPE_2));
    }

    /** Swipes the directions in order, one each {@code every} ms; each done one disappears. */
    private void swipe(Direction[] directions, long every) {
        for (int i = 0; i < 3; i++) {
            idle(every);
            fling(view("flFrame"), directions[i]);
            if (i < 2) assertEquals(View.GONE, view("flDirection" + (i + 1)).getVisibility());
        }
    }
}
