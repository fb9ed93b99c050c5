/*
 * Paints a grid cell from its model's on state and forwards each tap, with position and model, to
 * the adapter's callback.
 */
package app.exercise2.adapter;

import androidx.core.content.ContextCompat;

import app.binding.BackButtonBinding;
import app.ui.common.AltItemViewHolder;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.ItemModel;

import kotlin.jvm.functions.Function2;

/** One CATCH_COLOR cell: its item's colour while turned on, grey otherwise. */
public final class ItemCellHolder extends AltItemViewHolder {
    public final BackButtonBinding binding;
    public final Function2 callback;

    public ItemCellHolder(BackButtonBinding binding, Function2 callback) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final void bind(Object item) {
        ItemModel model = (ItemModel) item;
        // The colour is a resource id that ContextCompat.getColor resolves against the cell's
        // context.
        int color = model.isTurnedOn() ? model.getColor() : R.color.color_grey;
        binding.backButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
        // The position is read when the tap happens, so it stays current after the list shifts.
        binding.root.setOnClickListener(view -> callback.invoke(getBindingAdapterPosition(), model));
    }
}
