package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.swipe.Direction;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.game2.TestFragment;
import app.ui.common.ClickableListAdapter;

/** Plays the timing, sound and sensor tests from the app's start. */
abstract class TimingTest extends AppTest {

    /** From a first start: {@code rounds} rounds per test, the test opened from the list. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F open(TestType type, int rounds) throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", rounds).apply();
        openFromList(type);
        return (F) topFragment();
    }

    /** Runs the app's main-thread tasks one by one (on its clock) until {@code done} holds. */
    protected static void until(String what, BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20000 && !done.getAsBoolean(); i++) {
            if (looper.getNextScheduledTaskTime().isZero()) idle(1);
            else looper.runOneTask();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** A quick finger stroke of 300 px across the view, that way (the gesture a fling detector sees). */
    protected static void fling(View v, Direction direction) {
        float x = 400, y = 400;
        float dx = direction == Direction.right ? 300 : direction == Direction.left ? -300 : 0;
        float dy = direction == Direction.down ? 300 : direction == Direction.up ? -300 : 0;
        long t = SystemClock.uptimeMillis();
        MotionEvent[] events = {
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0),
                MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0)};
        for (MotionEvent e : events) {
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A finger down and up on the view, the app's clock left where it is. */
    protected static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The direction a label names (the app's words up, down, left, right). */
    protected Direction named(String label) {
        for (Direction d : Direction.values()) {
            int res = current.getResources().getIdentifier(d.name(), "string", current.getPackageName());
            if (current.getString(res).equals(label)) return d;
        }
        throw new AssertionError("no direction " + label);
    }

    /** The direction SWIPE_2 shows in slot n: its word, or its arrow (pointing right unturned). */
    protected Direction slot(int n) {
        TextView word = view("tvDirection" + n);
        if (word.getVisibility() == View.VISIBLE) return named(word.getText().toString());
        float rotation = view("ivDirection" + n).getRotation();
        return rotation == 0 ? Direction.right : rotation == 90 ? Direction.down : rotation == 180 ? Direction.left : Direction.up;
    }

    /** The results screen: asserts it is on top (once the app has opened it). */
    protected void results() {
        idle(500);
        assertTrue("results on top, not " + topFragment(), topFragment() instanceof TestFragment);
    }

    /** The times the results screen lists, one row each. */
    @SuppressWarnings("unchecked")
    protected List<Long> listedTimes() {
        return ((ClickableListAdapter) ((RecyclerView) view("rvTimes")).getAdapter()).items;
    }

    protected boolean passed() {
        return text("tvDescription").equals(current.getString(R.string.level_passed));
    }
}
