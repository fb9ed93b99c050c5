package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.TestType;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystem;

import java.util.List;

import app.game2.TestFragment;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.ItemListAdapter;

/** Shared steps of these test plays: open a test from the list, wait out countdowns, read the results. */
@Config(qualifiers = "w411dp-h891dp")
abstract class PlayTest extends AppTest {

    /**
     * Frames (animations, redraws) follow the clock as on a device: with Robolectric's default
     * each frame runs at once and moves the clock on by a frame, so an animation started by a
     * round would jump the clock to its end before the player could tap.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** First start, the round count set as the settings screen sets it, then the list row of the test. */
    @SuppressWarnings("unchecked")
    <F extends Fragment> F open(TestType type, int rounds) throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", rounds).commit();
        openFromList(type);
        return (F) topFragment();
    }

    /** Taps start and waits out the countdown: the first round has just started. */
    void start(BaseCountdownFragment<?, ?, ?> f) {
        click("tvStart");
        awaitRound(f);
    }

    /** Waits until the countdown dialog closes, the moment the round starter runs. */
    static void awaitRound(BaseCountdownFragment<?, ?, ?> f) {
        // A closed dialog of an earlier round: wait for the next one to show and close.
        Object earlier = f.dialog != null && !f.dialog.isShowing() ? f.dialog : null;
        for (int ms = 0; f.dialog == null || f.dialog == earlier || f.dialog.isShowing(); ms++) {
            if (ms > 5000) throw new AssertionError("no round started");
            idle(1);
        }
    }

    /** Robolectric's clock, as app code reads it through System.currentTimeMillis(). */
    static long now() {
        return ShadowSystem.currentTimeMillis();
    }

    /** Idles until {@code ms} have passed since the fragment's startTime (the round's signal). */
    static void after(BaseCountdownFragment<?, ?, ?> f, long ms) {
        long wait = f.startTime + ms - now();
        if (wait < 0) throw new AssertionError("already " + (now() - f.startTime) + " ms after the start");
        idle(wait);
    }

    /** The row view of the adapter position in a list (laid out by a frame since its items were set). */
    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** The items of a list's adapter (every list of these screens is an ItemListAdapter). */
    static List<?> items(RecyclerView rv) {
        return ((ItemListAdapter) rv.getAdapter()).items;
    }

    /** The cell of a grid or list whose text view (or itself) reads {@code label}. */
    static View cell(RecyclerView rv, String label) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (label.equals(allText(child))) return child;
        }
        throw new AssertionError("no cell " + label + " in " + rv.getChildCount());
    }

    static String allText(View v) {
        if (v instanceof TextView) return text(v);
        if (v instanceof ViewGroup) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
            return sb.toString();
        }
        return "";
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * The results screen is on top: it shows the mean of {@code times}, says passed or failed, and
     * the mean is the row saved for the test.
     */
    void assertResult(TestType type, boolean passed, long... times) {
        Fragment top = topFragment();
        // The results screen follows the last answer (or the penalty message, 2 s) within 3 s.
        for (int i = 0; i < 30 && !(top instanceof TestFragment); i++) {
            idle(100);
            top = topFragment();
        }
        assertTrue("results screen, not " + top, top instanceof TestFragment);
        long sum = 0;
        for (long t : times) sum += t;
        long mean = sum / times.length;
        assertEquals(mean + " milliseconds", text(view("tvTime")));
        String verdict = text(view("tvDescription"));
        assertEquals(verdict, passed, verdict.startsWith("Level passed"));
        assertEquals(List.of(mean), savedTimes(type));
        assertEquals(passed, prefs().getBoolean("last_level_result", !passed));
    }
}
