package app.ui.common;

import androidx.lifecycle.k0_2;

import functions.OneArgFunction;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ClickableListAdapter extends RecyclerAdapter {
    public final OneArgFunction onClick;
    public List items;

    public ClickableListAdapter(OneArgFunction onClick, int defaults) {
        super();
        // Bit 1 selects the default click handler, bit 2 the default long-click handler
        if ((defaults & 1) != 0) {
            onClick = k0_2.D;
        }
        k0_2 onLongClick = (defaults & 2) != 0 ? k0_2.E : null;
        // Without bit 2, onLongClick is null and this check throws, so callers must set bit 2.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.onClick = onClick;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        ((ItemViewHolder) recyclerHolder).bind(this.items.get(position));
    }
}
