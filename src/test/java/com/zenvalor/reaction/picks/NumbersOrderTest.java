package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvalor.reaction.models.TestType;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import app.state.ToggleState;
import app.ui.numbers.NumbersFragment;

/** NUMBERS_ORDER: tap the six numbers in the order the strip shows; a number out of turn is ignored. */
public class NumbersOrderTest extends PlayTest {

    @Test
    public void twoRoundsInOrderPass() throws Exception {
        NumbersFragment f = open(TestType.NUMBERS_ORDER, 2);
        start(f);
        stripShowsAllSix();
        playRound(f, true);
        assertEquals(List.of(1200L), f.items);
        assertEquals("2/2", text(view("tvCounter")));
        awaitRound(f);
        playRound(f, false);
        assertResult(TestType.NUMBERS_ORDER, true, 1200, 1200);
    }

    /** The strip's six numbers are all laid out in one row within the screen's width. */
    void stripShowsAllSix() {
        idle(20); // a frame lays the strip out
        RecyclerView rv = view("rvStartNumbers");
        assertEquals(6, rv.getChildCount());
        int[] at = new int[2];
        for (int i = 0; i < 6; i++) {
            View item = rv.getChildAt(i);
            item.getLocationOnScreen(at);
            assertTrue(at[0] >= 0 && at[0] + item.getWidth() <= rv.getRootView().getWidth());
            assertEquals(String.valueOf(((ToggleState) items(rv).get(i)).position), allText(item).trim());
        }
    }

    /** Taps tv1..tv6 in the strip's order, 200 ms apart (with one tap out of turn first). */
    void playRound(NumbersFragment f, boolean wrongFirst) {
        List<?> order = items(view("rvStartNumbers"));
        assertEquals(6, order.size());
        for (int i = 0; i < 6; i++) {
            int n = ((ToggleState) order.get(i)).position;
            View tv = view("tv" + n);
            if (wrongFirst && i == 0) {
                view("tv" + ((ToggleState) order.get(1)).position).performClick();
                assertEquals(View.VISIBLE, view("tv" + ((ToggleState) order.get(1)).position).getVisibility());
            }
            after(f, 200L * (i + 1));
            tv.performClick();
            if (i < 5) assertEquals(View.INVISIBLE, tv.getVisibility());
        }
    }
}
