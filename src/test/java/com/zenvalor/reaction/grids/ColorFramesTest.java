package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import app.game.GameFragment;

/** COLOR_FRAMES_COUNT: count the coloured cells of 16 and pick the number of three. */
public class ColorFramesTest extends GridPlay {

    /** A wrong number costs 2.5 s, shown as a penalty; the next round follows the message. */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        GameFragment screen = open(TestType.COLOR_FRAMES_COUNT, 2);
        assertTrue(((CheckBox) view("cbHardness")).isChecked());
        RecyclerView answers = view("rvAnswers");
        clickAndCount("tvStart");
        idle(300);
        click(cell(answers, (screen.correctIndex + 1) % 3));
        assertEquals("Penalty +2.5s", message());
        until(() -> !screen.answered, 6000);
        idle(300);
        click(cell(answers, screen.correctIndex));
        assertResult(TestType.COLOR_FRAMES_COUNT, 1300, 2500, 300);
    }

    /**
     * Each round colours 1..14 of the 16 cells and offers three consecutive numbers, the count
     * among them; without frames (kept in its preference) no cell is framed and the limit is 1100.
     */
    @Test
    public void roundsOfferTheCountAndFramesOffSetsTheLimit() throws Exception {
        GameFragment screen = open(TestType.COLOR_FRAMES_COUNT, 3);
        click("llComplication");
        assertFalse(prefs().getBoolean("frames_complication", true));
        RecyclerView answers = view("rvAnswers");
        clickAndCount("tvStart");
        for (int round = 0; round < 3; round++) {
            until(() -> !screen.answered, 6000);
            List<Integer> cells = screen.squareAdapter.items;
            int count = Collections.frequency(cells, 1);
            assertEquals(16, cells.size());
            assertEquals(16 - count, Collections.frequency(cells, -1));
            assertTrue(count >= 1 && count <= 14);
            List<Integer> offered = screen.answerAdapter.items;
            assertEquals(count, (int) offered.get(screen.correctIndex));
            assertEquals(2, Collections.max(offered) - Collections.min(offered));
            assertEquals(3, offered.stream().distinct().count());
            idle(1200);
            TextView right = cell(answers, screen.correctIndex).findViewById(id("tvNumber"));
            assertEquals(String.valueOf(count), right.getText().toString());
            click(cell(answers, screen.correctIndex));
        }
        assertResult(TestType.COLOR_FRAMES_COUNT, 1100, 1200, 1200, 1200);
    }
}
