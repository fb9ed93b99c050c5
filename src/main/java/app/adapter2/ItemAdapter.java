/*
 * Creates list rows of one fixed kind, chosen by the type passed at construction. Each call
 * inflates that kind's layout, looks up its required child views, wraps them in a binding and
 * returns an ItemViewHolder built with the constructor matching that kind. Type 0 yields a
 * two-text title row, type 1 a square with a framed child, and any other value a two-text attempt
 * row. setItems swaps in a new list and refreshes every row, and the holder casts each item by its
 * own kind, so the list contents must match the type.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerHolder;

import java.util.List;

import app.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ClickableListAdapter;

import app.binding.BackButtonBinding;
import app.binding.TwoTextBinding;

public final class ItemAdapter extends ClickableListAdapter {
    /**
     * Fixed per adapter, so every row uses the same layout whatever its position.
     */
    public final int viewType;

    public ItemAdapter(int type) {
        super(null, 3);
        viewType = type;
    }

    // viewType selects the row layout and its holder.
    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(com.sytedor.zaldalin.R.layout.item_title_message, parent, false);
                // Holds the id currently being looked up, so the exception names the first missing
                // view: tvMessage is checked before tvTitle.
                int i = com.sytedor.zaldalin.R.id.tvMessage;
                TextView textView = (TextView) ViewBindings.findView(view, com.sytedor.zaldalin.R.id.tvMessage);
                if (textView != null) {
                    i = com.sytedor.zaldalin.R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findView(view, com.sytedor.zaldalin.R.id.tvTitle);
                    if (textView2 != null) {
                        // The one-argument holder constructor gives holder kind 0, which binds
                        // LabelPair items.
                        return new ItemViewHolder(new TwoTextBinding((LinearLayout) view, textView, textView2, 0));
                    }
                }
                // Reached when either lookup returns null; the stored id is turned into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(com.sytedor.zaldalin.R.layout.item_color_square, parent, false);
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findView(view2, com.sytedor.zaldalin.R.id.flBack);
                if (frameLayout != null) {
                    return new ItemViewHolder(new BackButtonBinding((FrameLayout) view2, frameLayout, 1));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(com.sytedor.zaldalin.R.id.flBack)));
            }
            // Any type other than 0 or 1 lands here, for example 2.
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view3 = LayoutInflater.from(parent.getContext())
                        .inflate(com.sytedor.zaldalin.R.layout.item_attempt_time, parent, false);
                int i10 = com.sytedor.zaldalin.R.id.tvAttempt;
                TextView textView3 = (TextView) ViewBindings.findView(view3, com.sytedor.zaldalin.R.id.tvAttempt);
                if (textView3 != null) {
                    i10 = com.sytedor.zaldalin.R.id.tvTime;
                    TextView textView4 = (TextView) ViewBindings.findView(view3, com.sytedor.zaldalin.R.id.tvTime);
                    if (textView4 != null) {
                        // The extra 0 selects the holder's third constructor, giving kind 2, which
                        // binds numbers as millisecond times.
                        return new ItemViewHolder(new TwoTextBinding((LinearLayout) view3, textView3, textView4, 1), 0);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i10)));
            }
        }
    }

    /** The whole list changed (notifyDataSetChanged). */
    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    /**
     * All three branches do the same thing: store the given list and redraw every row, so the type
     * has no effect here.
     */
    public final void setItems(List<?> items) {
        switch (viewType) {
            case 1:
                this.items = items;
                notifyItemsChanged();
                return;
            case 2:
                this.items = items;
                notifyItemsChanged();
                return;
            default:
                this.items = items;
                notifyItemsChanged();
        }
    }
}
