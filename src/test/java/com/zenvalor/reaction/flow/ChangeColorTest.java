/*
 * Plays CHANGE_COLOR from a first start using PlayTest's helpers and checks what the rounds leave
 * behind: the round counter, the times listed and averaged on the results screen, the mean saved
 * for the test, and the states stored in preferences. Each test opens the game with a round count
 * and taps tvStart. It then drives each round with tapAfterColour or tapEarly, which advance the
 * main looper's clock. results() succeeds only once the results screen is on top, so the rounds
 * must be finished before it is called.
 */
package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.reaction.game2.ReactionFragment;
import game.color.ColorGameFragment;
import menu.MenuFragment;

/** CHANGE_COLOR through the play flow: countdown, rounds, results, saving, unlocking. */
public class ChangeColorTest extends PlayTest {

    @Test
    public void roundsShowTheirMeanOnTheResultsSaveItAndAPassOpensTheNextTest() throws Exception {
        openChangeColor(2);
        // FIND_NUMBER is closed after the first start, so its later OPENED state can only come
        // from this pass.
        setState(TestType.FIND_NUMBER, StateType.CLOSED);
        click("tvStart");
        assertEquals("1/2", text("tvCounter"));
        // Each tap is timed from the moment the colour shows, so idling 280 ms before the touch
        // records exactly 280.
        tapAfterColour(280);
        assertEquals("2/2", text("tvCounter"));
        tapAfterColour(300);

        results();
        assertEquals(Arrays.asList(280L, 300L), listedTimes());
        // The shown value is the mean of the rounds: (280 + 300) / 2 = 290.
        assertEquals("290 " + current.getString(R.string.millis), text("tvTime"));
        assertEquals(current.getString(R.string.level_passed), text("tvDescription"));
        // Only the mean is saved, not the single rounds.
        assertEquals(List.of(290L), savedTimes(TestType.CHANGE_COLOR));
        assertEquals(StateType.PASSED, state(TestType.CHANGE_COLOR));
        assertEquals(StateType.OPENED, state(TestType.FIND_NUMBER));

        click("tvNext"); // back on the list, FIND_NUMBER now opens
        // A row that was CLOSED now opens straight to ReactionFragment with no unlock prompt,
        // which confirms the unlock took effect.
        openFromList(TestType.FIND_NUMBER);
        assertTrue(topFragment() instanceof ReactionFragment);
    }

    @Test
    public void aMeanOverTheLimitFailsAndOpensNothing() throws Exception {
        openChangeColor(2);
        setState(TestType.FIND_NUMBER, StateType.CLOSED);
        click("tvStart");
        // 290 and 292 average to 291, one over the 290 that the failure message is expected to
        // carry. The first test shows that a mean of exactly 290 passes.
        tapAfterColour(290);
        tapAfterColour(292);

        results();
        assertTrue(text("tvDescription"), text("tvDescription").startsWith(current.getString(R.string.level_failed)));
        assertTrue(text("tvDescription").contains("290"));
        // A failed mean is saved as well.
        assertEquals(List.of(291L), savedTimes(TestType.CHANGE_COLOR));
        // A fail leaves CHANGE_COLOR OPENED rather than setting it back to CLOSED, and opens
        // nothing further.
        assertEquals(StateType.OPENED, state(TestType.CHANGE_COLOR));
        assertEquals(StateType.CLOSED, state(TestType.FIND_NUMBER));
    }

    @Test
    public void aTapBeforeTheColourCountsThePenaltyAndTheMessageLeadsOn() throws Exception {
        ColorGameFragment screen = openChangeColor(3);
        click("tvStart");
        tapEarly();
        // The early tap records a fixed 1000 ms at once, before the penalty message has gone.
        assertEquals(List.of(1000L), screen.items);
        assertTrue("penalty message", message().endsWith(" +1s"));
        idle(2000); // the message goes: the next round starts
        assertEquals("2/3", text("tvCounter"));
        tapAfterColour(250);
        tapEarly(); // the last round: the message goes, then the results
        idle(2000);

        results();
        // Penalties count as full rounds in the mean: (1000 + 250 + 1000) / 3 = 750.
        assertEquals(Arrays.asList(1000L, 250L, 1000L), listedTimes());
        assertEquals(List.of(750L), savedTimes(TestType.CHANGE_COLOR));
    }

    /** A tap once the countdown is over, before the colour shows (it shows 1-6 s later). */
    private void tapEarly() {
        // 2200 ms after the start click gets past the countdown, while the colour, due at least 1
        // s later, is still hidden. The INVISIBLE check guards this timing.
        idle(2200);
        assertEquals(View.INVISIBLE, view("vColor").getVisibility());
        touch(view("flFrame"));
    }

    @Test
    public void reloadRestartsTheRounds() throws Exception {
        openChangeColor(2);
        click("tvStart");
        tapAfterColour(250);
        idle(2200); // the second round's countdown is over: its colour is pending
        // Reload is pressed while a colour is pending and after one time (250) has already been
        // recorded.
        click("ivReload");

        // The fragment is read again from the top instead of being reused, so the checks hold
        // whether reload reset the same screen or replaced it.
        ColorGameFragment screen = (ColorGameFragment) topFragment();
        assertEquals(View.VISIBLE, view("tvStart").getVisibility());
        assertEquals("1/2", text("tvCounter"));
        // The 250 recorded before the reload is gone, so the results list only the two new rounds.
        assertTrue(screen.items.isEmpty());
        click("tvStart");
        tapAfterColour(260);
        tapAfterColour(270);
        results();
        assertEquals(Arrays.asList(260L, 270L), listedTimes());
    }

    @Test
    public void backReturnsToTheList() throws Exception {
        openChangeColor(2);
        click("tvStart");
        idle(2200); // the countdown is over: the colour is pending
        click("ivBack");
        assertTrue(topFragment() instanceof MenuFragment);
        assertTrue(testList().isShown());
        idle(8000); // nothing of the left test runs on
        // No countdown dialog or penalty message from the left game appears, even 8 s later.
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof MenuFragment);
    }
}
