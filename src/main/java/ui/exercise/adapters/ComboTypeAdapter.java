/*
 * Serves RecyclerView rows for one of six exercise item layouts. The layout is chosen once by the
 * viewType given to the constructor, so every row of one adapter instance uses the same layout.
 * createViewHolder hands off to createItemHolder, which inflates the layout, checks that its
 * required child view exists, wraps it in a binding and returns a holder. bindHolder hands off to
 * bindItem, which passes the item at the given position of the inherited items list to that
 * holder's bind. The holder type and the item type must therefore both fit the chosen viewType.
 */
package ui.exercise.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import app.binding.FigureBinding;
import app.binding.FrameTextBinding;
import app.binding.TriangleBinding;
import app.binding.VariantViewBinding;

import com.zenvalor.reaction.view.SquareFrameLayout;

import ui.adapter.holders.PatternViewHolder;

import recycler.RecyclerHolder;

import views.ViewFinder;

/**
 * One adapter for several exercise item layouts; {@link #viewType} picks the layout and holder.
 */
public final class ComboTypeAdapter extends ItemListAdapter {
    /**
     * Fixed per instance. The values 0 to 4 each select a specific layout in createItemHolder, and
     * any other value falls through to the spatial-cell layout.
     */
    public final int viewType;

    public ComboTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void bindHolder(RecyclerHolder recyclerHolder, int position) {
        // Every branch does the same cast and call, so viewType only matters when the holder is
        // created. The cast holds because createItemHolder is declared to return an
        // AltItemViewHolder.
        switch (this.viewType) {
            case 0:
                bindItem((AltItemViewHolder) recyclerHolder, position);
                return;
            case 1:
                bindItem((AltItemViewHolder) recyclerHolder, position);
                return;
            case 2:
                bindItem((AltItemViewHolder) recyclerHolder, position);
                return;
            case 3:
                bindItem((AltItemViewHolder) recyclerHolder, position);
                return;
            case 4:
                bindItem((AltItemViewHolder) recyclerHolder, position);
                return;
            default:
                bindItem((AltItemViewHolder) recyclerHolder, position);
                return;
        }
    }

    @Override
    public final RecyclerHolder createViewHolder(RecyclerView recyclerView) {
        // All branches return createItemHolder(recyclerView). The RecyclerView is the parent whose
        // context and layout params are used for inflation.
        switch (this.viewType) {
            case 0:
                return createItemHolder(recyclerView);
            case 1:
                return createItemHolder(recyclerView);
            case 2:
                return createItemHolder(recyclerView);
            case 3:
                return createItemHolder(recyclerView);
            case 4:
                return createItemHolder(recyclerView);
            default:
                return createItemHolder(recyclerView);
        }
    }

    public final void bindItem(AltItemViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                // items.get(position) throws IndexOutOfBoundsException if position is outside the
                // list. For viewType 0, ComboViewHolder casts the item to ComboItem, so a list of
                // any other item type fails there with ClassCastException.
                holder.bind(items.get(position));
                return;
            case 1:
                holder.bind(items.get(position));
                return;
            case 2:
                holder.bind(items.get(position));
                return;
            case 3:
                holder.bind(items.get(position));
                return;
            case 4:
                holder.bind(items.get(position));
                return;
            default:
                holder.bind(items.get(position));
                return;
        }
    }

    /**
     * Builds the holder for viewType. Each case inflates with attachToRoot false, so the view gets
     * the parent's layout params but is left for RecyclerView to attach.
     */
    public final AltItemViewHolder createItemHolder(ViewGroup group) {
        switch (this.viewType) {
            case 0:
                {
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(com.sytedor.zaldalin.R.layout.item_combo, group, false);
                    // The child is looked up in the freshly inflated view. If the layout lacks it,
                    // the id's resource name goes into the NullPointerException, so the layout
                    // missing that child can be identified.
                    ImageView imageView = (ImageView) ViewFinder.findChildView(view, com.sytedor.zaldalin.R.id.ivCombo);
                    if (imageView == null) {
                        String resourceName = view.getResources().getResourceName(com.sytedor.zaldalin.R.id.ivCombo);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // The layout root must be a LinearLayout or this cast throws
                    // ClassCastException. The image view found above is the one ComboViewHolder
                    // later fills.
                    FigureBinding figureBinding = new FigureBinding((LinearLayout) view, imageView, 0);
                    return new ComboViewHolder(figureBinding);
                }
            case 1:
                {
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(com.sytedor.zaldalin.R.layout.item_pattern, group, false);
                    // item_pattern and item_pattern_answer share the ivPattern id. Cases 1 and 2
                    // differ only in the layout, the binding's third argument and which
                    // PatternViewHolder constructor is used.
                    ImageView imageView = (ImageView) ViewFinder.findChildView(view, com.sytedor.zaldalin.R.id.ivPattern);
                    if (imageView == null) {
                        String resourceName = view.getResources()
                                .getResourceName(com.sytedor.zaldalin.R.id.ivPattern);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // The root must be a FrameLayout for this cast to succeed.
                    TriangleBinding imageBinding = new TriangleBinding((FrameLayout) view, imageView, 2);
                    return new PatternViewHolder(imageBinding, 0);
                }
            case 2:
                {
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(com.sytedor.zaldalin.R.layout.item_pattern_answer, group, false);
                    ImageView imageView = (ImageView) ViewFinder.findChildView(view, com.sytedor.zaldalin.R.id.ivPattern);
                    if (imageView == null) {
                        String resourceName = view.getResources()
                                .getResourceName(com.sytedor.zaldalin.R.id.ivPattern);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    TriangleBinding imageBinding = new TriangleBinding((FrameLayout) view, imageView, 3);
                    return new PatternViewHolder(imageBinding);
                }
            case 3:
                {
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(com.sytedor.zaldalin.R.layout.item_more_100_number, group, false);
                    // Cases 3 and 4 both require a tvNumber text view instead of an image view,
                    // and both cast their roots to FrameLayout.
                    AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(view, com.sytedor.zaldalin.R.id.tvNumber);
                    if (textView == null) {
                        String resourceName = view.getResources()
                                .getResourceName(com.sytedor.zaldalin.R.id.tvNumber);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    FrameTextBinding textBinding = new FrameTextBinding((FrameLayout) view, textView, 6);
                    return new PatternViewHolder(textBinding);
                }
            case 4:
                {
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(com.sytedor.zaldalin.R.layout.item_start_number, group, false);
                    AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(view, com.sytedor.zaldalin.R.id.tvNumber);
                    if (textView == null) {
                        String resourceName = view.getResources()
                                .getResourceName(com.sytedor.zaldalin.R.id.tvNumber);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    FrameTextBinding textBinding = new FrameTextBinding((FrameLayout) view, textView, 8);
                    return new PatternViewHolder(textBinding, 0);
                }
            default:
                {
                    View view = LayoutInflater.from(group.getContext())
                            .inflate(com.sytedor.zaldalin.R.layout.item_spatial_cell, group, false);
                    // Unlike the other cases, no child is looked up here. Only the inflated root
                    // is checked and then cast to SquareFrameLayout.
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }
                    SquareFrameLayout layout = (SquareFrameLayout) view;
                    // The same SquareFrameLayout fills both layout arguments of the binding.
                    VariantViewBinding squareBinding = new VariantViewBinding(3, layout, layout);
                    return new PatternViewHolder(squareBinding);
                }
        }
    }
}
