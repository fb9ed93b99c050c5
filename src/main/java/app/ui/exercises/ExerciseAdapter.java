/*
 * A list adapter for dot items. Each row inflates a dot image plus an overlay, and its holder's
 * clicks go through a kind-0 ClickHandler back to this adapter, which passes them to callback only
 * while ready is set.
 */
package app.ui.exercises;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameImageBinding;
import app.exercise2.ClickLambda;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import kotlin.jvm.functions.Function2;

import holders.BindingViewHolder;

import recycler.RecyclerHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ExerciseAdapter extends ItemListAdapter {
    public final Function2 callback;
    // Clicks are forwarded to the callback only while set.
    public boolean ready;

    public ExerciseAdapter(ClickLambda clickLambda) {
        this.callback = clickLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        AltItemViewHolder holder = (AltItemViewHolder) recyclerHolder;
        // Binds the item at position i from the inherited items list.
        holder.bind(this.items.get(i));
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated without attaching, since RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(com.sytedor.zaldalin.R.layout.item_eye_memory_dot, recyclerView, false);
        int i = com.sytedor.zaldalin.R.id.ivDot;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.sytedor.zaldalin.R.id.ivDot);
        if (imageView != null) {
            View overlayView = ViewBindings.findChildViewById(inflate, com.sytedor.zaldalin.R.id.ivOverlay);
            if (overlayView != null) {
                return new BindingViewHolder(new FrameImageBinding((FrameLayout) inflate, imageView, overlayView, 0), new ClickHandler(0, this));
            }
            // When the dot exists but the overlay does not, i is switched so the error names the
            // overlay. A missing dot keeps ivDot.
            i = com.sytedor.zaldalin.R.id.ivOverlay;
        }
        // Example: a layout lacking ivOverlay throws "Missing required view with ID: " followed by
        // that id's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
