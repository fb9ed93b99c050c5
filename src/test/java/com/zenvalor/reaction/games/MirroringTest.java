/*
 * Plays MIRRORING with one right and one wrong tap and checks the times. cell finds a grid cell by
 * comparing its text with ivItem's, and findText walks a row's view tree for its TextView.
 */
package com.zenvalor.reaction.games;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.mirroring.MirroringFragment;

/** MIRRORING: tap the symbol shown mirrored above. */
public class MirroringTest extends GameTest {

    @Test
    public void theShownSymbolIsTimedAndAnotherCostsOneAndAHalfSeconds() throws Exception {
        MirroringFragment f = open(TestType.MIRRORING);
        start();
        roundOn();
        idle(500);
        cell(f, true).performClick();
        assertEquals(List.of(500L), f.items);
        roundOn();
        idle(600);
        // The wrong tap after 600 ms is recorded as the 1500 ms penalty instead.
        cell(f, false).performClick();
        assertEquals("Penalty +1.5s", message());
        idle(MESSAGE);
        assertResult(TestType.MIRRORING, 850, 500L, 1500L);
    }

    /** The grid cell showing the symbol of ivItem, or another one. */
    static android.view.View cell(MirroringFragment f, boolean same) {
        String shown = f.binding.ivItem.getText().toString();
        for (int i = 0; i < f.adapter.getItemCount(); i++) {
            android.view.View row = row(f.binding.rvItems, i);
            TextView text = row instanceof TextView ? (TextView) row : findText(row);
            // With same false it returns the first cell whose text differs from the shown symbol.
            if (text.getText().toString().equals(shown) == same) return row;
        }
        throw new AssertionError();
    }

    static TextView findText(android.view.View v) {
        // Searches depth first and returns the first TextView found, or null when a group holds
        // none.
        if (v instanceof TextView) return (TextView) v;
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            TextView t = findText(g.getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
