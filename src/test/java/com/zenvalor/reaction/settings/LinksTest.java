/*
 * Checks the intents the settings rows start for sharing, Instagram, rating and contact, each read
 * back through started() after a click on a freshly opened settings screen. Share and contact go
 * through a chooser whose EXTRA_INTENT carries the real send intent; Instagram and rate use
 * ACTION_VIEW. The last test turns on activity checking and installs only a browser for https, so
 * the Instagram link must come without a package and rating must use the https store page instead
 * of the market scheme.
 */
package com.zenvalor.reaction.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppDriver;

import org.junit.Test;

/** Share, Instagram, rate, contact: the intents the settings rows start. */
public class LinksTest extends SettingsPage {
    /**
     * The same account address is expected whether the Instagram app or a browser opens it.
     */
    private static final String INSTAGRAM = "https://www.instagram.com/sample_account/";

    @Test
    public void shareOffersTheShareTextInAChooser() throws Exception {
        firstStart();
        openSettings();
        click("llShareApp");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(current.getString(R.string.share_app), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The wrapped intent is read by class, the typed form of getParcelableExtra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(current.getString(R.string.share_text_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void instagramOpensTheAccountInTheInstagramApp() throws Exception {
        firstStart();
        openSettings();
        click("ivInsta");
        Intent page = started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(INSTAGRAM), page.getData());
        assertEquals("com.instagram.android", page.getPackage());
    }

    @Test
    public void rateOpensTheAppsStorePage() throws Exception {
        firstStart();
        openSettings();
        click("llRateApp");
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market scheme carries the app's own package name as its id.
        assertEquals(Uri.parse("market://details?id=" + current.getPackageName()), store.getData());
    }

    @Test
    public void contactWritesAMailWithTheAppsVersion() throws Exception {
        firstStart();
        openSettings();
        click("llWriteToUs");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The version comes from the package manager, so the expected body follows whatever
        // versionName the build has.
        String version = current.getPackageManager().getPackageInfo(current.getPackageName(), 0).versionName;
        // Subject and body are URI-encoded, the at sign as %40 and spaces as %20; the body ends
        // with two newlines after the device model.
        assertEquals("mailto:support%40mail.example?subject=Reaction%20Training&body="
                + Uri.encode("App version: " + version + "\nDevice: " + Build.MODEL + "\n\n"), mail.getDataString());
    }

    @Test
    public void withoutTheInstagramOrStoreAppTheLinksOpenInTheBrowser() throws Exception {
        firstStart();
        openSettings();
        String web = "https://play.google.com/store/apps/details?id=" + current.getPackageName();
        // With activity checking on, starting an intent that no installed activity resolves fails
        // instead of being recorded.
        shadowOf(AppDriver.app()).checkActivities(true);
        installBrowser();
        click("ivInsta");
        Intent page = started();
        assertEquals(Uri.parse(INSTAGRAM), page.getData());
        // No package is set, so the view intent can go to any https handler, here the installed
        // browser.
        assertNull(page.getPackage());
        click("llRateApp");
        // With nothing handling the market scheme, rating opens the web store page built above.
        assertEquals(Uri.parse(web), started().getData());
    }

    /** A browser is installed: it views https addresses. */
    private void installBrowser() throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only https is accepted, so market addresses and intents bound to the Instagram package
        // still resolve to nothing.
        filter.addDataScheme("https");
        shadowOf(current.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(current.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }
}
