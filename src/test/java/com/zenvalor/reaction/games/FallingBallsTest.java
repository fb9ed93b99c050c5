/*
 * Plays FALLING_BALLS. It picks the ball whose animator has the shortest duration as the right
 * answer, clicks it, then clicks another ball in the next round, and checks the timing, the 1000
 * ms penalty and the result.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.FallingBallView;

import org.junit.Test;

import java.util.List;

import databinding.GameBinding;
import zaldalin.game.GameFragment;

/** FALLING_BALLS: tap the ball that will land first. */
public class FallingBallsTest extends GameTest {

    @Test
    public void theFirstToLandIsTimedAndAnotherCostsASecond() throws Exception {
        GameFragment f = open(TestType.FALLING_BALLS);
        start();
        roundOn();
        idle(400);
        balls(f.binding)[fastest(f.binding)].performClick();
        assertEquals(List.of(400L), f.items);
        roundOn();
        idle(300);
        // (fastest + 1) % 3 is always another ball: index 2 wraps to 0.
        balls(f.binding)[(fastest(f.binding) + 1) % 3].performClick();
        assertEquals("Penalty +1s", message());
        idle(MESSAGE);
        // (400 + 1000) / 2 = 700 is over 480, so a fail is expected.
        assertResult(TestType.FALLING_BALLS, 480, 400L, 1000L);
    }

    static FallingBallView[] balls(GameBinding b) {
        return new FallingBallView[]{b.ball1, b.ball2, b.ball3};
    }

    /** The ball whose fall takes the least time. */
    static int fastest(GameBinding b) {
        FallingBallView[] balls = balls(b);
        int best = 0;
        for (int i = 1; i < 3; i++) {
            // The animator's duration is taken as the fall time. Ties keep the lower index, since
            // only a strictly shorter duration replaces best.
            if (balls[i].animator.getDuration() < balls[best].animator.getDuration()) best = i;
        }
        return best;
    }
}
