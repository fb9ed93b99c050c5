package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.image.NewImageModel;
import app.reaction.figure.FigureModel;

import com.sytedor.zaldalin.R;

import kotlin.Function;

import recycler.RecyclerHolder;

/**
 * The answer adapter for picture answers: NEW_IMAGE (kind 3, NewImageModel) and SAME_SHAPES
 * (kind 5, FigureModel) show each item's figure. A tap hands the item to the callback as in
 * ItemAdapter.
 */
public class ItemsAdapter extends ItemAdapter {
    public ItemsAdapter(Function callback, int kind) {
        super(callback, kind);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape, parent, false);
        return new ShapeHolder(view);
    }

    @Override
    public void bindItem(RecyclerHolder holder, int position) {
        ((ShapeHolder) holder).ivShape.setImageResource(figureOf(items.get(position)));
        holder.itemView.setOnClickListener(view -> onTap(holder.getBindingAdapterPosition()));
    }

    /** The drawable an item shows (0 = none). */
    public static int figureOf(Object item) {
        if (item instanceof NewImageModel) {
            return ((NewImageModel) item).figure;
        }
        if (item instanceof FigureModel) {
            return ((FigureModel) item).figure;
        }
        return 0;
    }

    /** Row of a picture answer list: one image. */
    public static final class ShapeHolder extends RecyclerHolder {
        public final ImageView ivShape;

        public ShapeHolder(View itemView) {
            super(itemView);
            this.ivShape = itemView.findViewById(R.id.ivShape);
        }
    }
}
