/*
 * Checks MORE_100's two modes. Unchecked, each round deals two numbers and only the first answer
 * counts. Checked, the choice survives leaving and reopening the screen and deals four numbers.
 * assertNumbers checks the numbers against both the adapter and the shown list.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.binding.more100.NumbersBinding;
import app.numbers2.NumbersFragment;

/** MORE_100's complication option: two or four numbers, 780 or 1050 ms to pass, kept in its preference. */
public class More100OptionTest extends GameTest {

    @Test
    public void withoutComplicationTwoNumbersAndTheLimitIs780() throws Exception {
        NumbersFragment f = open(TestType.MORE_100);
        NumbersBinding b = f.binding;
        assertFalse(b.cbHardness.isChecked());
        start();
        roundOn();
        assertNumbers(f, 2);
        idle(700);
        (More100Test.sum(f) < 100 ? b.less100 : b.more100).performClick();
        (More100Test.sum(f) < 100 ? b.more100 : b.less100).performClick();
        assertEquals("only the first answer counts", List.of(700L), f.items);
        roundOn();
        assertNumbers(f, 2);
        idle(900);
        (More100Test.sum(f) < 100 ? b.less100 : b.more100).performClick();
        assertResult(TestType.MORE_100, 780, 700L, 900L);
    }

    @Test
    public void theCheckboxIsKeptWhenTheTestIsOpenedAgain() throws Exception {
        NumbersFragment f = open(TestType.MORE_100);
        f.binding.cbHardness.performClick();
        click("ivBack");
        // The reopened screen must be a new fragment, so its checked box can only come from the
        // preference.
        openFromList(TestType.MORE_100);
        NumbersFragment again = (NumbersFragment) topFragment();
        assertTrue(again != f && again.binding.cbHardness.isChecked());
        start();
        roundOn();
        assertNumbers(again, 4);
        // Clicking the complication row while playing turns the preference off again.
        again.binding.llComplication.performClick();
        assertFalse(prefs().getBoolean("MORE_100_COMPLICATION", true));
    }

    /** The round shows that many positive numbers that add up to 90 or 110. */
    private static void assertNumbers(NumbersFragment f, int count) {
        List<?> numbers = f.numbersAdapter.items;
        assertEquals(count, numbers.size());
        // Also counts the RecyclerView's children, so the shown rows must match the adapter.
        assertEquals(count, f.binding.rvNumbers.getChildCount());
        for (Object n : numbers) assertTrue((Integer) n > 0);
        int sum = More100Test.sum(f);
        // The sum must be exactly 90 or 110, ten either side of 100.
        assertTrue("sum " + sum, sum == 90 || sum == 110);
    }
}
