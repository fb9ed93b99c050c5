/*
 * Plays two rounds of rock-paper-scissors through the shared PlayTest steps: a winning hand tapped
 * 500 ms after the round's start records 500, a losing hand in the next round records the 1200 ms
 * penalty, and the results screen shows the failed mean. hand maps the shown item to the winning
 * or losing button id.
 */
package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperScissorsFragment;
import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperScissorsFragment.GameItem;

import org.junit.Test;

import java.util.List;

/** ROCK_PAPER_SCISSORS: tap the hand that beats the one shown; a wrong hand costs 1.2 s. */
public class RockPaperScissorsTest extends PlayTest {

    @Test
    public void winningHandThenLosingHandFails() throws Exception {
        RockPaperScissorsFragment f = open(TestType.ROCK_PAPER_SCISSORS, 2);
        start(f);
        // The tap must land exactly 500 ms after startTime, or the recorded time would not equal
        // 500.
        after(f, 500);
        touchAt(hand(f.currentItem, true), 5, 5);
        assertEquals(List.of(500L), f.items);
        // The counter already reads 2/2 right after the first answer, before the next countdown
        // closes.
        assertEquals("2/2", text(view("tvCounter")));
        awaitRound(f);
        // No wait here: a losing hand records the fixed 1200 penalty, whatever its timing.
        touchAt(hand(f.currentItem, false), 5, 5);
        assertEquals(List.of(500L, 1200L), f.items);
        // Mean (500 + 1200) / 2 = 850 is expected on the results screen.
        assertResult(TestType.ROCK_PAPER_SCISSORS, false, 500, 1200);
    }

    /** Paper beats rock, rock beats scissors, scissors beat paper. */
    View hand(GameItem shown, boolean winning) {
        // For example, shown SCISSORS gives winner ivRock and loser ivPaper; PAPER falls through
        // to ivScissors and ivRock.
        String winner = shown == GameItem.ROCK ? "ivPaper" : shown == GameItem.SCISSORS ? "ivRock" : "ivScissors";
        String loser = shown == GameItem.ROCK ? "ivScissors" : shown == GameItem.SCISSORS ? "ivPaper" : "ivRock";
        return view(winning ? winner : loser);
    }
}
