/*
 * Adapter over a list of items; setItems ignores null, otherwise keeps the given list itself and
 * redraws every row.
 */
package app.ui.common;

import recycler.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter extends RecyclerAdapter {
    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List list) {
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }
}
