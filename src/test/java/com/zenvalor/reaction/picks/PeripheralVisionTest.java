package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.coroutines.PeripheralVisionFragment;

/** PERIPHERAL_VISION: two numbers flash left and right; press the side of the larger; the other side costs 1 s. */
public class PeripheralVisionTest extends PlayTest {

    @Test
    public void largerSideThenSmallerSideFails() throws Exception {
        PeripheralVisionFragment f = open(TestType.PERIPHERAL_VISION, 2);
        start(f);
        TextView left = view("tvLeft");
        TextView right = view("tvRight");
        awaitNumbers(f);
        assertEquals("1/2", text(view("tvCounter")));
        assertEquals(f.leftNumber, text(left));
        assertEquals(f.rightNumber, text(right));
        after(f, 300);
        boolean leftLarger = Integer.parseInt(f.leftNumber) > Integer.parseInt(f.rightNumber);
        touchAt(leftLarger ? left : right, 5, 5);
        assertEquals(List.of(300L), f.items);
        awaitCleared(left);
        awaitRound(f);
        awaitNumbers(f);
        assertEquals("2/2", text(view("tvCounter")));
        leftLarger = Integer.parseInt(f.leftNumber) > Integer.parseInt(f.rightNumber);
        touchAt(leftLarger ? right : left, 5, 5);
        assertEquals(List.of(300L, 1000L), f.items);
        awaitCleared(left);
        assertResult(TestType.PERIPHERAL_VISION, false, 300, 1000);
    }

    /** Back during the wait before the numbers: the list shows, and the numbers coming later change nothing. */
    @Test
    public void backWhileWaitingForTheNumbers() throws Exception {
        PeripheralVisionFragment f = open(TestType.PERIPHERAL_VISION, 2);
        start(f);
        click("ivBack");
        awaitNumbers(f);
        awaitCleared(f.binding.tvLeft);
        idle(3000);
        assertTrue(topFragment() == null || !(topFragment() instanceof PeripheralVisionFragment));
        assertEquals(53, rows().size());
        assertTrue(f.items.isEmpty());
    }

    /** The numbers come 1.0-2.7 s (wall clock: the app waits on a background coroutine) after the countdown. */
    static void awaitNumbers(PeripheralVisionFragment f) throws InterruptedException {
        for (int i = 0; f.inputLocked; i++) {
            if (i > 400) throw new AssertionError("no numbers shown");
            Thread.sleep(10);
            idle(0);
        }
    }

    /** The numbers are blanked 350 ms (wall clock) after they were shown (the answer is judged on the numbers kept). */
    static void awaitCleared(TextView v) throws InterruptedException {
        for (int i = 0; !text(v).isEmpty(); i++) {
            if (i > 200) throw new AssertionError("numbers not cleared");
            Thread.sleep(10);
            idle(0);
        }
    }
}
