package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.flags.Toggles;

/** T40 MEMORY_MATRIX: remember the marked cells of a 5x5 board, hide it, tap them all. */
public class MemoryMatrixTest extends GridTest {

    @SuppressWarnings("unchecked")
    private List<Toggles> cells() {
        return (List<Toggles>) options("rvRotation");
    }

    @Test
    public void findingAllMarkedCellsRecordsTheTimeFromHide() throws Exception {
        open(TestType.MEMORY_MATRIX, 2);
        assertEquals("1/1", text("tvCounter"));
        click("tvStart");
        assertEquals(25, cells().size());
        List<Toggles> marked = new ArrayList<>();
        Toggles unmarked = null;
        for (Toggles t : cells()) {
            if (t.visible) marked.add(t);
            else unmarked = t;
        }
        click("tvHide");
        pass(COUNTDOWN - 400);
        Toggles miss = unmarked;
        answer("rvRotation", c -> c == miss, 100);
        for (Toggles t : marked) answer("rvRotation", c -> c == t, 100);
        long elapsed = 100 + 500L * marked.size();
        assertResult(TestType.MEMORY_MATRIX, 2600, elapsed);
    }
}
