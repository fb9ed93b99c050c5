package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;

import java.util.List;

import app.game2.TestFragment;
import app.ui.common.ClickableListAdapter;
import game.color.ColorGameFragment;

/** Plays CHANGE_COLOR from the app's start, the way every test is played. */
public abstract class PlayTest extends AppTest {

    /** From a first start: the test list, {@code rounds} rounds per test, CHANGE_COLOR opened. */
    protected ColorGameFragment openChangeColor(int rounds) throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", rounds).apply();
        openFromList(TestType.CHANGE_COLOR);
        assertTrue(topFragment() instanceof ColorGameFragment);
        return (ColorGameFragment) topFragment();
    }

    /**
     * Waits, task by task on the app's clock, until the colour shows (the countdown and the round's
     * random delay are over), then taps the frame {@code ms} later.
     */
    protected void tapAfterColour(long ms) {
        View colour = view("vColor");
        for (int i = 0; i < 20000 && colour.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("the colour shows", colour.getVisibility() == View.VISIBLE);
        idle(ms);
        touch(view("flFrame"));
    }

    protected TestFragment results() {
        assertTrue("results on top, not " + topFragment(), topFragment() instanceof TestFragment);
        return (TestFragment) topFragment();
    }

    /** The times the results screen lists, one row each. */
    @SuppressWarnings("unchecked")
    protected List<Long> listedTimes() {
        return ((ClickableListAdapter) ((androidx.recyclerview.widget.RecyclerView) view("rvTimes")).getAdapter()).items;
    }

    protected StateType state(TestType type) {
        return StateType.valueOf(prefs().getString(type.name(), StateType.CLOSED.name()));
    }

    protected void setState(TestType type, StateType state) {
        prefs().edit().putString(type.name(), state.name()).apply();
    }
}
