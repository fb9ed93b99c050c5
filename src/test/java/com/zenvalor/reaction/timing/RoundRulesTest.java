package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.os.VibratorManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.game3.GameViewModel;
import app.ui.common.BaseCountdownFragment;
import ui.dialog.SplashDialog;

/**
 * The rounds these screens generate: when the signal comes after the countdown, and that what a
 * round shows is what it accepts. The draws are random: each test plays enough rounds to see them.
 */
public class RoundRulesTest extends TimingTest {

    private static final int ROUNDS = 20;

    /**
     * Screen frames come with the app's clock instead of moving it: by default Robolectric moves
     * the clock a frame ahead when a view asks for a new layout (a lamp going out), which would
     * delay the steps timed after it.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void signalsComeAfterTheirRandomDelays() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", ROUNDS).apply();

        openFromList(TestType.SOUND);
        Player player = ((GameViewModel) ((BaseCountdownFragment<?, ?, ?>) topFragment()).getViewModel()).timer.secondaryPlayer.player;
        assertWithin(1000, 4999, delays(10, () -> player.getPlaybackState() != Player.STATE_IDLE, () -> touch(view("vColor"))));
        leave();

        openFromList(TestType.SENSATION);
        ShadowVibrator vibrator = shadowOf(((VibratorManager) current.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator());
        assertWithin(1000, 4999, delays(10, vibrator::isVibrating, () -> touch(view("vColor"))));
        leave();

        openFromList(TestType.VOLUME_CLICK);
        assertWithin(1000, 5999, delays(10, () -> view("vColor").getVisibility() == View.VISIBLE, () -> {
            current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            idle(500);
        }));
        leave();

        // the red lamps go out one a second, the green ones light 2-2.5 s after the third
        openFromList(TestType.F1_SEMAFOR);
        List<Long> green = delays(8, () -> image("vGreen1") == R.drawable.ic_green_dot, () -> touch(view("vColor")));
        assertWithin(5000, 5499, green);
        leave();

        // each of the six dots lights 0.3-4.3 s after the countdown, on its own
        openFromList(TestType.SIX_DOTS);
        click("tvStart");
        List<Long> dots = new ArrayList<>();
        for (int r = 0; r < 4; r++) {
            int round = r;
            long end = countdownEnd();
            boolean[] lit = new boolean[6];
            until("the six dots light", () -> {
                for (int i = 0; i < 6; i++) {
                    if (!lit[i] && image("dot" + (i + 1)) == R.drawable.ic_red_circle) {
                        lit[i] = true;
                        dots.add(SystemClock.uptimeMillis() - end);
                    }
                }
                return dots.size() == 6 * (round + 1);
            });
            idle(100);
            for (int i = 0; i < 6; i++) tap(view("dot" + (i + 1)));
            idle(10);
        }
        assertWithin(300, 4299, dots);
        assertTrue("the dots light at different times", dots.stream().distinct().count() > 6);
    }

    @Test
    public void whatARoundShowsIsWhatItAccepts() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", ROUNDS).apply();

        // an arrow, or without one the chooser's colour, names the side; the other colour is a decoy
        openFromList(TestType.TWO_SIDES);
        BaseCountdownFragment<?, ?, ?> sides = (BaseCountdownFragment<?, ?, ?>) topFragment();
        click("tvStart");
        boolean[] seen = new boolean[2];
        for (int round = 0; round < 16; round++) {
            until("the sides show", () -> view("flField").getVisibility() == View.VISIBLE);
            seen[view("ivChooser").getVisibility() == View.VISIBLE ? 0 : 1] = true;
            idle(100);
            touch(view(TwoSidesTest.namedSide(view("flChooser"), view("ivChooser"))));
        }
        assertEquals(Collections.nCopies(16, 100L), sides.items);
        assertTrue("rounds with an arrow and with a colour", seen[0] && seen[1]);
        leave();

        // the word names the way to swipe
        openFromList(TestType.SWIPE);
        BaseCountdownFragment<?, ?, ?> swipe = (BaseCountdownFragment<?, ?, ?>) topFragment();
        click("tvStart");
        for (int round = 0; round < 12; round++) {
            long last = swipe.startTime;
            until("the direction shows", () -> swipe.startTime != last);
            idle(100);
            fling(view("flFrame"), named(text("tvSide")));
        }
        assertEquals(Collections.nCopies(12, 100L), swipe.items);
        leave();

        // three directions, each a word or a turned arrow, swiped in order
        openFromList(TestType.SWIPE_2);
        BaseCountdownFragment<?, ?, ?> swipe2 = (BaseCountdownFragment<?, ?, ?>) topFragment();
        click("tvStart");
        for (int round = 0; round < 8; round++) {
            until("the directions show", () -> view("llDirection").getVisibility() == View.VISIBLE);
            Direction[] asked = {slot(1), slot(2), slot(3)};
            idle(100);
            for (Direction d : asked) fling(view("flFrame"), d);
            idle(10);
            assertEquals(round + 1, swipe2.items.size());
        }
    }

    /** For each of {@code rounds} rounds: the time from the countdown's end to the signal. */
    private List<Long> delays(int rounds, BooleanSupplier signal, Runnable answer) {
        click("tvStart");
        List<Long> delays = new ArrayList<>();
        for (int round = 0; round < rounds; round++) {
            long end = countdownEnd();
            until("the signal", signal);
            delays.add(SystemClock.uptimeMillis() - end);
            idle(100);
            answer.run();
        }
        return delays;
    }

    /** Back to the list, once the countdown (a modal dialog that takes every touch) is over. */
    private void leave() {
        until("the countdown goes", () -> AppDriver.dialog() == null);
        click("ivBack");
    }

    /** Waits for the round's countdown to show and go; the time it went. */
    private static long countdownEnd() {
        until("the countdown shows", () -> AppDriver.dialog() instanceof SplashDialog);
        until("the countdown goes", () -> AppDriver.dialog() == null);
        return SystemClock.uptimeMillis();
    }

    private static void assertWithin(long from, long to, List<Long> delays) {
        for (long d : delays) assertTrue(d + " ms not in " + from + ".." + to + ": " + delays, d >= from && d <= to);
    }

    private int image(String id) {
        Drawable d = ((ImageView) view(id)).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }
}
