/*
 * Checks the dialog shown between the tvStart press and a CHANGE_COLOR round. By default a
 * SplashDialog shows the animation view and hides the text. With the "countdown" preference false,
 * it shows only the text, which fades in. Both tests treat the round as started once the dialog is
 * gone and screen.handler6 is set.
 */
package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.zenvalor.reaction.AppDriver;

import org.junit.Test;

import game.color.ColorGameFragment;
import ui.dialog.SplashDialog;

/** The countdown before each round: Lottie or text by the "countdown" setting, then the round starts. */
public class CountdownTest extends PlayTest {

    @Test
    public void theAnimatedCountdownShowsTwoSecondsThenTheRoundStarts() throws Exception {
        ColorGameFragment screen = openChangeColor(2);
        click("tvStart"); // +400 ms
        Dialog dialog = AppDriver.dialog();
        assertTrue(dialog instanceof SplashDialog);
        assertEquals(View.VISIBLE, dialog.findViewById(com.sytedor.zaldalin.R.id.lavDialog).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(com.sytedor.zaldalin.R.id.tvStart).getVisibility());
        // With click's own 400 ms, 1600 more brings the time to 2 s since the press: the dialog
        // must still show and no round is scheduled yet. 200 ms later the dialog is gone.
        idle(1600);
        assertNotNull("still counting at 2 s", AppDriver.dialog());
        assertNull(screen.handler6);
        idle(200);
        assertNull(AppDriver.dialog());
        assertNotNull("the round started", screen.handler6);
    }

    @Test
    public void withoutTheAnimationATextShowsBrieflyThenTheRoundStarts() throws Exception {
        ColorGameFragment screen = openChangeColor(2);
        // The preference is changed after the screen is built, so the test expects it to be read
        // at the start press.
        prefs().edit().putBoolean("countdown", false).apply();
        // performClick rather than click, so the text can be inspected 100 ms after the press
        // instead of after click's longer wait.
        view("tvStart").performClick();
        idle(100);
        Dialog dialog = AppDriver.dialog();
        View text = dialog.findViewById(com.sytedor.zaldalin.R.id.tvStart);
        assertEquals(View.GONE, dialog.findViewById(com.sytedor.zaldalin.R.id.lavDialog).getVisibility());
        assertEquals(View.VISIBLE, text.getVisibility());
        // The text starts fully transparent and is fully opaque 200 ms later.
        assertEquals(0f, text.getAlpha(), 0f);
        idle(200);
        assertEquals(1f, text.getAlpha(), 0f);
        idle(350);
        assertNull(AppDriver.dialog());
        assertNotNull("the round started", screen.handler6);
        tapAfterColour(240);
        // The first round's time is taken from the colour showing, just as with the animated
        // countdown.
        assertEquals(240L, screen.items.get(0));
    }
}
