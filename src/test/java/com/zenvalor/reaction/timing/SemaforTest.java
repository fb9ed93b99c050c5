/*
 * Plays a two-round F1_SEMAFOR run. Round one taps while red lamps are still lit, which records a
 * 1000 ms penalty and freezes the lamps. Round two waits for green and taps 230 ms later. The lamp
 * helper follows the lights by the drawable resource each ImageView shows.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.semafor.ReactionTestFragment;

/** F1_SEMAFOR: the red lamps go out one by one, then the green ones light: tap on green. */
public class SemaforTest extends TimingTest {

    @Test
    public void aTapOnRedCostsASecondAndStopsTheLampsATapOnGreenRecordsTheTime() throws Exception {
        ReactionTestFragment screen = open(TestType.F1_SEMAFOR, 2);
        click("tvStart");
        until("the red lamps light", () -> lamp("vRed1") == R.drawable.ic_red_dot);
        until("the first red lamp goes out", () -> lamp("vRed1") == 0);
        assertEquals(R.drawable.ic_red_dot, lamp("vRed2"));
        // Tapped with vRed2 still lit, i.e. before green.
        touch(view("vColor"));
        assertEquals(List.of(1000L), screen.items);
        assertTrue(message().endsWith(" +1s"));
        idle(1500);
        // The lamps keep their state after the early tap.
        assertEquals("the lamps stop", R.drawable.ic_red_dot, lamp("vRed2"));

        until("the next round", () -> text("tvCounter").equals("2/2"));
        until("the green lamps light", () -> lamp("vGreen1") == R.drawable.ic_green_dot);
        // The last red lamp is out by the time green lights.
        assertEquals(0, lamp("vRed4"));
        // Fixes the recorded reaction at 230 ms.
        idle(230);
        touch(view("vColor"));

        results();
        assertEquals(Arrays.asList(1000L, 230L), listedTimes());
        assertFalse(passed());
        // The saved value is the mean, (1000+230)/2 = 615.
        assertEquals(List.of(615L), savedTimes(TestType.F1_SEMAFOR));
    }

    /** The drawable resource the lamp shows (0: off). */
    private int lamp(String id) {
        Drawable d = ((ImageView) view(id)).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }
}
