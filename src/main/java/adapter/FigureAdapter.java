package adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FigureBinding;
import app.menu.MenuViewHolder;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerHolder;

/**
 * Grid of figures (app.menu.IconItem rows, MenuViewHolder type 0) for FormGameFragment; a tap hands
 * the figure to onClick. defaults is the caller's mask of defaulted arguments: the click handler is
 * always given, so it changes nothing.
 */
public final class FigureAdapter extends ItemListAdapter {
    public final Function1 onClick;
    public final int defaults;

    public FigureAdapter(Function1 onClick, int defaults) {
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final RecyclerHolder createViewHolder(RecyclerView parent) {
        FigureBinding binding = FigureBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MenuViewHolder(binding, this.onClick, 0);
    }

    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(this.items.get(position));
    }
}
