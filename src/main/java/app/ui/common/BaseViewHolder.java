package app.ui.common;

import android.view.ViewGroup;

/** The list row holder (ItemViewHolder) under the name app.adapter2.ItemViewHolder extends. */
public abstract class BaseViewHolder extends ItemViewHolder {
    public BaseViewHolder(ViewGroup parent) {
        super(parent);
    }
}
