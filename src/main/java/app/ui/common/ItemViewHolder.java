/*
 * Holder base that ClickableListAdapter casts to, handing each row's item to bind.
 */
package app.ui.common;

import android.view.ViewGroup;

import recycler.RecyclerHolder;

public abstract class ItemViewHolder extends RecyclerHolder {
    public ItemViewHolder(ViewGroup parent) {
        super(parent);
    }

    public abstract void bind(Object obj);
}
