/*
 * Opens a test stored as CLOSED from the list and checks the unlock prompt. With a rewarded ad
 * loaded, tvOpenByAdd opens the test for good and loads a new ad. With none loaded, a one-button
 * prompt shows and a load starts, and tvOpenAll leads to the purchases screen.
 */
package com.zenvalor.reaction.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import app.levels.SubscriptionLevelFragment;
import app.reaction.game2.ReactionFragment;
import ui.dialog.PromptDialog;

/** A closed test is opened by watching a rewarded ad. */
public class RewardedUnlockTest extends AdsTest {

    /**
     * The state is written after the first start, so laterStart is needed before the list row
     * shows CLOSED.
     */
    private void closeFindNumber() throws Exception {
        firstStart();
        setState(TestType.FIND_NUMBER, StateType.CLOSED);
        laterStart();
        assertEquals(StateType.CLOSED, row(TestType.FIND_NUMBER));
    }

    @Test
    public void watchingTheAdOpensTheClosedTest() throws Exception {
        closeFindNumber();
        RewardedAd ad = main().rewardedAd;
        assertNotNull(ad);
        openFromList(TestType.FIND_NUMBER);
        assertTrue(AppDriver.dialog() instanceof PromptDialog);
        // Using the loaded ad closes the prompt, saves OPENED both in prefs and in the list row,
        // and replaces rewardedAd with a different instance.
        click("tvOpenByAdd");
        assertNull(AppDriver.dialog());
        assertEquals(StateType.OPENED, state(TestType.FIND_NUMBER));
        assertEquals("the list shows it open", StateType.OPENED, row(TestType.FIND_NUMBER));
        assertNotNull("the next rewarded ad loads", main().rewardedAd);
        assertNotSame(ad, main().rewardedAd);

        // Once opened, the test goes straight to its game with no prompt.
        openFromList(TestType.FIND_NUMBER);
        assertTrue(topFragment() instanceof ReactionFragment);
    }

    @Test
    public void withNoAdLoadedTheOneButtonPromptShowsAndOpenAllLeadsToThePurchases() throws Exception {
        closeFindNumber();
        // A null rewardedAd sends tvOpenByAdd down the not-ready path.
        main().rewardedAd = null; // no ad was served
        openFromList(TestType.FIND_NUMBER);
        click("tvOpenByAdd");
        Dialog notReady = AppDriver.dialog();
        assertTrue(notReady instanceof PromptDialog);
        // The not-ready dialog is told apart by its tvDisable button; the state stays CLOSED until
        // an ad is watched.
        assertNotNull(notReady.findViewById(id("tvDisable")));
        assertEquals(StateType.CLOSED, state(TestType.FIND_NUMBER));
        assertNotNull("a new load started", main().rewardedAd);
        click("tvDisable");
        assertNull(AppDriver.dialog());

        openFromList(TestType.FIND_NUMBER);
        // tvOpenAll on the unlock prompt goes to the purchases screen instead.
        click("tvOpenAll");
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof SubscriptionLevelFragment);
    }
}
