/*
 * Plays two TWO_SIDES rounds, working out the asked side from the arrow's visibility and rotation
 * or from the chooser's background drawable, then touching it or the other side. A right touch 380
 * ms in records 380, the wrong side records a 1000 ms penalty, and the saved value is their mean,
 * (380 + 1000) / 2 = 690.
 */
package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import game.ui.GameFragment;

/** TWO_SIDES: tap the side the arrow points to, or, without an arrow, the side of the chooser's colour. */
public class TwoSidesTest extends TimingTest {

    @Test
    public void theNamedSideRecordsItsTimeAndTheOtherCostsASecond() throws Exception {
        GameFragment screen = open(TestType.TWO_SIDES, 2);
        click("tvStart");
        awaitField();
        idle(380);
        touch(view(namedSide()));
        assertEquals(List.of(380L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        awaitField();
        // Touches the side namedSide did not pick, so the round counts as wrong.
        touch(view(namedSide().equals("ivSideOne") ? "ivSideTwo" : "ivSideOne"));
        assertEquals(Arrays.asList(380L, 1000L), screen.items);
        assertTrue(message().endsWith(" +1s"));
        idle(2500);

        results();
        assertEquals(Arrays.asList(380L, 1000L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of(690L), savedTimes(TestType.TWO_SIDES));
    }

    private void awaitField() {
        View field = view("flField");
        until("the sides show", () -> field.getVisibility() == View.VISIBLE);
    }

    /** The side the round names: the arrow's (pointing right: side two), else the chooser colour's. */
    static String namedSide(View chooser, View arrow) {
        // Any rotation other than 0 counts as pointing to side one.
        if (arrow.getVisibility() == View.VISIBLE) return arrow.getRotation() == 0 ? "ivSideTwo" : "ivSideOne";
        int colour = shadowOf(chooser.getBackground()).getCreatedFromResId();
        // Any background resource other than bg_side_one_rounded counts as side two's colour.
        return colour == R.drawable.bg_side_one_rounded ? "ivSideOne" : "ivSideTwo";
    }

    private String namedSide() {
        return namedSide(view("flChooser"), view("ivChooser"));
    }
}
