package com.zenvalor.reaction.picks;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;

import app.reaction.figure.FigureModel;
import app.shapes.ShapeGameFragment;

/** SAME_SHAPES: tap the figure of the grid equal to the one shown; another figure costs 1.5 s. */
public class SameShapesTest extends PlayTest {

    @Test
    public void sameFigureThenOtherFigureFails() throws Exception {
        ShapeGameFragment f = open(TestType.SAME_SHAPES, 2);
        start(f);
        RecyclerView rv = view("rvItems");
        after(f, 400);
        row(rv, position(rv, f.targetIndex, true)).performClick();
        assertEquals(List.of(400L), f.items);
        assertEquals("2/2", text(view("tvCounter")));
        awaitRound(f);
        after(f, 100);
        row(rv, position(rv, f.targetIndex, false)).performClick();
        assertEquals(List.of(400L, 1500L), f.items);
        assertResult(TestType.SAME_SHAPES, false, 400, 1500);
    }

    /** The position of the figure with that id (or of another one). */
    static int position(RecyclerView rv, int figureId, boolean same) {
        List<?> items = items(rv);
        for (int i = 0; i < items.size(); i++) {
            if ((((FigureModel) items.get(i)).figureId == figureId) == same) return i;
        }
        throw new AssertionError();
    }
}
