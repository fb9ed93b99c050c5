/*
 * Binds the ASCENDING_NUMBERS tiles to the item_answer_number layout and turns taps into listener
 * calls. Each holder's bind sets the tile's text and grey background from its state and attaches a
 * click listener. While locked, that listener flips a face-down tile up, redraws that position and
 * then passes the item list, the tile and its position to listener. c() and refresh() both redraw
 * the whole grid.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameTextBinding;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import com.sytedor.zaldalin.R;

import kotlin.jvm.functions.Function3;

import recycler.RecyclerHolder;

/**
 * The ASCENDING_NUMBERS grid. While locked (the numbers are turned face down), a tap turns a
 * face-down tile up and hands (items, tile, position) to listener (ItemSelectHandler case 0).
 */
public final class ItemAdapter extends ItemListAdapter {
    public final Function3 listener;
    // Set by the screen's setup; taps are governed by locked.
    public boolean enabled;
    public boolean locked;

    public ItemAdapter(Function3 listener) {
        this.listener = listener;
    }

    /** Redraws every tile. */
    public final void c() {
        notifyDataSetChanged();
    }

    /** Redraws every tile. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_number, parent, false);
        FrameTextBinding binding = new FrameTextBinding((FrameLayout) root, (AppCompatTextView) root.findViewById(R.id.tvNumber), 0);
        return new AltItemViewHolder(binding.root) {
            @Override
            public void bind(Object item) {
                ListItem tile = (ListItem) item;
                // A tile shows its number only when it is face up and not empty: index 7 face up
                // shows "7", a face-down 7 shows blank, and index -1 is always blank.
                boolean faceUp = !tile.faceDown && tile.index != -1;
                binding.textView.setText(faceUp ? String.valueOf(tile.index) : "");
                // Colour 0 is fully transparent, so a face-up tile loses the grey that marked it
                // as face down.
                binding.textView.setBackgroundColor(tile.faceDown ? ContextCompat.getColor(itemView.getContext(), R.color.color_grey) : 0);
                binding.root.setOnClickListener(view -> {
                    // Because faceDown is cleared at once, a second tap on the same tile does
                    // nothing; listener hears about a tile once each time it lies face down.
                    if (locked && tile.faceDown) {
                        tile.faceDown = false;
                        // The position is read when the tap happens, not when the tile is bound.
                        int position = getBindingAdapterPosition();
                        // The tile is rebound before the listener runs, so the number already
                        // shows when the listener reacts.
                        notifyItemChanged(position);
                        listener.invoke(items, tile, position);
                    }
                });
            }
        };
    }

    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(this.items.get(position));
    }
}
