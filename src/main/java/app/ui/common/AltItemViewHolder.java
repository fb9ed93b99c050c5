/*
 * Holder base built from a parent ViewGroup; subclasses show one item via bind.
 */
package app.ui.common;

import android.view.ViewGroup;

import recycler.RecyclerHolder;

public abstract class AltItemViewHolder extends RecyclerHolder {
    public AltItemViewHolder(ViewGroup parent) {
        super(parent);
    }

    public abstract void bind(Object obj);
}
