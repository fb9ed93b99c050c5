/*
 * Checks that after a first start consent allows ad requests, that flAds is visible and holds
 * exactly one AdView banner, and that a rewarded ad has been loaded.
 */
package com.zenvalor.reaction.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Test;

/** Consent, then ads start and the banner goes into flAds. */
public class ConsentBannerTest extends AdsTest {

    @Test
    public void afterConsentTheAdsStartAndTheBannerFillsTheAdsFrame() throws Exception {
        MainActivity main = firstStart();
        // The banner and rewarded-ad checks below hold only once consentInformation allows
        // requests, so this is asserted first.
        assertTrue("consent asked, ads may be requested", main.consentInformation.canRequestAds());
        FrameLayout flAds = main.getBinding().flAds;
        assertEquals(View.VISIBLE, flAds.getVisibility());
        assertEquals(1, flAds.getChildCount());
        assertTrue(flAds.getChildAt(0) instanceof AdView);
        assertNotNull("the ads started: a rewarded ad is loaded", main.rewardedAd);
    }
}
