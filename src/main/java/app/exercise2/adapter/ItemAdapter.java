package app.exercise2.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BackButtonBinding;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

import recycler.RecyclerHolder;

/**
 * The CATCH_COLOR grid (view type 0, the one this screen builds): one square cell per ItemModel,
 * lit in its colour while turned on. A tap hands (position, item) to callback (ClickLambda case 0).
 */
public final class ItemAdapter extends ItemListAdapter {
    public final Function2 callback;
    public final int viewType;

    public ItemAdapter(Function2 callback, int viewType) {
        this.callback = callback;
        this.viewType = viewType;
    }

    /** Shows list (kept as given, not copied) and redraws every cell. */
    public final void submitList(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        return new ItemCellHolder(BackButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent), callback);
    }

    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(this.items.get(position));
    }
}
