/*
 * Checks that the privacy and terms rows of the settings each open the policy screen with its web
 * view loaded with the whole raw resource as text/html, and that back returns to the settings.
 * Both tests run assertPage from a first start; raw reads the resource as UTF-8 so the loaded data
 * can be compared string for string.
 */
package com.zenvalor.reaction.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.sytedor.zaldalin.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.reaction.info.PolicyFragment;
import app.settings.SettingsFragment;

/** Privacy, terms: the settings rows open the page with its text; back returns. */
public class InfoPagesTest extends SettingsPage {

    @Test
    public void privacyShowsThePrivacyText() throws Exception {
        assertPage("llPrivacy", R.raw.privacy);
    }

    @Test
    public void termsShowTheTermsText() throws Exception {
        assertPage("llTerms", R.raw.terms);
    }

    private void assertPage(String row, int text) throws Exception {
        firstStart();
        openSettings();
        click(row);
        assertTrue(topFragment() instanceof PolicyFragment);
        // The last loadData call is inspected, so the page is checked as loaded, not as rendered.
        ShadowWebView.LoadData page = shadowOf((WebView) onTop("webView")).getLastLoadData();
        assertEquals("text/html", page.mimeType);
        assertEquals(raw(text), page.data);
        click((View) onTop("ivBack"));
        assertTrue(topFragment() instanceof SettingsFragment);
    }

    private String raw(int res) throws IOException {
        try (InputStream in = current.getResources().openRawResource(res)) {
            // readAllBytes takes the whole resource; try-with-resources closes the stream even
            // when reading fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
