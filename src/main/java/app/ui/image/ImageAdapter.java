package app.ui.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameImageBinding;
import app.click.ItemClickListener;
import app.holder.ImageViewHolder;
import app.handlers.ItemSelectHandler;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import ce.q;

import e1.g1_2;

import qe.k_2;

/**
 * Adapter for a list of image frames; each row is an image with an overlay view on top.
 */
public final class ImageAdapter extends ItemListAdapter {
    public final q listener;
    public boolean enabled;

    public ImageAdapter(ItemSelectHandler listener) {
        this.listener = listener;
    }

    @Override
    public g1_2 g(RecyclerView parent) {
        w7.a_2.p(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.style.Base_Widget_AppCompat_ProgressBar, parent, false);
        // id always holds the view being looked up, so the exception names the first one missing.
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
        // Only reached when the inflated layout lacks ivImage or ivOverlay.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * position indexes the list held by the base class, so it must stay below that list's size.
     */
    @Override
    public void f(g1_2 holder, int position) {
        AltItemViewHolder viewHolder = (AltItemViewHolder) holder;
        Object item = super.items.get(position);
        viewHolder.bind(item);
    }
}
