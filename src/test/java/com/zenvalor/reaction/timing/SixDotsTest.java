/*
 * Drives the six-dot game on Robolectric's main looper, tapping each dot a set delay after it
 * turns red and checking the round means, the results list and the saved session mean. A dot
 * counts as lit when its ImageView was last given ic_red_circle.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import game.reaction2.ReactionTestFragment;

/** SIX_DOTS: tap each of six dots as it lights; a round counts the mean of the six. */
public class SixDotsTest extends TimingTest {

    @Test
    public void eachRoundRecordsTheMeanOfItsSixTapsAndATapOnADarkDotIsIgnored() throws Exception {
        // The saved 425 below is the mean of the two round means, (325 + 525) / 2.
        ReactionTestFragment screen = open(TestType.SIX_DOTS, 2);
        click("tvStart");
        touch(view("dot1")); // not lit yet
        assertEquals(R.drawable.ic_aim_dot, image("dot1"));
        // Taps land 300, 310, ..., 350 ms after each dot lights, so the round records their mean,
        // (300 + 350) / 2 = 325.
        tapEachAsItLights(300);
        assertEquals(List.of(325L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        tapEachAsItLights(500);

        results();
        assertEquals(Arrays.asList(325L, 525L), listedTimes());
        assertTrue(passed());
        assertEquals(List.of(425L), savedTimes(TestType.SIX_DOTS));
    }

    @Test
    public void aSecondTapOnADotKeepsItsFirstTime() throws Exception {
        ReactionTestFragment screen = open(TestType.SIX_DOTS, 1);
        click("tvStart");
        for (int i = 0; i < 10000 && image("dot1") != R.drawable.ic_red_circle; i++) idle(1);
        idle(300);
        tap(view("dot1"));
        idle(700);
        tap(view("dot1"));
        // The tap 1000 ms after lighting must not replace the first tap's 300.
        assertEquals(300L, screen.dot1ReactionTime);
    }

    /** Taps dot i (0..5) {@code first + 10 * i} ms after it lights. */
    private void tapEachAsItLights(long first) {
        ImageView[] dots = new ImageView[6];
        for (int i = 0; i < 6; i++) dots[i] = view("dot" + (i + 1));
        // Zero means the dot has not yet been seen lit; otherwise this holds the clock reading
        // when it was first seen red.
        long[] litAt = new long[6];
        boolean[] tapped = new boolean[6];
        int done = 0;
        for (int step = 0; step < 5000 && done < 6; step++) {
            long now = SystemClock.uptimeMillis();
            long next = now + 1000;
            for (int i = 0; i < 6; i++) {
                if (litAt[i] == 0 && image(dots[i]) == R.drawable.ic_red_circle) litAt[i] = now;
                // A tap fires only on its exact due time, so the stepping below must never skip
                // past one, or the dot stays untapped and the final check fails.
                if (litAt[i] != 0 && !tapped[i] && now == litAt[i] + first + 10 * i) {
                    tap(dots[i]);
                    tapped[i] = true;
                    done++;
                }
                if (litAt[i] != 0 && !tapped[i]) next = Math.min(next, litAt[i] + first + 10 * i);
            }
            // on to the next tap or the app's next task, whichever comes first
            long task = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // Math.max keeps each step at least 1 ms, also when an empty queue reports zero;
            // stopping at the app's next task reads each dot the moment it lights.
            next = Math.min(next, Math.max(task, now + 1));
            idle(next - now);
        }
        assertEquals("all six dots lit and tapped", 6, done);
    }

    private int image(String id) {
        return image((ImageView) view(id));
    }

    private static int image(ImageView v) {
        Drawable d = v.getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }
}
