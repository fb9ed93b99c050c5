/*
 * Plays EQUAL_PATTERN by comparing each orbiting list's items with answerAdapter's. A tap on a
 * differing list records 2000 ms at once and shows a penalty. The equal list is then tapped 800 ms
 * into the next round.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.binding.MotionBinding;
import app.motion.EqualPatternFragment;

/** EQUAL_PATTERN: tap the orbiting list equal to the one in the middle. */
public class EqualPatternTest extends GameTest {

    @Test
    public void aDifferentListCostsTwoSecondsThenTheEqualOneIsTimed() throws Exception {
        EqualPatternFragment f = open(TestType.EQUAL_PATTERN);
        start();
        roundOn();
        idle(300);
        tap(list(f, false));
        // The penalty is recorded at the tap, before the message closes.
        assertEquals(List.of(2000L), f.items);
        assertEquals("Penalty +2s", message());
        roundOn();
        idle(800);
        tap(list(f, true));
        // (2000 + 800) / 2 = 1400 is over 1050, so a fail is expected and the test stays OPENED.
        assertResult(TestType.EQUAL_PATTERN, 1050, 2000L, 800L);
    }

    /** An orbiting list equal to the target, or one that differs. */
    static RecyclerView list(EqualPatternFragment f, boolean equal) {
        MotionBinding b = f.binding;
        RecyclerView[] lists = {b.rvPattern1, b.rvPattern2, b.rvPattern3, b.rvPattern4};
        List<?> target = f.answerAdapter.items;
        for (RecyclerView rv : lists) {
            List<?> shown = ((app.ui.common.ItemListAdapter) rv.getAdapter()).items;
            // Returns the first of the four lists whose match with the target is as asked.
            // List.equals compares the elements in order.
            if (shown.equals(target) == equal) return rv;
        }
        // None of the four lists fits the request.
        throw new AssertionError();
    }
}
