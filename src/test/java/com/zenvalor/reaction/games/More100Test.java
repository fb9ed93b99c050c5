/*
 * Plays MORE_100 with the complication on: a wrong answer then a right one, checking the penalty,
 * its message and the limit. sum, also used by More100OptionTest, adds the dealt numbers.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.binding.more100.NumbersBinding;
import app.numbers2.NumbersFragment;

/** MORE_100: is the sum of the numbers shown less or more than 100? */
public class More100Test extends GameTest {

    @Test
    public void withComplicationAWrongAnswerCostsTwoSecondsAndTheLimitIs1050() throws Exception {
        NumbersFragment f = open(TestType.MORE_100);
        NumbersBinding b = f.binding;
        b.llComplication.performClick();
        assertTrue(b.cbHardness.isChecked());
        assertTrue(prefs().getBoolean("MORE_100_COMPLICATION", false));
        start();
        roundOn();
        idle(500);
        assertEquals(4, f.numbersAdapter.items.size());
        (sum(f) < 100 ? b.more100 : b.less100).performClick();
        assertEquals(List.of(2000L), f.items);
        assertEquals("Penalty +2s", message());
        roundOn();
        idle(600);
        (sum(f) < 100 ? b.less100 : b.more100).performClick();
        assertResult(TestType.MORE_100, 1050, 2000L, 600L);
    }

    static int sum(NumbersFragment f) {
        int sum = 0;
        // Each item is cast to Integer, so the adapter must hold Integers.
        for (Object n : f.numbersAdapter.items) sum += (Integer) n;
        return sum;
    }
}
