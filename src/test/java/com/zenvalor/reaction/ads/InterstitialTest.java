/*
 * Plays CHANGE_COLOR and checks when an interstitial is counted in number_of_ads_shown, where
 * position_of_ad moves, when the remove-ads PromptDialog follows, and how number_of_results_shown
 * wraps. Counters are seeded with stats().putLong to jump straight to the case under test.
 */
package com.zenvalor.reaction.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import app.game2.TestRecord;
import app.levels.SubscriptionLevelFragment;
import game.color.ColorGameFragment;
import menu.MenuFragment;
import ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/** An interstitial after four results since the last one, then the remove-ads prompt. */
public class InterstitialTest extends AdsTest {

    @Test
    public void theFourthResultShowsAnInterstitialThenReopensTheTestAndOffersToRemoveAds() throws Exception {
        openChangeColor();
        // Results 1 to 3 count no ad, and tvTryAgain goes straight back into the test.
        for (int result = 1; result <= 3; result++) {
            play();
            click("tvTryAgain");
            assertEquals("no ad after result " + result, 0, stat("number_of_ads_shown"));
            assertTrue(topFragment() instanceof ColorGameFragment);
        }
        // The fourth result is counted as ad 1 at position_of_ad 4. The test reopens with only the
        // menu and test fragments left, and as the first ad it is followed by the prompt.
        play();
        click("tvTryAgain");
        assertEquals(1, stat("number_of_ads_shown"));
        assertEquals("the ad's position is the result count", 4, stat("position_of_ad"));
        assertTrue("the test reopened", topFragment() instanceof ColorGameFragment);
        assertEquals("menu and test", 2, main().getSupportFragmentManager().getFragments().size());

        assertTrue("remove-ads prompt", AppDriver.dialog() instanceof PromptDialog);
        // tvDisable on the prompt leads to the purchases screen.
        click("tvDisable");
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof SubscriptionLevelFragment);
    }

    @Test
    public void nextAndBackWithAnAdDueShowItThenReturnToTheList() throws Exception {
        openChangeColor();
        // With results at 3 and position_of_ad at 0, this result makes 4 since the last ad, so
        // tvNext shows ad 2 and returns to the list.
        stats().putLong("number_of_ads_shown", 1L);
        stats().putLong("number_of_results_shown", 3L);
        play();
        click("tvNext");
        assertEquals(2, stat("number_of_ads_shown"));
        assertTrue(topFragment() instanceof MenuFragment);

        // The results counter is now 4; with position 1, the next result is the 5th, 5 - 1 = 4, so
        // an ad is due again, and back shows ad 3 and leaves only the menu fragment.
        stats().putLong("position_of_ad", 1L);
        openFromList(TestType.CHANGE_COLOR);
        play();
        main().onBackPressed();
        idle(400);
        assertEquals(3, stat("number_of_ads_shown"));
        assertTrue(topFragment() instanceof MenuFragment);
        assertEquals(1, main().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void onlyTheFirstAndEveryFifteenthAdAreFollowedByThePrompt() throws Exception {
        openChangeColor();
        // Ad 2 is due here (4 results since position 0) but, being neither the first nor a
        // fifteenth, brings no prompt.
        stats().putLong("number_of_ads_shown", 1L);
        stats().putLong("number_of_results_shown", 3L);
        play();
        click("tvTryAgain");
        assertEquals(2, stat("number_of_ads_shown"));
        assertNull("no prompt after the second ad", AppDriver.dialog());

        // Results are now 4, so with position 1 the next result is 4 past the last ad; this makes
        // ad 15, which is followed by the prompt.
        stats().putLong("number_of_ads_shown", 14L);
        stats().putLong("position_of_ad", 1L);
        play();
        click("tvTryAgain");
        assertEquals(15, stat("number_of_ads_shown"));
        assertTrue("prompt after the fifteenth ad", AppDriver.dialog() instanceof PromptDialog);
        // tvLater closes the prompt and leaves the test on top.
        click("tvLater");
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof ColorGameFragment);
    }

    @Test
    public void theResultsCounterStartsAgainAtItsLimitTogetherWithTheAdPosition() throws Exception {
        firstStart();
        // With results at Long.MAX_VALUE, the one result posted through shareEvent resets both
        // counters to 0 together, so the position can never lie ahead of the results count.
        stats().putLong("number_of_results_shown", Long.MAX_VALUE);
        stats().putLong("position_of_ad", Long.MAX_VALUE - 2);
        ArrayList<Long> times = new ArrayList<>(List.of(250L));
        main().getViewModel().shareEvent.setValue(new TestRecord(times, TestType.CHANGE_COLOR, null, null));
        idle(400);
        assertEquals(0, stat("number_of_results_shown"));
        assertEquals(0, stat("position_of_ad"));
    }
}
