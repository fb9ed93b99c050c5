package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.AssotItemModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

/** T01 FIND_COLOR and T02 FIND_NUMBER: tap the tile named; a wrong tile costs 1500 ms. */
public class FindTileTest extends GridTest {

    /** Whether the tile is the one tvNumber names. */
    private boolean named(Object tile) {
        return ((AssotItemModel) tile).getWord().equals(text("tvNumber"));
    }

    /** Plays two rounds, the first answered right after 300 ms, the second wrong. */
    private void play(TestType type) throws Exception {
        open(type, 2);
        start();
        assertEquals("1/2", text("tvCounter"));
        assertEquals(9, options("rvItems").size());
        answer("rvItems", this::named, 300);

        pass(COUNTDOWN - 400);
        assertEquals("2/2", text("tvCounter"));
        answer("rvItems", t -> !named(t), 200);
        assertEquals(current.getString(R.string.penalty) + " +1.5s", message());
        afterMessage();
    }

    @Test
    public void findColor() throws Exception {
        play(TestType.FIND_COLOR);
        assertResult(TestType.FIND_COLOR, 650, 300L, 1500L);
    }

    @Test
    public void findNumber() throws Exception {
        play(TestType.FIND_NUMBER);
        assertResult(TestType.FIND_NUMBER, 810, 300L, 1500L);
    }
}
