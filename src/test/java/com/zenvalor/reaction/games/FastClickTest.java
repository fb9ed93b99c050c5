/*
 * Plays FAST_CLICK. A long press on ivMain lights one of four squares, found by its drawable. The
 * lit square is tapped in the first round and a different one in the second, and the test checks
 * the times, the 1000 ms penalty and the result.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.binding.fastclick.GameBinding;
import app.reaction.game.GameFragment;

/** FAST_CLICK: a long press lights one of four squares; tap it. */
public class FastClickTest extends GameTest {

    @Test
    public void aLitSquareIsTimedFromTheLongPressAndAnotherCostsASecond() throws Exception {
        GameFragment f = open(TestType.FAST_CLICK);
        start();
        roundOn();
        GameBinding b = f.binding;
        // The time runs from the long press, so idling 300 ms before the tap records 300.
        b.ivMain.performLongClick();
        idle(300);
        tap(squares(b)[lit(f)]);
        assertEquals(List.of(300L), f.items);
        roundOn();
        b.ivMain.performLongClick();
        idle(200);
        // (lit + 1) % 4 is always a different square: index 3 wraps to 0.
        tap(squares(b)[(lit(f) + 1) % 4]);
        assertEquals("Penalty +1s", message());
        idle(MESSAGE);
        // (300 + 1000) / 2 = 650 is over 450, so a fail is expected.
        assertResult(TestType.FAST_CLICK, 450, 300L, 1000L);
    }

    static ImageView[] squares(GameBinding b) {
        return new ImageView[]{b.iv1, b.iv2, b.iv3, b.iv4};
    }

    /** The square the long press lit (the one showing a drawable). */
    static int lit(GameFragment f) {
        ImageView[] squares = squares(f.binding);
        int lit = -1;
        for (int i = 0; i < 4; i++) {
            if (squares[i].getDrawable() != null) {
                // The test fails if a second square also has a drawable. If no square is lit, -1
                // is returned.
                assertEquals("one square lit", -1, lit);
                lit = i;
            }
        }
        return lit;
    }
}
