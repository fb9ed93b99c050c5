package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

/** T25 DOTS_COUNT and T38 DOTS_COUNT_2: count the dots, pick the count among four answers. */
public class DotsTest extends GridTest {

    /** Plays two rounds, the first answered right after 300 ms, the second wrong. */
    private void play(TestType type, String penalty) throws Exception {
        open(type, 2);
        start();
        assertEquals("1/2", text("tvCounter"));
        answer("rvItems", true, 300);
        pass(COUNTDOWN - 400);
        assertEquals("2/2", text("tvCounter"));
        answer("rvItems", false, 200);
        assertEquals(current.getString(R.string.penalty) + penalty, message());
        afterMessage();
    }

    @Test
    public void dotsCount() throws Exception {
        play(TestType.DOTS_COUNT, " +2s");
        assertResult(TestType.DOTS_COUNT, 1400, 300L, 2000L);
    }

    @Test
    public void dotsCount2() throws Exception {
        play(TestType.DOTS_COUNT_2, " +3s");
        assertResult(TestType.DOTS_COUNT_2, 2100, 300L, 3000L);
    }
}
