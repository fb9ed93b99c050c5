package com.zenvalor.reaction.tests9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import zenrinex.ZenrinexFragment;

/** T10 ZENRINEX_TABLE: tap the numbers of the table in order; one elapsed time for the table. */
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
}
