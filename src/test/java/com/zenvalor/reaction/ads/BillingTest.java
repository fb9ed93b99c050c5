/*
 * Tests the purchases screen and the billing flags against BillingClient.Store, which each test
 * fills before the app queries it. Tests add offered products (offerLevels), owned purchases
 * (addPurchase) or acceptance of purchases (setAcceptPurchases), then start the app. The results
 * are read back from the secure store's flv flags, the price and check views, the ads frame and
 * the gates on closed tests.
 */
package com.zenvalor.reaction.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import app.reaction.game2.ReactionFragment;
import game.color.ColorGameFragment;

/** The purchases screen and billing connect/restore, on the offline store a test fills. */
public class BillingTest extends AdsTest {

    @Test
    public void thePurchasesScreenShowsThePricesOfTheOfferedLevels() throws Exception {
        // offerLevels prices ALL_LEVELS at $4.99 and each pack at "$" + (level - 1) + ".49", so
        // level 2 is $1.49 and level 4 is $3.49, which the four lines below expect.
        offerLevels();
        firstStart();
        openPurchases();
        assertEquals("$4.99", text("tvPrice"));
        assertEquals("$1.49", text("tvPrice2"));
        assertEquals("$2.49", text("tvPrice3"));
        assertEquals("$3.49", text("tvPrice4"));
        // Nothing is owned yet, so no pack shows a check mark and the thank-you frame stays
        // hidden.
        for (String check : new String[]{"ivCheck", "ivCheck2", "ivCheck3", "ivCheck4", "flThankYou"}) {
            assertFalse(check, shown(check));
        }
    }

    @Test
    public void unpaidByDefaultTestsStayAsTheyAreAndTheAdsShow() throws Exception {
        offerLevels();
        firstStart();
        // The stored state is set only after the first start, so laterStart is needed for the list
        // to read CLOSED back; with no purchase, getFlv stays false.
        setState(TestType.FIND_NUMBER, StateType.CLOSED);
        laterStart();
        assertFalse(stats().getFlv());
        assertEquals(StateType.CLOSED, row(TestType.FIND_NUMBER));
        // Unpaid, the banner is still placed, as the one child of flAds.
        assertEquals(1, main().getBinding().flAds.getChildCount());

        openPurchases();
        // Going on from the purchases screen here buys nothing: flv stays false and the main price
        // is still shown.
        click("llNext"); // the store's buyer cancels
        assertFalse(stats().getFlv());
        assertTrue(shown("tvPrice"));
    }

    @Test
    public void aPurchaseSeenAtTheNextQueryOpensEveryTestAndRemovesTheAds() throws Exception {
        firstStart();
        setState(TestType.FIND_NUMBER, StateType.CLOSED);
        // The purchase is added after the first start, so only the query at laterStart can see it.
        // That query sets flv, opens the closed FIND_NUMBER, and empties and hides flAds with no
        // rewarded ad loaded.
        BillingClient.Store.addPurchase(ALL_LEVELS, "inapp");
        laterStart();
        assertTrue(stats().getFlv());
        assertEquals(StateType.OPENED, row(TestType.FIND_NUMBER));
        FrameLayout flAds = main().getBinding().flAds;
        assertEquals(View.GONE, flAds.getVisibility());
        assertEquals(0, flAds.getChildCount());
        assertNull(main().rewardedAd);

        // One round per test and a results counter of 3 make this result the fourth, when an
        // interstitial would be due; with flv set, no ad is counted and no prompt appears.
        prefs().edit().putInt("tasks_number_large", 1).apply();
        stats().putLong("number_of_results_shown", 3L);
        openFromList(TestType.CHANGE_COLOR);
        assertNull(main().interstitialAd);
        play();
        click("tvTryAgain");
        assertEquals(0, stat("number_of_ads_shown"));
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof ColorGameFragment);

        // idle(400) lets the back navigation settle; FIND_NUMBER, closed before the purchase, now
        // opens straight into its game with no unlock prompt.
        main().onBackPressed();
        idle(400);
        openFromList(TestType.FIND_NUMBER);
        assertNull(AppDriver.dialog());
        assertTrue(topFragment() instanceof ReactionFragment);
    }

    @Test
    public void aPurchaseOnThePurchasesScreenIsSavedAndThanked() throws Exception {
        offerLevels();
        // With purchases accepted, tapping a pack row completes at once: flv2 is saved, its check
        // replaces its price and the thank-you frame shows until it hides within 3000 ms.
        BillingClient.Store.setAcceptPurchases(true);
        firstStart();
        openPurchases();
        click("llLevel2");
        assertTrue(stats().prefs.getBoolean("flv2", false));
        assertTrue(shown("ivCheck2"));
        assertFalse(shown("tvPrice2"));
        assertTrue(shown("flThankYou"));
        idle(3000);
        assertFalse(shown("flThankYou"));

        // Owning only pack 2 is enough for llNext to leave getFlv true.
        click("llNext");
        assertTrue(stats().getFlv());
    }

    @Test
    public void ownedPacksShowTheirCheckInsteadOfTheirPrice() throws Exception {
        offerLevels();
        // Owned before the first start, ALL_LEVELS and pack 3 show their checks instead of prices,
        // while packs 2 and 4 keep their prices.
        BillingClient.Store.addPurchase(ALL_LEVELS, "inapp");
        BillingClient.Store.addPurchase(ALL_LEVELS + "_3", "inapp");
        firstStart();
        openPurchases();
        assertTrue(shown("ivCheck"));
        assertFalse(shown("tvPrice"));
        assertTrue(shown("ivCheck3"));
        assertFalse(shown("tvPrice3"));
        assertEquals("$1.49", text("tvPrice2"));
        assertFalse(shown("ivCheck2"));
        assertTrue(shown("tvPrice4"));
    }

    @Test
    public void onALaterVisitARowStillBuysItsPackById() throws Exception {
        offerLevels();
        BillingClient.Store.setAcceptPurchases(true);
        firstStart();
        openPurchases();
        // Closing and reopening rebuilds the rows, and tapping llLevel4 must still buy the _4
        // product and save flv4.
        click("ivClose");
        openPurchases();
        click("llLevel4");
        assertTrue(stats().prefs.getBoolean("flv4", false));
        assertTrue(shown("ivCheck4"));
    }
}
