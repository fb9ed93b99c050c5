package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import ui.numberpad.NumberGameFragment;

/** MOVING_NUMBERS: type the sum of the two moving numbers on the pad; a wrong sum costs 3 s. */
public class MovingNumbersTest extends PlayTest {

    static final String[] KEYS = {"tvZero", "tvOne", "tvTwo", "tvThree", "tvFour", "tvFive", "tvSix", "tvSeven", "tvEight", "tvNine"};

    @Test
    public void rightSumThenWrongSumFails() throws Exception {
        NumberGameFragment f = open(TestType.MOVING_NUMBERS, 2);
        start(f);
        int sum = Integer.parseInt(text(view("tvNumber1"))) + Integer.parseInt(text(view("tvNumber2")));
        assertEquals(sum, f.targetNumber);
        type(f, sum, 1000);
        assertEquals(List.of(1700L), f.items);
        assertEquals("2/2", text(view("tvCounter")));
        awaitRound(f);
        type(f, f.targetNumber == 38 ? 37 : f.targetNumber + 1, 0);
        assertEquals(List.of(1700L, 3000L), f.items);
        assertResult(TestType.MOVING_NUMBERS, false, 1700, 3000);
    }

    /** Types the two digits of {@code n}, the first {@code first} ms after the start, the second 700 ms later. */
    void type(NumberGameFragment f, int n, long first) {
        after(f, first);
        touchAt(view(KEYS[n / 10]), 5, 5);
        after(f, first + 700);
        touchAt(view(KEYS[n % 10]), 5, 5);
    }
}
