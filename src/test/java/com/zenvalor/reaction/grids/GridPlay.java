package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.stream.LongStream;

import app.game2.TestFragment;

/**
 * Shared steps of the tests of the selection and grid screens: open a test from the list as a user
 * does, wait for a round, tap its cells, read the results screen.
 */
public abstract class GridPlay extends AppTest {

    /** The countdown before a round (the "countdown" preference is on by default). */
    static final long COUNTDOWN = 2100;

    /**
     * Frames run on the looper's clock: by default Robolectric runs each frame at once and moves
     * the clock on by a frame's time, which would add to the measured reaction times.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Starts the app, sets the rounds per test, unlocks the test with its rewarded ad when the
     * list shows it closed, opens it from the list and returns its screen.
     */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F open(TestType type, int rounds) throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", rounds).apply();
        for (TestModel row : rows()) {
            if (row.getType() == type && row.getStateType() == StateType.CLOSED) {
                openFromList(type);
                click("tvOpenByAdd");
            }
        }
        openFromList(type);
        idle(500);
        return (F) topFragment();
    }

    /** Clicks the view and waits out the countdown: returns as the round starts. */
    protected void clickAndCount(String name) {
        click(name);
        idle(COUNTDOWN - 400);
    }

    /**
     * Lets the app run until the condition holds (at most ms), task by task: the clock stops at
     * each task the main looper holds, so the condition is met at the moment the app meets it.
     */
    protected static void until(BooleanSupplier condition, long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (!condition.getAsBoolean() && SystemClock.uptimeMillis() < end) {
            long now = SystemClock.uptimeMillis();
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            idle(Math.min(next > now ? next - now : 1, end - now));
        }
        assertTrue("not reached in " + ms + " ms", condition.getAsBoolean());
    }

    /** The cell at that position of a grid, laid out (and scrolled to) at once if it is not yet. */
    protected static View cell(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new IllegalArgumentException("no cell " + position);
        return holder.itemView;
    }

    /** The results screen on top. */
    protected TestFragment results() {
        idle(500);
        assertTrue("results screen, not " + topFragment(), topFragment() instanceof TestFragment);
        return (TestFragment) topFragment();
    }

    /**
     * The record reached the results screen with these times; the screen shows their mean, passes
     * it when it is within the limit, else names the limit; the mean is the row saved.
     */
    protected void assertResult(TestType type, int limit, long... times) {
        assertArrayEquals(times, results().requireArguments().getLongArray("extra_time_key"));
        long mean = (long) LongStream.of(times).average().getAsDouble();
        assertEquals(mean + " " + current.getString(R.string.millis), text("tvTime"));
        String verdict = mean > limit
                ? current.getString(R.string.level_failed) + " " + limit + " " + current.getString(R.string.ms)
                : current.getString(R.string.level_passed);
        assertEquals(verdict, text("tvDescription"));
        assertEquals(Collections.singletonList(mean), savedTimes(type));
    }
}
