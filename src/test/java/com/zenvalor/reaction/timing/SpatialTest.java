package com.zenvalor.reaction.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.ui.spatial.Counter;
import app.ui.spatial.SpatialFragment;

/** T21 SPATIAL_IMAGINATION: are the two grids (the right one turned) the same? */
public class SpatialTest extends TimingTest {

    @Test
    public void aRightAnswerRecordsItsTimeAndAWrongOneCostsTwoSeconds() throws Exception {
        SpatialFragment screen = open(TestType.SPATIAL_IMAGINATION, 2);
        click("tvStart");
        awaitGrids();
        idle(900);
        click(same(screen) ? "flEqual" : "flNoEqual");
        assertEquals(List.of(900L), screen.items);

        assertEquals("2/2", text("tvCounter"));
        awaitGrids();
        click(same(screen) ? "flNoEqual" : "flEqual");
        assertEquals(Arrays.asList(900L, 2000L), screen.items);
        assertEquals(current.getString(R.string.wrong) + " +2s", snackbarText());
        idle(3000);

        results();
        assertEquals(Arrays.asList(900L, 2000L), listedTimes());
        assertFalse(passed());
        assertEquals(List.of(1450L), savedTimes(TestType.SPATIAL_IMAGINATION));
    }

    private void awaitGrids() {
        View buttons = view("llButtons");
        until("the grids and answers show", () -> buttons.getVisibility() == View.VISIBLE);
        assertTrue(view("rvRight").getRotation() != 0);
    }

    /** Whether the two grids hold the same cells (what the player compares). */
    static boolean same(SpatialFragment screen) {
        List<?> left = screen.leftAdapter.items;
        List<?> right = screen.rightAdapter.items;
        for (int i = 0; i < 36; i++) {
            if (((Counter) left.get(i)).count != ((Counter) right.get(i)).count) return false;
        }
        return true;
    }
}
