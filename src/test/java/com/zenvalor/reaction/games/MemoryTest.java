/*
 * Plays MEMORY for two rounds, the first with a mismatched pair before the rest, and checks the
 * recorded times. partnerOf finds a card's twin by image resource, and pairAll clicks each pair in
 * turn; RoundsTest shares both.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.memory.MemoryCard;
import app.memory.MemoryFragment;

/** MEMORY: eight pairs in sixteen cards; a round's time runs from the deal to the last pair. */
public class MemoryTest extends GameTest {

    @Test
    public void twoRoundsWithAMismatchAreTimedAndSaved() throws Exception {
        MemoryFragment f = open(TestType.MEMORY);
        start();
        roundOn();
        RecyclerView rv = f.binding.rvItems;
        idle(1000);
        // A second start tap is needed before cards respond; RoundsTest checks that a click before
        // it turns nothing.
        start();
        idle(100);
        List<MemoryCard> cards = f.cardAdapter.items;
        int a = 0;
        // Picks card 1 unless it is card 0's partner, else card 2, so a and b never match.
        int b = partnerOf(cards, a) == 1 ? 2 : 1;
        row(rv, a).performClick();
        row(rv, b).performClick();
        assertFalse("a mismatch turns back", cards.get(a).isMatched || cards.get(b).isMatched);
        idle(1900);
        pairAll(rv, cards);
        // 3000 is the 1000, 100 and 1900 ms idled since the deal.
        assertEquals(List.of(3000L), f.items);
        roundOn();
        start();
        idle(5000);
        pairAll(rv, f.cardAdapter.items);
        assertResult(TestType.MEMORY, 23000, 3000L, 5000L);
    }

    static int partnerOf(List<MemoryCard> cards, int i) {
        for (int j = 0; j < cards.size(); j++) {
            if (j != i && cards.get(j).imageRes == cards.get(i).imageRes) return j;
        }
        throw new AssertionError("no pair for " + i);
    }

    static void pairAll(RecyclerView rv, List<MemoryCard> cards) {
        boolean[] done = new boolean[cards.size()];
        for (int i = 0; i < cards.size(); i++) {
            // done skips the second card of a pair already clicked, so each pair is clicked once.
            if (done[i]) continue;
            int j = partnerOf(cards, i);
            done[i] = done[j] = true;
            row(rv, i).performClick();
            row(rv, j).performClick();
        }
    }
}
