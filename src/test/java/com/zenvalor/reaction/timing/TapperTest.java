/*
 * Counts taps per ten-second round through the frame's click listener, moving the clock 100 ms per
 * tap. Rounds of 85 and 70 taps average 77.5, shown and saved as 77, short of the 80 needed to
 * pass.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import tapper.TapperFragment;

/** TAPPER: as many taps as one can in ten seconds, per round. */
public class TapperTest extends TimingTest {

    @Test
    public void eachRoundCountsItsTapsInTenSecondsAndTheMeanIsJudgedAgainstEighty() throws Exception {
        TapperFragment screen = open(TestType.TAPPER, 2);
        click("tvStart");
        View frame = view("flFrame");
        // A click during the countdown must leave the count at 0.
        frame.performClick(); // during the countdown: not counted
        until("the round starts", () -> text("tvTimer").equals("10"));
        assertEquals("0", text("tvTaps"));
        tap(frame, 85);
        assertEquals("85", text("tvTaps"));
        // 85 taps at 100 ms each take 8500 ms; 1600 more passes the ten seconds.
        idle(1600); // ten seconds are over
        assertEquals(List.of(85L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        until("the next round starts", () -> text("tvTaps").equals("0"));
        tap(frame, 70);
        // 70 taps take 7000 ms; 3100 more brings the round to 10100 ms.
        idle(3100);

        results();
        assertEquals("77 " + current.getString(R.string.taps).toUpperCase(), text("tvTime"));
        assertEquals(current.getString(R.string.taps_level_failed) + " 80", text("tvDescription"));
        assertEquals(List.of(77L), savedTimes(TestType.TAPPER));
    }

    /** {@code n} taps, one each 100 ms. */
    private static void tap(View frame, int n) {
        for (int i = 0; i < n; i++) {
            frame.performClick();
            idle(100);
        }
    }
}
