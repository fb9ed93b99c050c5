/*
 * Inflates one item_symbol cell per holder, binding its FrameLayout root and tvSymbol text view
 * with the adapter's variant. Each bind shows a String item and sets a click that passes that
 * string to the callback, which every holder shares with the adapter.
 */
package app.symbolgrid;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameTextBinding;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import com.sytedor.zaldalin.R;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerHolder;

/**
 * Grid of single-character symbols (MirroringFragment's answers); a tap hands the symbol to the
 * callback. variant is the binding variant of the rows.
 */
public final class SymbolAdapter extends ItemListAdapter {
    public final Function1 callback;
    public final int variant;

    public SymbolAdapter(Function1 callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public final RecyclerHolder createViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_symbol, parent, false);
        AppCompatTextView tvSymbol = view.findViewById(R.id.tvSymbol);
        // The cast needs item_symbol's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        return new SymbolViewHolder(new FrameTextBinding((FrameLayout) view, tvSymbol, this.variant), this.callback);
    }

    /**
     * Items must be Strings, since the holder casts each one to String when binding.
     */
    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(this.items.get(position));
    }

    /** One symbol cell. */
    public static final class SymbolViewHolder extends AltItemViewHolder {
        public final FrameTextBinding binding;
        public final Function1 callback;

        public SymbolViewHolder(FrameTextBinding binding, Function1 callback) {
            super(binding.root);
            this.binding = binding;
            this.callback = callback;
        }

        @Override
        public final void bind(Object item) {
            String symbol = (String) item;
            this.binding.textView.setText(symbol);
            // The listener is set again on every bind, so a recycled cell reports the symbol it
            // now shows, not the one it showed before.
            this.binding.root.setOnClickListener(view -> this.callback.invoke(symbol));
        }
    }
}
