package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.AssotItemModel;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** FIND_COLOR and FIND_NUMBER: tap the tile named; a wrong tile costs 1500 ms. */
@SuppressWarnings("unchecked")
public class FindTileTest extends GridTest {

    /** Whether the tile is the one tvNumber names. */
    private boolean named(Object tile) {
        return ((AssotItemModel) tile).getWord().equals(text("tvNumber"));
    }

    @Test
    public void findColor() throws Exception {
        playRightThenWrong(TestType.FIND_COLOR, "rvItems", this::named, " +1.5s");
        assertResult(TestType.FIND_COLOR, 650, 300L, 1500L);
    }

    @Test
    public void findNumber() throws Exception {
        playRightThenWrong(TestType.FIND_NUMBER, "rvItems", this::named, " +1.5s");
        assertResult(TestType.FIND_NUMBER, 810, 300L, 1500L);
    }

    /** The tile of this round's options that tvNumber names, after checking there is one such. */
    private AssotItemModel namedTile() {
        List<AssotItemModel> tiles = (List<AssotItemModel>) options("rvItems");
        assertDistinct(9, tiles.stream().map(AssotItemModel::getId).collect(Collectors.toList()));
        List<AssotItemModel> named = tiles.stream().filter(this::named).collect(Collectors.toList());
        assertEquals(1, named.size());
        return named.get(0);
    }

    /** The text the tile's row shows. */
    private String shown(AssotItemModel tile) {
        RecyclerView rv = view("rvItems");
        View row = rv.findViewHolderForAdapterPosition(options("rvItems").indexOf(tile)).itemView;
        return ((TextView) row.findViewById(R.id.tvAnswer)).getText().toString();
    }

    /** B18: nine tiles of distinct colours; the name shown is the word of one, coloured as named. */
    @Test
    public void findColorNamesOneOfNineDistinctColours() throws Exception {
        open(TestType.FIND_COLOR, 2);
        start();
        rounds(18, 200, () -> {
            AssotItemModel tile = namedTile();
            String colour = current.getResources().getResourceEntryName(tile.getColor()).toLowerCase();
            assertTrue(colour + " " + tile.getWord(), colour.endsWith(tile.getWord().toLowerCase()));
            assertDistinct(9, ((List<AssotItemModel>) options("rvItems")).stream()
                    .map(t -> current.getColor(t.getColor())).collect(Collectors.toList()));
        });
    }

    /** B19: nine numbered tiles; the number word shown names the tile that shows its digit. */
    @Test
    public void findNumberNamesTheTileShowingItsDigit() throws Exception {
        open(TestType.FIND_NUMBER, 2);
        start();
        List<String> words = Stream.of(R.string.one, R.string.two, R.string.three, R.string.four,
                R.string.five, R.string.six, R.string.seven, R.string.eight, R.string.nine)
                .map(current::getString).collect(Collectors.toList());
        rounds(19, 100, () -> {
            pass(16);
            AssotItemModel tile = namedTile();
            assertEquals(String.valueOf(words.indexOf(text("tvNumber")) + 1), shown(tile));
        });
    }
}
