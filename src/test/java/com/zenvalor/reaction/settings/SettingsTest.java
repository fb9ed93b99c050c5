/*
 * Tests the settings screen that the menu opens, and how its rows act elsewhere: the sound icon on
 * a colour test's player, the rounds count on how many rounds a test plays and lists, the theme
 * row through an activity restart, and the countdown row on the start dialog. Each test calls
 * firstStart(), often writes SharedPreferences directly, then checks both the stored key and the
 * UI. The helpers read the sound icon's resource id and the theme colour, play one round of the
 * colour test, and confirm that the activity was replaced.
 */
package com.zenvalor.reaction.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Test;

import game.color.ColorGameFragment;
import game.color.ColorGameViewModel;
import menu.MenuFragment;

/** Sound, the settings screen, rounds per test, theme, countdown; the rounds limits. */
public class SettingsTest extends SettingsPage {

    @Test
    public void theSettingsScreenOpensFromTheMenuWithTheStoredValuesAndBackReturns() throws Exception {
        firstStart();
        openSettings();
        // A first start shows 5 rounds, the countdown on and notifications off.
        assertEquals("5", text("tvRounds"));
        assertTrue(checked("cbCountdown"));
        assertFalse(checked("cbNotifications"));
        click("ivBack");
        assertTrue(topFragment() instanceof MenuFragment);
    }

    @Test
    public void theSoundIconMutesTheTestsAndUnmutesThem() throws Exception {
        firstStart();
        // Two rounds: playedOnATap answers one, then waits through the next round's countdown.
        prefs().edit().putInt("tasks_number_large", 2).apply();
        // The menu's icon, with no settings open; the default sound_status true turns false.
        click("ivSound");
        assertFalse(prefs().getBoolean("sound_status", true));
        assertEquals(R.drawable.ic_sound_off, soundIcon());
        assertFalse("a right tap plays nothing", playedOnATap());

        // Back from the colour test to the menu, where the icon is.
        click("ivBack");
        click("ivSound");
        assertTrue(prefs().getBoolean("sound_status", false));
        assertEquals(R.drawable.ic_sound_on, soundIcon());
        assertTrue("a right tap plays its sound", playedOnATap());
    }

    @Test
    public void minusAndPlusSetTheRoundsThatATestPlays() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", 5).apply();
        openSettings();
        // From 5, the clicks give 4, 3, 4, then 3.
        click("tvRoundMinus");
        click("tvRoundMinus");
        click("tvRoundPlus");
        click("tvRoundMinus");
        assertEquals("3", text("tvRounds"));
        assertEquals(3, prefs().getInt("tasks_number_large", 0));

        click("ivBack");
        openFromList(TestType.CHANGE_COLOR);
        assertEquals("1/3", text("tvCounter"));
        click("tvStart");
        // The answers come 200, 201 and 202 ms after each colour, so the listed times show exactly
        // three rounds.
        for (int round = 0; round < 3; round++) tapAfterColour(200 + round);
        assertEquals(java.util.List.of(200L, 201L, 202L), listedTimes());
    }

    @Test
    public void roundsStayWithinTwoAndTwenty() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", 3).apply();
        openSettings();
        // From 3, the first minus gives 2 and the second stays at the lower limit.
        click("tvRoundMinus");
        click("tvRoundMinus");
        assertEquals("2", text("tvRounds"));
        assertEquals(2, prefs().getInt("tasks_number_large", 0));

        // Two pluses from 19 give 20, so the click starts from the stored value, not the 2 on
        // screen, and stops at the upper limit.
        prefs().edit().putInt("tasks_number_large", 19).apply();
        click("tvRoundPlus");
        click("tvRoundPlus");
        assertEquals("20", text("tvRounds"));
        assertEquals(20, prefs().getInt("tasks_number_large", 0));
    }

    @Test
    public void theThemeRowRestartsTheAppInTheOtherTheme() throws Exception {
        firstStart();
        assertEquals(color(R.color.light_background), screenColour());
        openSettings();
        click("llChangeTheme");
        // The row switches theme_id between 0 and 1 and restarts the activity.
        assertEquals(1, prefs().getInt("theme_id", 0));
        restarted();
        assertEquals(color(R.color.dark_background), screenColour());

        openSettings();
        click("llChangeTheme");
        assertEquals(0, prefs().getInt("theme_id", 1));
        restarted();
        assertEquals(color(R.color.light_background), screenColour());
    }

    @Test
    public void theCountdownRowSwitchesTheAnimatedCountdownOff() throws Exception {
        firstStart();
        openSettings();
        click("llCounddown");
        assertFalse(checked("cbCountdown"));
        assertFalse(prefs().getBoolean("countdown", true));

        click("ivBack");
        openFromList(TestType.CHANGE_COLOR);
        click("tvStart");
        Dialog countdown = AppDriver.dialog();
        // With the countdown off, the dialog hides the animation and shows only the start text.
        assertEquals(View.GONE, countdown.findViewById(R.id.lavDialog).getVisibility());
        assertEquals(View.VISIBLE, countdown.findViewById(R.id.tvStart).getVisibility());

        idle(300); // the countdown is over
        click("ivBack");
        openSettings();
        // A click on the box itself switches it back on.
        click("cbCountdown");
        assertTrue(prefs().getBoolean("countdown", false));
    }

    private int soundIcon() {
        // getCreatedFromResId gives the resource the drawable was loaded from, for comparison with
        // R.drawable ids.
        return shadowOf(((ImageView) view("ivSound")).getDrawable()).getCreatedFromResId();
    }

    /** Opens CHANGE_COLOR, taps the first colour; whether the test's sound player was asked to play. */
    private boolean playedOnATap() {
        openFromList(TestType.CHANGE_COLOR);
        ColorGameFragment screen = (ColorGameFragment) topFragment();
        click("tvStart");
        tapAfterColour(250);
        // One recorded round shows that the tap counted before the sound is checked.
        assertEquals(1, screen.items.size());
        idle(2500); // the next round's countdown is over
        ExoPlayer player = ((ColorGameViewModel) screen.audioViewModel.getValue()).audio.primaryPlayer.player;
        // Playing means one media item is loaded and play-when-ready is set.
        return player.getMediaItemCount() == 1 && player.getPlayWhenReady();
    }

    private int screenColour() {
        // Resolves colorPrimary from the current activity's theme.
        return ((MainActivity) current).colorFromAttr(R.attr.colorPrimary);
    }

    private int color(int res) {
        return current.getColor(res);
    }

    /** The activity on screen finished and started itself again (RELOAD). */
    private void restarted() throws Exception {
        Activity before = current;
        // The old activity is finishing just after the click; follow(500) then runs until another
        // one is current.
        assertTrue(before.isFinishing());
        follow(500);
        // A new instance, not the same activity resumed.
        assertNotSame(before, current);
        assertTrue(current instanceof MainActivity);
    }
}
