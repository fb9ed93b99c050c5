/*
 * Plays LOT_BALLS for two rounds: a tap on empty space must leave the balls in play, then every
 * ball is tapped to end the round. tapAll and balls, also used by RoundsTest, read the ten ball
 * centres from the view's fields, and freeSpot scans the view for a point clear of them.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.BallsView;

import org.junit.Test;

import java.util.List;

import app.balls.BallsFragment;

/** LOT_BALLS: ten bouncing balls; a round's time runs until the last one is tapped away. */
public class LotBallsTest extends GameTest {

    @Test
    public void twoRoundsWithAMissAreTimedAndSaved() throws Exception {
        BallsFragment f = open(TestType.LOT_BALLS);
        start();
        roundOn();
        BallsView v = f.binding.ballView;
        idle(300);
        float[] free = freeSpot(v);
        tapAt(v, free[0], free[1]);
        assertTrue("a miss takes no ball", v.ball1Active && v.ball10Active);
        tapAll(v);
        // The first round records the 300 ms idled; the missed tap adds nothing.
        assertEquals(List.of(300L), f.items);
        assertEquals("2/2", text("tvCounter"));
        roundOn();
        idle(700);
        tapAll(v);
        assertResult(TestType.LOT_BALLS, 4300, 300L, 700L);
    }

    static void tapAll(BallsView v) {
        // The centres are read once, before any tap.
        float[][] balls = balls(v);
        for (float[] b : balls) tapAt(v, b[0], b[1]);
    }

    static float[][] balls(BallsView v) {
        return new float[][]{{v.ball1X, v.ball1Y}, {v.ball2X, v.ball2Y}, {v.ball3X, v.ball3Y},
                {v.ball4X, v.ball4Y}, {v.ball5X, v.ball5Y}, {v.ball6X, v.ball6Y}, {v.ball7X, v.ball7Y},
                {v.ball8X, v.ball8Y}, {v.ball9X, v.ball9Y}, {v.ball10X, v.ball10Y}};
    }

    /** A point of the view farther than two radii from every ball. */
    static float[] freeSpot(BallsView v) {
        // Uses ball1's radius for every ball; a point more than two radii from each centre counts
        // as a miss.
        float reach = 2 * v.ball1Radius;
        // Scans in 4-pixel steps, column by column, and returns the first clear point; with none
        // the test fails.
        for (int x = 0; x < v.getWidth(); x += 4) {
            for (int y = 0; y < v.getHeight(); y += 4) {
                boolean clear = true;
                for (float[] b : balls(v)) {
                    clear &= Math.hypot(b[0] - x, b[1] - y) > reach;
                }
                if (clear) return new float[]{x, y};
            }
        }
        throw new AssertionError("no free spot");
    }
}
