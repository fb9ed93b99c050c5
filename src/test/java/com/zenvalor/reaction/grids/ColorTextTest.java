package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** COLOR_MATCHING_TEXT: tap the frame once the colour word is printed in its own colour. */
public class ColorTextTest extends GridPlay {

    /**
     * Each round shows its first word as it starts. A tap on a word that names another colour is
     * a miss: one second, shown as a penalty, and the next round follows the message. A tap 250 ms
     * after the matching word appears records 250.
     */
    @Test
    public void playsItsRoundsFromTheList() throws Exception {
        ColorTextFragment screen = open(TestType.COLOR_MATCHING_TEXT, 3);
        View word = view("tvColorText");
        click("tvStart");
        List<Long> times = new ArrayList<>();
        for (int round = 1; round <= 3; round++) {
            until(() -> word.getVisibility() == View.VISIBLE, 8000);
            assertEquals(round + "/3", text("tvCounter"));
            if (!times.contains(1000L) && screen.wordIndex != screen.inkIndex) {
                touch(view("flFrame"));
                assertEquals("Penalty +1s", message());
                times.add(1000L);
            } else {
                until(() -> screen.wordIndex == screen.inkIndex, 11000);
                idle(250);
                touch(view("flFrame"));
                times.add(250L);
            }
        }
        assertResult(TestType.COLOR_MATCHING_TEXT, 620, times.stream().mapToLong(Long::longValue).toArray());
    }
}
