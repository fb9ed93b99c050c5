/*
 * Builds list rows for exercise items. createViewHolder inflates a TriangleBinding into a
 * CellViewHolder whose click listener refers back to this adapter, and bindItem hands the item at
 * each position to that holder.
 */
package app.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.cells.CellViewHolder;

import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import app.binding.TriangleBinding;

import app.exercise2.ClickLambda;

import kotlin.jvm.functions.Function2;

import recycler.RecyclerHolder;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemClickListener;

public final class ExerciseAdapter extends ItemListAdapter {

    public final Function2 callback;

    public ExerciseAdapter(ClickLambda clickLambda) {
        // Stored as a Function2, so ClickLambda must implement that interface.
        this.callback = clickLambda;
    }

    @Override
    public final RecyclerHolder createViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TriangleBinding binding = TriangleBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        CellViewHolder holder = new CellViewHolder(binding, new ItemClickListener(2, this), 1);
        return holder;
    }

    /**
     * The cast means every holder passed in, including those made above, must be an
     * AltItemViewHolder, or binding throws ClassCastException.
     */
    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(items.get(position));
    }
}
