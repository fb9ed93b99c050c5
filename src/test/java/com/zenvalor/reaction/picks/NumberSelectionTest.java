package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import app.numbers.NumberGameFragment;

/** NUMBER_SELECTION: touch the tile showing the target number, ten times; one time for all ten. */
public class NumberSelectionTest extends PlayTest {

    @Test
    public void tenHitsWithOneMissPass() throws Exception {
        NumberGameFragment f = open(TestType.NUMBER_SELECTION, 2);
        start(f);
        for (int hit = 1; hit <= 10; hit++) {
            after(f, 700L * hit);
            if (hit == 3) {
                touchAt(tile(false), 5, 5);
                assertEquals(2, f.correctCount);
            }
            touchAt(tile(true), 5, 5);
        }
        assertResult(TestType.NUMBER_SELECTION, true, 7000);
    }

    /** Reload in the middle of a run: the new run again takes ten hits, timed from its own start. */
    @Test
    public void reloadStartsTheTenHitsOver() throws Exception {
        NumberGameFragment f = open(TestType.NUMBER_SELECTION, 2);
        start(f);
        for (int hit = 1; hit <= 4; hit++) {
            after(f, 700L * hit);
            touchAt(tile(true), 5, 5);
        }
        click("ivReload");
        f = (NumberGameFragment) topFragment();
        start(f);
        for (int hit = 1; hit <= 10; hit++) {
            after(f, 700L * hit);
            assertEquals(hit - 1, f.correctCount);
            touchAt(tile(true), 5, 5);
        }
        assertResult(TestType.NUMBER_SELECTION, true, 7000);
    }

    /** The tile whose label is the target shown (or another one). */
    TextView tile(boolean target) {
        String wanted = text(view("tvNumberToChoose"));
        for (int i = 1; i <= 6; i++) {
            TextView t = view("tvNumber" + i);
            if (text(t).equals(wanted) == target) return t;
        }
        throw new AssertionError("no tile " + wanted);
    }
}
