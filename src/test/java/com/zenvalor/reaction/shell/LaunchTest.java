/*
 * Checks that both a first start and a later one end on the list of 53 tests, and that the first
 * start stores the onboarding flag.
 */
package com.zenvalor.reaction.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Test;

/** The launch path from the launcher to the test list. */
public class LaunchTest extends AppTest {

    @Test
    public void firstStartPassesDialogAndOnboardingToTheListOfAllTests() throws Exception {
        MainActivity main = firstStart();
        assertEquals(53, rows().size());
        // Set once the onboarding has been passed.
        assertTrue(prefs().getBoolean("on_boarding", false));
    }

    @Test
    public void laterStartGoesStraightToTheList() throws Exception {
        firstStart();
        // Keeps the preferences of the first start, so no dialog or onboarding shows.
        MainActivity main = laterStart();
        assertEquals(53, rows().size());
    }
}
