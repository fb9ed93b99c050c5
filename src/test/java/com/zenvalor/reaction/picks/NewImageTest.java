/*
 * Plays a two-round NEW_IMAGE run on the rvItems board. The new shape joins the board only at
 * start; tapping it after 450 ms records 450. In round two a tap on any old shape records 1500,
 * and the run fails.
 */
package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.model.image.NewImageModel;
import game.reaction.ReactionTestFragment;

/** NEW_IMAGE: nine shapes, then one is swapped for a new shape; tap the new one; another costs 1.5 s. */
public class NewImageTest extends PlayTest {

    @Test
    public void newShapeThenOldShapeFails() throws Exception {
        ReactionTestFragment f = open(TestType.NEW_IMAGE, 2);
        RecyclerView rv = view("rvItems");
        // Before start the target shape is not yet on the board; start swaps it in.
        assertFalse(ids(rv).contains(f.targetShape.id));
        start(f);
        assertTrue(ids(rv).contains(f.targetShape.id));
        after(f, 450);
        row(rv, ids(rv).indexOf(f.targetShape.id)).performClick();
        assertEquals(List.of(450L), f.items);
        start(f);
        assertEquals("2/2", text(view("tvCounter")));
        after(f, 100);
        // Takes index 1 when index 0 holds the target, else 0, so the tap always lands on an old
        // shape.
        int other = ids(rv).get(0) == f.targetShape.id ? 1 : 0;
        row(rv, other).performClick();
        assertEquals(List.of(450L, 1500L), f.items);
        assertResult(TestType.NEW_IMAGE, false, 450, 1500);
    }

    /**
     * Shape ids in adapter order, so indexOf gives the target's row.
     */
    static List<Integer> ids(RecyclerView rv) {
        return items(rv).stream().map(o -> ((NewImageModel) o).id).toList();
    }
}
