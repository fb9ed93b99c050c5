/*
 * List adapter that keeps items and a click handler, and binds each position by passing its item
 * to an ItemViewHolder.
 */
package app.ui.common;

import androidx.lifecycle.k0_2;

import kotlin.jvm.functions.Function1;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ClickableListAdapter extends RecyclerAdapter {
    public final Function1 onClick;
    public List items;

    public ClickableListAdapter(Function1 onClick, int defaults) {
        super();
        // Bit 1 selects the default click handler, bit 2 the default long-click handler
        if ((defaults & 1) != 0) {
            onClick = k0_2.D;
        }
        // Example: defaults 3 uses both default handlers; without bit 2 onLongClick is null and
        // the check below throws, and without bit 1 the caller's onClick must be non-null.
        k0_2 onLongClick = (defaults & 2) != 0 ? k0_2.E : null;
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
