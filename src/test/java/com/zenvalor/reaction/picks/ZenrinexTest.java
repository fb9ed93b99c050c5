package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import zenrinex.ZenrinexFragment;

/** ZENRINEX_TABLE: tap the numbers of the table in order; one elapsed time for the table. */
public class ZenrinexTest extends PlayTest {

    @Test
    public void tableInOrderWithOneWrongTapPasses() throws Exception {
        ZenrinexFragment f = open(TestType.ZENRINEX_TABLE, 2);
        start(f);
        RecyclerView rv = view("rvZenrinex");
        assertEquals("Find: 1", text(view("tvNumber")));
        for (int n = 1; n <= 16; n++) {
            after(f, 300L * n);
            assertEquals(16, rv.getChildCount());
            if (n == 5) {
                touchAt(cell(rv, "9"), 5, 5);
                assertEquals("Find: 5", text(view("tvNumber")));
            }
            touchAt(cell(rv, String.valueOf(n)), 5, 5);
        }
        assertResult(TestType.ZENRINEX_TABLE, true, 4800);
    }

    /**
     * 5x5, reverse order and hard mode are kept in their preferences and restored when the screen
     * is rebuilt (reload); the table then has 25 cells in five columns, counts down from 25, colours
     * its numbers, and the record carries size 1 and complication: 10 s passes (limit 23900, not 9200).
     */
    @Test
    public void optionsAreKeptAndShapeTheTable() throws Exception {
        ZenrinexFragment f = open(TestType.ZENRINEX_TABLE, 2);
        click("tvField4");
        click("llReverse");
        click("llComplication");
        assertTrue(prefs().getBoolean("zenrinex_size", false));
        assertTrue(prefs().getBoolean("zenrinex_reverse", false));
        assertTrue(prefs().getBoolean("zenrinex_complication", false));
        click("ivReload");
        f = (ZenrinexFragment) topFragment();
        assertTrue(((CheckBox) view("cbReverse")).isChecked());
        assertTrue(((CheckBox) view("cbHardness")).isChecked());
        start(f);
        assertEquals("Find: 25", text(view("tvNumber")));
        assertTrue(f.adapter.enabled);
        RecyclerView rv = view("rvZenrinex");
        assertEquals(5, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        for (int n = 25; n >= 1; n--) {
            after(f, 400L * (26 - n));
            assertEquals(25, rv.getChildCount());
            touchAt(cell(rv, String.valueOf(n)), 5, 5);
        }
        assertResult(TestType.ZENRINEX_TABLE, true, 10000);
    }
}
