package valueholders;

import android.view.ViewGroup;

import app.ui.common.ItemViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * A row whose taps report the row index to onItemClick (app.ui.answers.IndexClickListener with a
 * kind other than 0).
 */
public abstract class ValueViewHolder extends ItemViewHolder {
    public final Function1 onItemClick;

    public ValueViewHolder(ViewGroup root, Function1 onItemClick) {
        super(root);
        this.onItemClick = onItemClick;
    }
}
