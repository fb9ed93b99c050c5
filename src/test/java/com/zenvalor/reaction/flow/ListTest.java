/*
 * Checks that opening a test from the list depends on its stored state. A CLOSED test brings up a
 * PromptDialog offering an unlock, and tvMiss dismisses it back to the menu. An OPENED test opens
 * its screen and adds one to NUMBER_OF_STARTS. CHANGE_COLOR is expected to open directly even when
 * CLOSED.
 */
package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import app.reaction.game2.ReactionFragment;
import game.color.ColorGameFragment;
import menu.MenuFragment;
import ui.dialog.PromptDialog;

/** A list row opens its test; a closed one asks to unlock it instead. */
public class ListTest extends PlayTest {

    @Test
    public void aClosedRowAsksToUnlockAnOpenRowCountsAStartAndOpensItsScreen() throws Exception {
        firstStart();
        setState(TestType.FIND_NUMBER, StateType.CLOSED);
        laterStart();
        openFromList(TestType.FIND_NUMBER);
        assertTrue(AppDriver.dialog() instanceof PromptDialog);
        assertNotNull(view("tvOpenByAdd"));
        click("tvMiss");
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof MenuFragment);

        setState(TestType.FIND_NUMBER, StateType.OPENED);
        laterStart();
        // The count is read after laterStart, so the expected +1 comes only from opening the row.
        int starts = prefs().getInt("NUMBER_OF_STARTS", 0);
        openFromList(TestType.FIND_NUMBER);
        assertTrue(topFragment() instanceof ReactionFragment);
        assertEquals(starts + 1, prefs().getInt("NUMBER_OF_STARTS", 0));
    }

    @Test
    public void changeColorOpensWhateverItsState() throws Exception {
        firstStart();
        setState(TestType.CHANGE_COLOR, StateType.CLOSED);
        laterStart();
        openFromList(TestType.CHANGE_COLOR);
        // No unlock prompt appears, although the stored state is CLOSED.
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof ColorGameFragment);
    }
}
