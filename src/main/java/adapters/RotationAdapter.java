package adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemListAdapter;

import com.sytedor.zaldalin.R;

import items.RotationItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerHolder;

import rotation.RotationFragment;

/**
 * The 5x5 grid of ROTATION (RotationItem cells). A face-up cell shows blue when it is one of the
 * three to find and plain otherwise; a flipped cell is grey. A tap while a round takes taps
 * (RotationFragment.canTap false) turns the cell face up, then hands the item to the callback.
 */
public final class RotationAdapter extends ItemListAdapter {
    public final Function1 callback;
    public final int kind;

    public RotationAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public final void submitList(List list) {
        setItems(list);
    }

    /** Redraws every cell after the flipped flags changed. */
    public final void resetItems() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rotation_cell, parent, false);
        return new CellHolder(view);
    }

    @Override
    public void bindItem(RecyclerHolder holder, int position) {
        RotationItem item = (RotationItem) items.get(position);
        View cell = ((CellHolder) holder).vCell;
        if (item.flipped) {
            cell.setBackgroundResource(R.color.color_grey);
        } else if (item.correct) {
            cell.setBackgroundResource(R.color.color_blue);
        } else {
            cell.setBackgroundResource(R.drawable.ic_training_item);
        }
        holder.itemView.setOnClickListener(view -> onTap(holder.getBindingAdapterPosition()));
    }

    public final void onTap(int position) {
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }
        RotationItem item = (RotationItem) items.get(position);
        if (!RotationFragment.canTap && item.flipped) {
            item.flipped = false;
            notifyItemChanged(position);
        }
        callback.invoke(item);
    }

    /** One cell of the grid. */
    public static final class CellHolder extends RecyclerHolder {
        public final View vCell;

        public CellHolder(View itemView) {
            super(itemView);
            this.vCell = itemView.findViewById(R.id.vCell);
        }
    }
}
