/*
 * Plays two rounds of slice counting: the target count picked 800 ms after the start records 800,
 * a wrong count in round two records the 2000 ms penalty, and the results show the failed mean of
 * 1400.
 */
package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.reaction.slices.SlicesFragment;

/** SLICES_COUNT: count the slices of the turning pie, pick the count of three; a wrong count costs 2 s. */
public class SlicesCountTest extends PlayTest {

    @Test
    public void rightCountThenWrongCountFails() throws Exception {
        SlicesFragment f = open(TestType.SLICES_COUNT, 2);
        start(f);
        RecyclerView rv = view("rvNumbers");
        after(f, 800);
        row(rv, items(rv).indexOf(f.targetValue)).performClick();
        assertEquals(List.of(800L), f.items);
        assertEquals("2/2", text(view("tvCounter")));
        awaitRound(f);
        after(f, 100);
        // Position 0 unless it holds the target, then position 1; the options differ, so either is
        // wrong.
        row(rv, items(rv).get(0).equals(f.targetValue) ? 1 : 0).performClick();
        assertEquals(List.of(800L, 2000L), f.items);
        assertResult(TestType.SLICES_COUNT, false, 800, 2000);
    }
}
