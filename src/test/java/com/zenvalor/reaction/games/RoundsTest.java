/*
 * Checks, screen by screen, what one round deals and that a round takes a single answer. Each test
 * opens a game, reaches its first round with start and roundOn, and inspects the fragment's fields
 * or binding. It then answers once, right or wrong, taps again, and expects items to hold one
 * time. The layout and tapping helpers come from each game's own test class. This class therefore
 * depends on their shapes, such as five rows for LONGEST_LINE and three falling balls.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.CellIconType;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment.ComboType;
import com.zenvalor.reaction.ui.exercises.combo.ComboItem;
import com.zenvalor.reaction.view.BallsView;
import com.zenvalor.reaction.view.FallingBallView;

import org.junit.Test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.balls.BallsFragment;
import app.binding.GridGameBinding;
import app.memory.MemoryCard;
import app.memory.MemoryFragment;
import app.menu.IconItem;
import app.mirroring.MirroringFragment;
import app.motion.EqualPatternFragment;
import app.reaction.game4.DirectionGameFragment;
import game.form.FormGameFragment;
import gameplay.screen.GridGameFragment;

/** What each screen deals in a round, and that a round takes one answer. */
public class RoundsTest extends GameTest {

    @Test
    public void lotBallsPlacesTenBallsInsideTheViewFasterEachRound() throws Exception {
        BallsFragment f = open(TestType.LOT_BALLS);
        start();
        roundOn();
        BallsView v = f.binding.ballView;
        assertBallsInside(v);
        // Speed starts at 1, and the test expects 2 in the second round.
        assertEquals(1, v.speed);
        LotBallsTest.tapAll(v);
        // Once every ball is tapped, the view is hidden until the next round.
        assertEquals(View.INVISIBLE, v.getVisibility());
        roundOn();
        assertBallsInside(v);
        assertEquals(2, v.speed);
    }

    private static void assertBallsInside(BallsView v) {
        assertEquals(View.VISIBLE, v.getVisibility());
        float r = v.ball1Radius;
        for (float[] b : LotBallsTest.balls(v)) {
            // Each centre must lie at least one radius inside every edge, using ball1's radius for
            // all ten.
            assertTrue(b[0] >= r && b[0] < v.getWidth() - r && b[1] >= r && b[1] < v.getHeight() - r);
        }
        assertTrue(v.ball1Active && v.ball2Active && v.ball3Active && v.ball4Active && v.ball5Active
                && v.ball6Active && v.ball7Active && v.ball8Active && v.ball9Active && v.ball10Active);
    }

    @Test
    public void memoryDealsEightPairsThatStayTurnedOnceFound() throws Exception {
        MemoryFragment f = open(TestType.MEMORY);
        start();
        roundOn();
        List<MemoryCard> cards = f.cardAdapter.items;
        Map<Integer, Integer> images = new HashMap<>();
        for (MemoryCard c : cards) {
            // Counts cards per image resource; eight keys each seen twice means eight pairs in
            // sixteen cards.
            images.merge(c.imageRes, 1, Integer::sum);
            assertFalse(c.isFaceUp || c.isMatched);
        }
        assertEquals(8, images.size());
        assertTrue(images.values().stream().allMatch(n -> n == 2));
        RecyclerView rv = f.binding.rvItems;
        idle(100);
        // A click before the second start tap must not match card 0.
        row(rv, 0).performClick();
        assertFalse("no card turns before the start tap covers them", cards.get(0).isMatched);
        start();
        idle(100);
        assertTrue(cards.stream().allMatch(c -> c.isFaceUp));
        int pair = MemoryTest.partnerOf(cards, 0);
        row(rv, 0).performClick();
        row(rv, pair).performClick();
        // Clicking an already matched card again must leave it matched.
        row(rv, 0).performClick();
        int other = pair == 1 ? 2 : 1;
        int otherPair = MemoryTest.partnerOf(cards, other);
        int third = 3;
        while (third == pair || third == otherPair) third++;
        row(rv, other).performClick();
        row(rv, third).performClick();
        assertTrue("a found pair stays turned", cards.get(0).isMatched && cards.get(pair).isMatched);
        assertFalse(cards.get(other).isMatched);
    }

    @Test
    public void longestLineShowsOneGroupWithOneLongestRowAndTakesOneTap() throws Exception {
        GridGameFragment f = open(TestType.LONGEST_LINE);
        start();
        roundOn();
        GridGameBinding b = f.binding;
        // Exactly one of the two groups is visible.
        assertNotEquals(b.llHorizontal.getVisibility() == View.VISIBLE, b.llVertical.getVisibility() == View.VISIBLE);
        LinearLayout[] rows = LongestLineTest.rows(b);
        View[][] spaces = b.llHorizontal.getVisibility() == View.VISIBLE
                ? new View[][]{{b.vh11, b.vh1}, {b.vh22, b.vh2}, {b.vh33, b.vh3}, {b.vh44, b.vh4}, {b.vh55, b.vh5}}
                : new View[][]{{b.vv11, b.vv1}, {b.vv22, b.vv2}, {b.vv33, b.vv3}, {b.vv44, b.vv4}, {b.vv55, b.vv5}};
        int longest = LongestLineTest.longest(b);
        for (int i = 0; i < 5; i++) {
            float gap = LongestLineTest.weight(spaces[i][0]);
            // Each row's gap and line weights sum to 1 within 1e-5, and every other gap is
            // strictly wider than the longest row's, so the longest is unique.
            assertEquals(1f, gap + LongestLineTest.weight(spaces[i][1]), 1e-5);
            if (i != longest) assertTrue(gap > LongestLineTest.weight(spaces[longest][0]));
        }
        idle(300);
        tap(rows[longest]);
        // The second tap on the same row must not add a time.
        tap(rows[longest]);
        assertEquals(List.of(300L), f.items);
        // After the answer no row stays clickable.
        for (LinearLayout row : rows) assertFalse(row.isClickable());
    }

    @Test
    public void fastClickLightsOneSquareOnlyAfterTheLongPress() throws Exception {
        app.reaction.game.GameFragment f = open(TestType.FAST_CLICK);
        start();
        roundOn();
        ImageView[] squares = FastClickTest.squares(f.binding);
        tap(squares[0]);
        // A tap before the long press on ivMain records nothing.
        assertTrue("no square counts before the long press", f.items.isEmpty());
        idle(600);
        f.binding.ivMain.performLongClick();
        int lit = FastClickTest.lit(f);
        idle(100);
        tap(squares[lit]);
        // (lit + 1) % 4 is always another of the four squares; lit 3 gives 0.
        tap(squares[(lit + 1) % 4]);
        assertEquals(List.of(100L), f.items);
        assertEquals(View.INVISIBLE, f.binding.flSquares.getVisibility());
        // After the answer the squares are hidden and each loses its drawable.
        for (ImageView square : squares) assertEquals(null, square.getDrawable());
    }

    @Test
    public void detectDirectionShowsSixteenArrowsAndJudgesOneTap() throws Exception {
        DirectionGameFragment f = open(TestType.DETECT_DIRECTION);
        start();
        roundOn();
        CellIconType right = DetectDirectionTest.mostFrequent(f);
        long most = f.adapter.items.stream()
                .filter(m -> ((com.zenvalor.reaction.models.DirectionModel) m).getType() == right).count();
        assertTrue("four arrows at least point the main way", most >= 4);
        assertEquals(16, f.binding.rvItems.getAdapter().getItemCount());
        // Taps a wrong direction's frame, LEFT unless the main one is LEFT. The recorded 3000
        // shows it was taken as the answer, and the right tap after it adds nothing.
        tap(DetectDirectionTest.frame(f.binding, right == CellIconType.LEFT ? CellIconType.RIGHT : CellIconType.LEFT));
        tap(DetectDirectionTest.frame(f.binding, right));
        assertEquals(List.of(3000L), f.items);
    }

    @Test
    public void formDetectionOffersTheNineFiguresWithTheShownOneAndJudgesOneTap() throws Exception {
        FormGameFragment f = open(TestType.FORM_DETECTION);
        start();
        roundOn();
        Set<Integer> indexes = new HashSet<>();
        for (Object o : f.figureAdapter.items) indexes.add(((IconItem) o).index);
        // The nine figures carry indexes 1 to 9, each once.
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9), indexes);
        idle(200);
        // After idle(200) all nine figures must be laid out as rows, and those 200 ms are the
        // recorded time.
        assertEquals(9, f.binding.rvFigure.getChildCount());
        int same = FormDetectionTest.indexOf(f, true);
        row(f.binding.rvFigure, same).performClick();
        row(f.binding.rvFigure, FormDetectionTest.indexOf(f, false)).performClick();
        assertEquals(List.of(200L), f.items);
    }

    @Test
    public void comboShowsThreeOrFourShapesAndAMistakeEndsTheTapping() throws Exception {
        ComboFragment f = open(TestType.COMBO);
        start();
        roundOn();
        int shapes = f.items2.size();
        assertTrue(shapes == 3 || shapes == 4);
        assertEquals(shapes, f.binding.rvCombo.getAdapter().getItemCount());
        ComboType first = ((ComboItem) f.items2.get(0)).image;
        // The first tap is a shape other than the first in items2, so it is a mistake; the right
        // sequence tapped after it adds nothing to the 3000 recorded.
        ComboTest.shape(f.binding, first == ComboType.SQUARE ? ComboType.TRIANGLE : ComboType.SQUARE).performClick();
        idle(300);
        for (Object item : f.items2) {
            ComboTest.shape(f.binding, ((ComboItem) item).image).performClick();
            idle(300);
        }
        assertEquals(List.of(3000L), f.items);
    }

    @Test
    public void equalPatternOffersFourListsOneEqualToTheTargetAndJudgesOneTap() throws Exception {
        EqualPatternFragment f = open(TestType.EQUAL_PATTERN);
        start();
        roundOn();
        assertEquals(4, f.answerAdapter.items.size());
        RecyclerView equal = EqualPatternTest.list(f, true);
        RecyclerView[] lists = {f.binding.rvPattern1, f.binding.rvPattern2, f.binding.rvPattern3, f.binding.rvPattern4};
        for (RecyclerView list : lists) {
            // Each of the four pattern lists holds four items.
            assertEquals(4, ((app.ui.common.ItemListAdapter) list.getAdapter()).items.size());
        }
        idle(500);
        tap(equal);
        // The equal list is tapped first; the tap on an unequal list after it is ignored.
        tap(EqualPatternTest.list(f, false));
        assertEquals(List.of(500L), f.items);
    }

    @Test
    public void fallingBallsFallFromTwoToFiveSecondsAndTakeOneTap() throws Exception {
        zaldalin.game.GameFragment f = open(TestType.FALLING_BALLS);
        start();
        roundOn();
        for (FallingBallView ball : FallingBallsTest.balls(f.binding)) {
            assertTrue(ball.animator.isStarted());
            // Every animator must be running, with a duration from 2000 up to but not including
            // 5000 ms.
            assertTrue(ball.animator.getDuration() >= 2000 && ball.animator.getDuration() < 5000);
        }
        idle(1000);
        FallingBallView fastest = FallingBallsTest.balls(f.binding)[FallingBallsTest.fastest(f.binding)];
        for (FallingBallView ball : FallingBallsTest.balls(f.binding)) {
            // Setting each animator to 1500 ms makes fallProgress 1500 over its duration, 0.5 for
            // 3000 ms, so the shortest duration has fallen farthest.
            ball.animator.setCurrentPlayTime(1500);
            assertEquals(1500f / ball.animator.getDuration(), ball.fallProgress, 1e-4f);
        }
        for (FallingBallView ball : FallingBallsTest.balls(f.binding)) {
            assertTrue("the first to land is the lowest", ball.fallProgress <= fastest.fallProgress);
        }
        fastest.performClick();
        // (fastest + 1) % 3 picks another of the three balls, whose tap must add nothing to the
        // 1000 ms.
        FallingBallsTest.balls(f.binding)[(FallingBallsTest.fastest(f.binding) + 1) % 3].performClick();
        assertEquals(List.of(1000L), f.items);
    }

    @Test
    public void mirroringShowsNineSymbolsOfThePoolWithTheTargetAndJudgesOneTap() throws Exception {
        MirroringFragment f = open(TestType.MIRRORING);
        start();
        roundOn();
        List<?> shown = f.adapter.items;
        // Nine distinct symbols drawn from the pool of 22, the shown one among them.
        assertEquals(9, new HashSet<>(shown).size());
        assertTrue(f.symbols.containsAll(shown));
        assertEquals(22, f.symbols.size());
        assertTrue(shown.contains(f.binding.ivItem.getText().toString()));
        // A scaleX of -1 draws ivItem mirrored.
        assertEquals(-1f, f.binding.ivItem.getScaleX(), 0f);
        idle(200);
        MirroringTest.cell(f, false).performClick();
        MirroringTest.cell(f, true).performClick();
        // A wrong first tap records 1500, and the right tap after it adds nothing.
        assertEquals(List.of(1500L), f.items);
    }
}
