package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.flags.Toggles;
import ui.memorymatrix.MemoryMatrixFragment;

/** MEMORY_MATRIX: remember the marked cells of a 5x5 board, hide it, tap them all. */
public class MemoryMatrixTest extends GridTest {

    @SuppressWarnings("unchecked")
    private List<Toggles> cells() {
        return (List<Toggles>) options("rvRotation");
    }

    /** One round: a miss costs nothing; the time runs from the countdown after Hide to the last find. */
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

    /** The colour each cell of the board shows. */
    private List<Integer> colours() {
        RecyclerView rv = view("rvRotation");
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < cells().size(); i++) {
            View cell = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvAnswer);
            colours.add(((ColorDrawable) cell.getBackground()).getColor());
        }
        return colours;
    }

    /**
     * Start marks 10 or 11 of 25 cells (shown blue) and takes no taps (one would end the test);
     * Hide greys the board until a marked cell is found, which shows blue again.
     */
    @Test
    public void boardShowsItsMarkedCellsUntilHideAndTakesTapsOnlyAfter() throws Exception {
        open(TestType.MEMORY_MATRIX, 2);
        click("tvStart");
        pass(32);
        int blue = current.getColor(R.color.color_blue);
        int grey = current.getColor(R.color.color_grey);
        long marked = cells().stream().filter(t -> t.visible).count();
        assertTrue("marked " + marked, marked == 10 || marked == 11);
        List<Integer> before = colours();
        for (int i = 0; i < 25; i++) assertEquals(cells().get(i).visible ? blue : grey, (int) before.get(i));

        int first = cells().indexOf(cells().stream().filter(t -> t.visible).findFirst().get());
        answer("rvRotation", c -> c == cells().get(first), 0);
        click("tvHide");
        pass(COUNTDOWN - 400);
        assertEquals(Collections.nCopies(25, grey), colours());
        answer("rvRotation", c -> c == cells().get(first), 100);
        assertEquals(blue, (int) colours().get(first));
        assertTrue(topFragment() instanceof MemoryMatrixFragment);
    }
}
