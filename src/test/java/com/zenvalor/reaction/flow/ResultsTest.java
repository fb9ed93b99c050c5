/*
 * Checks the results screen: its tvTryAgain and tvNext buttons, the pass or fail text for each
 * test type, and the chain in which a pass opens the next test. The finish helper skips playing:
 * it posts a TestRecord straight to the activity view model's shareEvent, as a game screen does at
 * its end, then waits for the results screen. Where the next test's state is checked, that test is
 * set beforehand so that any change can only come from the result.
 */
package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import app.game2.TestRecord;
import game.color.ColorGameFragment;
import menu.MenuFragment;

/** The results screen and its rules: limits, pass/fail, the unlock chain. */
public class ResultsTest extends PlayTest {

    /** Ends a test as its screen does: its TestRecord posted to shareEvent. */
    private void finish(TestType type, Long... times) {
        ((MainActivity) current).getViewModel().shareEvent.setValue(new TestRecord(new ArrayList<>(Arrays.asList(times)), type, null, null));
        // The 400 ms lets the posted record reach the results screen before results() checks the
        // top fragment.
        idle(400);
        results();
    }

    @Test
    public void tryAgainRestartsTheTestAndNextLeavesForTheList() throws Exception {
        openChangeColor(2);
        click("tvStart");
        tapAfterColour(250);
        tapAfterColour(250);
        results();
        // Try again returns to a game screen in its starting state: start button shown and counter
        // back at 1/2.
        click("tvTryAgain");
        assertTrue(topFragment() instanceof ColorGameFragment);
        assertEquals(View.VISIBLE, view("tvStart").getVisibility());
        assertEquals("1/2", text("tvCounter"));

        click("tvStart");
        tapAfterColour(250);
        tapAfterColour(250);
        results();
        click("tvNext");
        assertTrue(topFragment() instanceof MenuFragment);
        // Only the menu is left in the fragment manager, so neither the game nor the results
        // screen stays stacked.
        assertEquals("nothing left stacked", 1, ((MainActivity) current).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void tapperPassesAtItsCountOrMoreAndFailsBelow() throws Exception {
        firstStart();
        setState(TestType.EQUAL_NUMBER, StateType.CLOSED);
        // For TAPPER a higher value is better: 79 and 80 fail against 80 and leave EQUAL_NUMBER
        // closed. 80 and 81 then pass, with 80 shown.
        finish(TestType.TAPPER, 79L, 80L);
        assertEquals(current.getString(R.string.taps_level_failed) + " 80", text("tvDescription"));
        assertEquals(StateType.CLOSED, state(TestType.EQUAL_NUMBER));

        finish(TestType.TAPPER, 80L, 81L);
        assertEquals("80 " + current.getString(R.string.taps).toUpperCase(), text("tvTime"));
        assertEquals(current.getString(R.string.level_passed), text("tvDescription"));
        assertEquals(StateType.PASSED, state(TestType.TAPPER));
        assertEquals(StateType.OPENED, state(TestType.EQUAL_NUMBER));
    }

    @Test
    public void aPassedTestIsNeverSetBack() throws Exception {
        firstStart();
        setState(TestType.FIND_NUMBER, StateType.PASSED);
        // 200 ms is under CHANGE_COLOR's 290 limit, so the pass would open FIND_NUMBER. The test
        // expects FIND_NUMBER, already PASSED, to stay PASSED rather than drop to OPENED.
        finish(TestType.CHANGE_COLOR, 200L);
        assertEquals(StateType.PASSED, state(TestType.CHANGE_COLOR));
        assertEquals(StateType.PASSED, state(TestType.FIND_NUMBER));
    }
}
