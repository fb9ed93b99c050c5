package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.TestType;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import app.billing.MathModel;
import app.game2.TestFragment;
import app.handlers.TaskRunnable;
import app.model3.NumberModel;
import app.results.ResultItem;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.ClickableListAdapter;
import app.ui.common.ItemListAdapter;

/** Plays the answer-grid tests from the list as a user does, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h640dp")
public abstract class GridTest extends AppTest {

    /** The countdown before each round with the "countdown" preference at its default (on). */
    protected static final long COUNTDOWN = 2100;

    /** First start, {@code rounds} rounds per test, then the test's row tapped. */
    protected void open(TestType type, int rounds) throws Exception {
        // Frames come only as idle() moves the clock, so the clock moves only as the test says.
        ShadowChoreographer.setPaused(true);
        firstStart();
        prefs().edit().putInt("tasks_number_large", rounds).commit();
        openFromList(type);
    }

    /** Taps tvStart and waits out the countdown: the first round is on. */
    protected void start() {
        click("tvStart");
        pass(COUNTDOWN - 400);
    }

    /**
     * Lets {@code ms} pass frame by frame (the paused choreographer draws a frame each time the
     * clock moves), so that views laid out in a round show as they would on a device.
     */
    protected static void pass(long ms) {
        for (long left = ms; left > 0; left -= 16) {
            idle(Math.min(16, left));
        }
    }

    /**
     * Opens the test with two rounds and plays them: the first answered right after 300 ms, the
     * second wrong, whose penalty message ({@code penalty}) is waited out.
     */
    protected void playRightThenWrong(TestType type, String rv, Predicate<Object> right, String penalty)
            throws Exception {
        open(type, 2);
        start();
        assertEquals("1/2", text("tvCounter"));
        answer(rv, right, 300);
        pass(COUNTDOWN - 400);
        assertEquals("2/2", text("tvCounter"));
        answer(rv, right.negate(), 200);
        assertEquals(current.getString(R.string.penalty) + penalty, message());
        afterMessage();
    }

    /** The items the answer list {@code rv} shows. */
    protected List<?> options(String rv) {
        return ((ItemListAdapter) ((RecyclerView) view(rv)).getAdapter()).items;
    }

    /** After {@code ms} of the round, taps the first row of {@code rv} whose item {@code which} accepts. */
    protected void answer(String rv, Predicate<Object> which, long ms) {
        pass(ms);
        int position = -1;
        for (int i = 0; i < options(rv).size() && position < 0; i++) {
            if (which.test(options(rv).get(i))) position = i;
        }
        assertTrue("option offered", position >= 0);
        RecyclerView.ViewHolder row = ((RecyclerView) view(rv)).findViewHolderForAdapterPosition(position);
        assertNotNull("option shown", row);
        click(row.itemView);
    }

    /** After {@code ms} of the round, taps the right (or a wrong) answer, as the screen marks it. */
    protected void answer(String rv, boolean right, long ms) {
        answer(rv, o -> isRight(o) == right, ms);
    }

    /**
     * Runs the screen's round starter (case {@code caseId} of the switch the screen schedules)
     * {@code n} times on the screen on top, checking each round.
     */
    protected void rounds(int caseId, int n, Runnable check) {
        BaseCountdownFragment<?, ?, ?> screen = (BaseCountdownFragment<?, ?, ?>) topFragment();
        for (int i = 0; i < n; i++) {
            new TaskRunnable(screen, caseId).runAction();
            check.run();
        }
    }

    /** Asserts that the options are {@code count} distinct ones. */
    protected void assertDistinct(int count, List<?> options) {
        assertEquals(options.toString(), count, new HashSet<>(options).size());
        assertEquals(count, options.size());
    }

    /** Whether an answer option is the right one, as the screen marks it. */
    protected static boolean isRight(Object option) {
        if (option instanceof MathModel) return ((MathModel) option).isRight;
        if (option instanceof NumberModel) return ((NumberModel) option).isRight;
        return ((ResultItem) option).isRight;
    }

    /** Waits out the penalty message: it goes after 2 s and the test goes on. */
    protected void afterMessage() {
        pass(2000);
    }

    /**
     * Asserts the results screen: the times listed, their mean, pass or fail against {@code limit}
     * (a pass marks the test PASSED), and the mean saved for the test.
     */
    protected void assertResult(TestType type, long limit, Long... times) {
        pass(500);
        assertTrue("results screen", topFragment() instanceof TestFragment);
        long mean = (long) Arrays.stream(times).mapToLong(Long::longValue).average().orElse(0);
        if (times.length > 1) {
            assertEquals(Arrays.asList(times), new ArrayList<>(
                    ((ClickableListAdapter) ((RecyclerView) view("rvTimes")).getAdapter()).items));
        }
        assertEquals(mean + " " + current.getString(R.string.millis), text("tvTime"));
        String verdict = mean > limit
                ? current.getString(R.string.level_failed) + " " + limit + " " + current.getString(R.string.ms)
                : current.getString(R.string.level_passed);
        assertEquals(verdict, text("tvDescription"));
        assertEquals(mean <= limit, "PASSED".equals(prefs().getString(type.name(), null)));
        assertEquals(List.of(mean), savedTimes(type));
    }
}
