/*
 * Adapter that inflates one triangle cell layout per row and passes each list item to its holder's
 * bind, which draws the direction icon.
 */
package app.cells;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TriangleBinding;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import listener.ItemClickListener;

import recycler.RecyclerHolder;

public final class CellAdapter extends ItemListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        TriangleBinding itemBinding = TriangleBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Mode 0 makes each holder read its item as a DirectionModel rather than a CellModel.
        return new CellViewHolder(itemBinding, new ItemClickListener(1, this), 0);
    }
}
