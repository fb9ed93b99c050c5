/*
 * Opens every listed game screen in turn from the test list, plays into its first round, then
 * presses reload and back. It checks that reload restarts the screen in place and back leaves it.
 * Preferences mark each screen OPENED and set tasks_number_large to 2 before firstStart runs.
 * testList is called at the end of each pass, before the next screen is opened.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import app.ui.common.BaseCountdownFragment;

/** Each screen's reload button starts it over and its back button returns to the list. */
public class ScreenButtonsTest extends GameTest {

    private static final TestType[] SCREENS = {TestType.LOT_BALLS, TestType.MEMORY, TestType.LONGEST_LINE,
            TestType.FAST_CLICK, TestType.MORE_100, TestType.DETECT_DIRECTION, TestType.FORM_DETECTION,
            TestType.COMBO, TestType.EQUAL_PATTERN, TestType.FALLING_BALLS, TestType.MIRRORING};

    @Test
    public void reloadStartsEachScreenOverAndBackLeavesIt() throws Exception {
        for (TestType type : SCREENS) prefs().edit().putString(type.name(), "OPENED").apply();
        prefs().edit().putInt("tasks_number_large", 2).apply();
        firstStart();
        for (TestType type : SCREENS) {
            openFromList(type);
            BaseCountdownFragment<?, ?, ?> f = (BaseCountdownFragment<?, ?, ?>) topFragment();
            start();
            roundOn();
            Object played = f.binding;
            click("ivReload");
            assertSame(type + " reloaded in place", f, topFragment());
            // Reload keeps the same fragment but must give it a new binding, with step 0, no times
            // and the start button showing.
            assertNotSame(type + " views rebuilt", played, f.binding);
            assertEquals(type + " back to its start", View.VISIBLE, view("tvStart").getVisibility());
            assertEquals(0, f.currentStep);
            assertTrue(f.items.isEmpty());
            click("ivBack");
            Fragment top = topFragment();
            // A null top fragment also counts as having left the screen.
            assertTrue(type + " left", top == null || !(top instanceof BaseCountdownFragment));
            testList();
        }
    }
}
