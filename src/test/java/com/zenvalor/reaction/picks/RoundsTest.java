package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.BallView;
import com.zenvalor.reaction.view.PieCircleView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.coroutines.PeripheralVisionFragment;
import app.numbers.NumberGameFragment;
import app.reaction.figure.FigureModel;
import app.reaction.slices.SlicesFragment;
import app.shapes.ShapeGameFragment;
import app.state.ToggleState;
import app.tasks.BallTestFragment;
import game.reaction.ReactionTestFragment;
import items.RotationItem;
import rotation.RotationFragment;

/** The rules these tests' rounds rest on: what a round shows and which taps count. */
public class RoundsTest extends PlayTest {

    /** The ball starts inside its view; a touch up to radius + 24 px from its centre hits; after a miss the step takes no more taps. */
    @Test
    public void ballHitAreaAndOneResultPerStep() throws Exception {
        BallTestFragment f = open(TestType.MOVING_BALL, 2);
        start(f);
        BallView ball = view("ballView");
        assertTrue(ball.positionX >= ball.radius && ball.positionX <= ball.getWidth() - ball.radius);
        assertTrue(ball.positionY >= ball.radius && ball.positionY <= ball.getHeight() - ball.radius);
        after(f, 200);
        touchAt(ball, ball.positionX + ball.radius + 23, ball.positionY - ball.radius - 23);
        assertEquals(List.of(200L), f.items);
        awaitRound(f);
        touchAt(ball, ball.positionX + ball.radius + 25, ball.positionY);
        touchAt(ball, ball.positionX, ball.positionY);
        assertEquals(List.of(200L, 1000L), f.items);
        assertResult(TestType.MOVING_BALL, false, 200, 1000);
    }

    /** Two different numbers of 1..99; a press before they show counts nothing. */
    @Test
    public void peripheralNumbersDifferAndEarlyPressesDontCount() throws Exception {
        PeripheralVisionFragment f = open(TestType.PERIPHERAL_VISION, 2);
        start(f);
        TextView left = view("tvLeft");
        touchAt(left, 5, 5);
        touchAt(view("tvRight"), 5, 5);
        PeripheralVisionTest.awaitNumbers(f);
        assertTrue(f.items.isEmpty());
        int l = Integer.parseInt(text(left));
        int r = Integer.parseInt(text(view("tvRight")));
        assertNotEquals(l, r);
        assertTrue(l >= 1 && l <= 99 && r >= 1 && r <= 99);
        PeripheralVisionTest.awaitCleared(left);
    }

    /** SAME_SHAPES: the grid holds the nine figures once each, the target among them and shown above. */
    @Test
    public void sameShapesGridHoldsEveryFigureOnce() throws Exception {
        ShapeGameFragment f = open(TestType.SAME_SHAPES, 2);
        start(f);
        Set<Integer> ids = new HashSet<>();
        for (Object o : items(view("rvItems"))) ids.add(((FigureModel) o).figureId);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9), ids);
        assertTrue(f.targetIndex >= 1 && f.targetIndex <= 9);
        assertEquals(View.VISIBLE, view("ivFigure").getVisibility());
    }

    /** NEW_IMAGE: nine shapes without the target; start swaps one of them for the target. */
    @Test
    public void newImageSwapsOneShapeForTheTarget() throws Exception {
        ReactionTestFragment f = open(TestType.NEW_IMAGE, 2);
        RecyclerView rv = view("rvItems");
        List<Integer> before = NewImageTest.ids(rv);
        assertEquals(9, new HashSet<>(before).size());
        assertFalse(before.contains(f.targetShape.id));
        start(f);
        List<Integer> after = new ArrayList<>(NewImageTest.ids(rv));
        assertEquals(9, new HashSet<>(after).size());
        assertTrue(after.remove((Integer) f.targetShape.id));
        assertTrue(before.containsAll(after));
    }

    /** NUMBERS_ORDER: the strip holds 1..6 once each. */
    @Test
    public void numbersOrderStripHoldsOneToSix() throws Exception {
        open(TestType.NUMBERS_ORDER, 2);
        start((app.ui.numbers.NumbersFragment) topFragment());
        Set<Integer> numbers = new HashSet<>();
        for (Object o : items(view("rvStartNumbers"))) numbers.add(((ToggleState) o).position);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), numbers);
    }

    /** NUMBER_SELECTION: tiles read 1..6 and the target is one of them, after every hit too; tiles flip while the round runs. */
    @Test
    public void numberSelectionRelabelsTilesOnEveryHit() throws Exception {
        NumberGameFragment f = open(TestType.NUMBER_SELECTION, 2);
        start(f);
        for (int hit = 1; hit <= 3; hit++) {
            Set<String> labels = new HashSet<>();
            TextView target = null;
            for (int i = 1; i <= 6; i++) {
                TextView t = view("tvNumber" + i);
                labels.add(text(t));
                if (text(t).equals(text(view("tvNumberToChoose")))) target = t;
            }
            assertEquals(Set.of("1", "2", "3", "4", "5", "6"), labels);
            after(f, 700L * hit);
            touchAt(target, 5, 5);
            assertEquals(hit, f.correctCount);
        }
        Set<Boolean> states = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            idle(100);
            states.add(((app.numbers.NumberTile) f.numberViews.get(0)).selected);
        }
        assertEquals(Set.of(true, false), states);
    }

    /**
     * MOVING_NUMBERS: two numbers of 10..19, the sum is the target; they move apart by the field's
     * offset and vanish; a first digit alone waits.
     */
    @Test
    public void movingNumbersSumOfTwoAndFirstDigitWaits() throws Exception {
        ui.numberpad.NumberGameFragment f = open(TestType.MOVING_NUMBERS, 2);
        start(f);
        int a = Integer.parseInt(text(view("tvNumber1")));
        int b = Integer.parseInt(text(view("tvNumber2")));
        assertTrue(a >= 10 && a <= 19 && b >= 10 && b <= 19);
        assertEquals(a + b, f.targetNumber);
        after(f, 300);
        touchAt(view(MovingNumbersTest.KEYS[f.targetNumber / 10]), 5, 5);
        idle(2500);
        assertTrue(f.animationOffset > 0);
        assertEquals(f.animationOffset, view("tvNumber1").getTranslationX(), 0.5f);
        assertEquals(-f.animationOffset, view("tvNumber2").getTranslationX(), 0.5f);
        assertEquals(View.INVISIBLE, view("tvNumber1").getVisibility());
        assertEquals(View.INVISIBLE, view("tvNumber2").getVisibility());
        assertTrue(f.items.isEmpty());
        assertEquals(String.valueOf(f.targetNumber / 10), f.inputBuffer);
    }

    /** ROTATION: 25 cells, three to find; cells taken while the grid turns are not turned up and count nothing. */
    @Test
    public void rotationTakesNoTapsWhileTurning() throws Exception {
        RotationFragment f = open(TestType.ROTATION, 2);
        click("tvStart");
        RecyclerView rv = view("rvRotation");
        List<?> cells = items(rv);
        assertEquals(25, cells.size());
        assertEquals(3, cells.stream().filter(c -> ((RotationItem) c).correct).count());
        click("tvRotate");
        for (int i = 0; i < cells.size(); i++) row(rv, i).performClick();
        assertTrue(cells.stream().allMatch(c -> ((RotationItem) c).flipped));
        assertTrue(f.items.isEmpty());
    }

    /** SLICES_COUNT: 9..15 slices drawn, three different counts offered around it (within 2), each round. */
    @Test
    public void slicesCountsOfferedAroundThePie() throws Exception {
        SlicesFragment f = open(TestType.SLICES_COUNT, 3);
        start(f);
        RecyclerView rv = view("rvNumbers");
        for (int round = 1; round <= 3; round++) {
            List<?> options = items(rv);
            assertEquals(3, new HashSet<>(options).size());
            assertTrue(options.contains(f.targetValue));
            for (Object o : options) assertTrue(Math.abs((Integer) o - f.targetValue) <= 2);
            assertTrue(f.targetValue >= 9 && f.targetValue <= 15);
            assertEquals(f.targetValue, ((PieCircleView) view("pieCircle")).slices);
            after(f, 100);
            row(rv, options.indexOf(f.targetValue)).performClick();
            if (round < 3) awaitRound(f);
        }
        assertResult(TestType.SLICES_COUNT, true, 100, 100, 100);
    }
}
