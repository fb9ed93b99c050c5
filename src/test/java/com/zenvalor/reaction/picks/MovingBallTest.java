/*
 * Plays a two-round MOVING_BALL run: a hit on the ball after 250 ms is stored as 250, then a tap
 * beside it is stored as 1000. The ball speeds up between rounds, and the miss makes the run fail.
 */
package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.BallView;

import org.junit.Test;

import java.util.List;

import app.tasks.BallTestFragment;

/** MOVING_BALL: tap the moving ball; a tap beside it costs 1 s. */
public class MovingBallTest extends PlayTest {

    @Test
    public void hitThenMissFails() throws Exception {
        BallTestFragment f = open(TestType.MOVING_BALL, 2);
        start(f);
        BallView ball = view("ballView");
        assertEquals(View.VISIBLE, ball.getVisibility());
        // The speed goes from 1 in round one to 2 in round two.
        assertEquals(1, ball.speed);
        after(f, 250);
        touchAt(ball, ball.positionX, ball.positionY);
        assertEquals(List.of(250L), f.items);
        assertEquals("2/2", text(view("tvCounter")));
        awaitRound(f);
        assertEquals(2, ball.speed);
        // Moving 30 past the radius on both axes puts the touch outside the ball.
        touchAt(ball, ball.positionX + ball.radius + 30, ball.positionY + ball.radius + 30);
        assertEquals(List.of(250L, 1000L), f.items);
        assertResult(TestType.MOVING_BALL, false, 250, 1000);
    }
}
