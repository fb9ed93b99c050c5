package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.List;

import app.game2.TestFragment;

/**
 * Shared steps of the game tests: a player who has the test unlocked and two rounds set opens it
 * from the list and plays. Times are on Robolectric's clock, which frames don't move: they are
 * drawn as the clock passes them, so a tap {@code idle(300)} after a round began records 300.
 * (In this mode Robolectric's value animators stand still: falling balls and orbits don't move.)
 */
public abstract class GameTest extends AppTest {
    /** The penalty message closes itself after 2 s; the next round is scheduled then. */
    protected static final long MESSAGE = 2000;

    @Before
    public void drawFramesOnTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the app with the test unlocked and two rounds set, then opens it from the list. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F open(TestType type) throws Exception {
        prefs().edit().putInt("tasks_number_large", 2).putString(type.name(), "OPENED").apply();
        firstStart();
        openFromList(type);
        return (F) topFragment();
    }

    /** Taps "start" (without waiting). */
    protected void start() {
        view("tvStart").performClick();
    }

    /** Waits until the next round's countdown dialog has been shown and has closed: the round is on. */
    protected static void roundOn() {
        for (int i = 0; i < 6000 && AppDriver.dialog() == null; i++) idle(1);
        assertTrue("countdown shown", AppDriver.dialog() != null);
        for (int i = 0; i < 6000 && AppDriver.dialog() != null; i++) idle(1);
        assertTrue("countdown closed", AppDriver.dialog() == null);
    }

    /** A finger down and up at (x, y) of the view; what the touch posts runs at once. */
    protected static void tapAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the view's centre. */
    protected static void tap(View v) {
        tapAt(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** The row view at that position of a list on screen. */
    protected static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " in " + rv);
        return holder.itemView;
    }

    /** The text of the message bar on screen (the penalty message). */
    protected String message() {
        shadowOf(Looper.getMainLooper()).idle();
        Snackbar bar = ((MainActivity) current).snackbar;
        if (bar == null || !bar.isShownOrQueued()) return null;
        TextView text = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    /**
     * The results screen shows the mean of the times and pass or fail against the limit (a pass
     * marks the test passed), and the mean is saved for the test.
     */
    protected void assertResult(TestType type, long limit, Long... times) {
        idle(100);
        Fragment f = topFragment();
        assertTrue("results screen, not " + f, f instanceof TestFragment);
        long mean = (long) Arrays.stream(times).mapToLong(Long::longValue).average().orElse(0);
        assertEquals(mean + " " + current.getString(R.string.millis), text("tvTime"));
        String verdict = mean > limit
                ? current.getString(R.string.level_failed) + " " + limit + " " + current.getString(R.string.ms)
                : current.getString(R.string.level_passed);
        assertEquals(verdict, text("tvDescription"));
        assertEquals(mean > limit ? "OPENED" : "PASSED", prefs().getString(type.name(), null));
        assertEquals(List.of(mean), savedTimes(type));
    }
}
