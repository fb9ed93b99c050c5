package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.results.ResultItem;

/** DOTS_COUNT and DOTS_COUNT_2: count the dots, pick the count among four answers. */
public class DotsTest extends GridTest {

    @Test
    public void dotsCount() throws Exception {
        playRightThenWrong(TestType.DOTS_COUNT, "rvItems", GridTest::isRight, " +2s");
        assertResult(TestType.DOTS_COUNT, 1400, 300L, 2000L);
    }

    @Test
    public void dotsCount2() throws Exception {
        playRightThenWrong(TestType.DOTS_COUNT_2, "rvItems", GridTest::isRight, " +3s");
        assertResult(TestType.DOTS_COUNT_2, 2100, 300L, 3000L);
    }

    /** How many images of {@code drawable} the view shows, nested views included. */
    private static int count(View v, int drawable) {
        if (v instanceof ImageView) {
            Drawable d = ((ImageView) v).getDrawable();
            return d != null && shadowOf(d).getCreatedFromResId() == drawable ? 1 : 0;
        }
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), drawable);
        }
        return n;
    }

    /** The options of this round: four distinct counts, the one marked right being {@code count}. */
    @SuppressWarnings("unchecked")
    private void assertOptions(int count) {
        List<ResultItem> options = (List<ResultItem>) options("rvItems");
        assertDistinct(4, options.stream().map(o -> o.text).collect(Collectors.toList()));
        assertEquals(List.of(String.valueOf(count)), options.stream().filter(o -> o.isRight)
                .map(o -> o.text).collect(Collectors.toList()));
    }

    /**
     * Plays {@code rounds} rounds answered right after {@code ms}, checking each; returns how many
     * squares the rounds drew among the dots.
     */
    private int playRight(int rounds, long ms) {
        start();
        int squares = 0;
        for (int round = 1; round <= rounds; round++) {
            pass(32);
            int circles = count(view("flDotField"), R.drawable.ic_circle);
            assertTrue("circles " + circles, circles >= 4 && circles <= 9);
            assertOptions(circles);
            squares += count(view("flDotField"), R.drawable.ic_square);
            answer("rvItems", true, ms - 32);
            if (round < rounds) pass(COUNTDOWN - 400);
        }
        return squares;
    }

    /** B8: 4-9 circles, squares among them with the complication (on by default), limit 1400. */
    @Test
    public void dotsCountOffersTheCircleCountWithSquaresAmongThem() throws Exception {
        open(TestType.DOTS_COUNT, 6);
        assertTrue(((CheckBox) view("cbHardness")).isChecked());
        assertTrue(playRight(6, 1300) > 0);
        assertResult(TestType.DOTS_COUNT, 1400, 1300L, 1300L, 1300L, 1300L, 1300L, 1300L);
    }

    /** The complication row: off is kept in dots_complication, draws no squares, limit 1200. */
    @Test
    public void dotsComplicationOffIsKeptDrawsNoSquaresAndLowersTheLimit() throws Exception {
        open(TestType.DOTS_COUNT, 2);
        click("llComplication");
        assertFalse(((CheckBox) view("cbHardness")).isChecked());
        assertFalse(prefs().getBoolean("dots_complication", true));
        assertEquals(0, playRight(2, 1300));
        assertResult(TestType.DOTS_COUNT, 1200, 1300L, 1300L);

        click("tvNext");
        openFromList(TestType.DOTS_COUNT);
        assertFalse(((CheckBox) view("cbHardness")).isChecked());
        click("llComplication");
        assertTrue(prefs().getBoolean("dots_complication", false));
    }

    /** B9: five rows of 1-5 dots; the right option is their sum, among four distinct ones. */
    @Test
    public void dotsCount2OffersTheSumOfTheRows() throws Exception {
        open(TestType.DOTS_COUNT_2, 8);
        start();
        for (int round = 1; round <= 8; round++) {
            int total = 0;
            for (int row = 1; row <= 5; row++) {
                int dots = count(view("ll" + row), R.drawable.ic_dot);
                assertTrue("row " + dots, dots >= 1 && dots <= 5);
                total += dots;
            }
            assertOptions(total);
            answer("rvItems", true, 300);
            if (round < 8) pass(COUNTDOWN - 400);
        }
        assertResult(TestType.DOTS_COUNT_2, 2100, 300L, 300L, 300L, 300L, 300L, 300L, 300L, 300L);
    }
}
