/*
 * Recycler adapter for card items: createViewHolder inflates one card layout, requires its image
 * and overlay children, and wraps them in a binding and a holder whose click listener refers back
 * to this adapter. bindItem passes the item at each position of the inherited items list to that
 * holder, and updateItem asks the view to rebind a single position.
 */
package app.ui.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameImageBinding;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;
import app.holder.ImageViewHolder;
import app.handlers.ItemSelectHandler;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import kotlin.jvm.functions.Function3;

import recycler.RecyclerHolder;

import qe.k_2;

public final class ImageAdapter extends ItemListAdapter {
    public final Function3 listener;
    public boolean enabled;
    /** Set by the start tap once the cards are covered; taps before it are ignored. */
    public boolean isStarted;

    public ImageAdapter(ItemSelectHandler listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerHolder createViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.sytedor.zaldalin.R.layout.item_memory_card, parent, false);
        // id always names the view currently being looked up. If the image is found but the
        // overlay is missing, the exception reports the overlay's resource name.
        int id = com.sytedor.zaldalin.R.id.ivImage;
        ImageView ivImage = (ImageView) k_2.j(view, com.sytedor.zaldalin.R.id.ivImage);
        if (ivImage != null) {
            id = com.sytedor.zaldalin.R.id.ivOverlay;
            View ivOverlay = k_2.j(view, com.sytedor.zaldalin.R.id.ivOverlay);
            if (ivOverlay != null) {
                FrameImageBinding binding = new FrameImageBinding((FrameLayout) view, ivImage, ivOverlay, 1);
                return new ImageViewHolder(binding, new ItemClickListener(3, this));
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void bindItem(RecyclerHolder holder, int position) {
        // The cast throws ClassCastException if a holder of another type reaches this adapter.
        AltItemViewHolder viewHolder = (AltItemViewHolder) holder;
        Object item = super.items.get(position);
        viewHolder.bind(item);
    }

    /** Redraws the card at position (turned back after a mismatch). */
    public final void updateItem(int position) {
        notifyItemChanged(position);
    }
}
