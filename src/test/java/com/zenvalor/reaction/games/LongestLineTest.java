/*
 * Plays LONGEST_LINE: a wrong row then the longest one, and checks that the group on screen is
 * turned upright. rows, longest and weight read whichever group is visible. RoundsTest reuses
 * them, so the five rows and five gaps must stay in the same order.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.binding.GridGameBinding;
import gameplay.screen.GridGameFragment;

/** LONGEST_LINE: tap the row whose line is longest (its gap the smallest). */
public class LongestLineTest extends GameTest {

    @Test
    public void aWrongRowCostsTwoSecondsThenTheLongestLineIsTimed() throws Exception {
        GridGameFragment f = open(TestType.LONGEST_LINE);
        start();
        roundOn();
        idle(400);
        // Picks a row other than the longest, row 1 when the target is row 0 and row 0 otherwise,
        // so this tap is always wrong.
        int target = longest(f.binding);
        tap(rows(f.binding)[target == 0 ? 1 : 0]);
        // The wrong tap records the 2000 ms penalty as the round's time, not the 400 ms idled.
        assertEquals(List.of(2000L), f.items);
        assertEquals("Penalty +2s", message());
        roundOn();
        assertEquals("2/2", text("tvCounter"));
        idle(450);
        // longest is read again because the second round deals a new group.
        tap(rows(f.binding)[longest(f.binding)]);
        assertResult(TestType.LONGEST_LINE, 540, 2000L, 450L);
    }

    @Test
    public void theGroupOnScreenIsTurnedForItsRound() throws Exception {
        GridGameFragment f = open(TestType.LONGEST_LINE);
        // Both groups are first turned to 45, so only a rotation the round itself sets can pass
        // the check for 0 or 180.
        f.binding.llHorizontal.setRotation(45f);
        f.binding.llVertical.setRotation(45f);
        start();
        roundOn();
        View shown = f.binding.llHorizontal.getVisibility() == View.VISIBLE ? f.binding.llHorizontal : f.binding.llVertical;
        assertTrue("rotation " + shown.getRotation(), shown.getRotation() == 0f || shown.getRotation() == 180f);
    }

    /** The five tappable rows of the group on screen. */
    static LinearLayout[] rows(GridGameBinding b) {
        return b.llHorizontal.getVisibility() == View.VISIBLE
                ? new LinearLayout[]{b.llh1, b.llh2, b.llh3, b.llh4, b.llh5}
                : new LinearLayout[]{b.llv1, b.llv2, b.llv3, b.llv4, b.llv5};
    }

    /** The row whose gap before the line is the narrowest: its line is the longest. */
    static int longest(GridGameBinding b) {
        View[] gaps = b.llHorizontal.getVisibility() == View.VISIBLE
                ? new View[]{b.vh11, b.vh22, b.vh33, b.vh44, b.vh55}
                : new View[]{b.vv11, b.vv22, b.vv33, b.vv44, b.vv55};
        int best = 0;
        // Keeps the first strictly smaller weight, so on a tie the lower index wins; weights 0.4,
        // 0.2, 0.3, 0.2, 0.5 give row 1.
        for (int i = 1; i < gaps.length; i++) {
            if (weight(gaps[i]) < weight(gaps[best])) best = i;
        }
        return best;
    }

    static float weight(View v) {
        // The cast needs each gap to sit in a LinearLayout, whose params carry the weight.
        return ((LinearLayout.LayoutParams) v.getLayoutParams()).weight;
    }
}
