/*
 * Row holder that draws a direction triangle for one grid item, with a mode fixed at construction
 * that decides how the item is read. In mode 0 the item is a DirectionModel and only its icon is
 * set. In any other mode it is a CellModel whose icon, visibility and touch handling are all set
 * on each bind.
 */
package app.cells;

import android.view.View;
import android.widget.FrameLayout;

import app.billing.DebouncedTouchListener;
import app.binding.TriangleBinding;
import app.ui.common.AltItemViewHolder;

import listener.ItemClickListener;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.CellModel;
import com.zenvalor.reaction.models.DirectionModel;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import touch.TouchAction;

public final class CellViewHolder extends AltItemViewHolder {

    // 0 binds a DirectionModel, any other value binds a CellModel
    public final int handleType;
    public final TriangleBinding binding;
    public final Function2 listener;


    /**
     * The binding's root becomes the holder's item view, so every view this holder changes lives
     * under that root.
     */
    public CellViewHolder(TriangleBinding binding, ItemClickListener listener, int handleType) {
        super(binding.root);
        this.handleType = handleType;
        if (handleType != 1) {
            this.binding = binding;
            this.listener = listener;
        } else {
            this.binding = binding;
            this.listener = listener;
        }
    }


    @Override
    public final void bind(Object item) {
        switch (handleType) {
            case 0: {
                DirectionModel cellModel = (DirectionModel) item;
                // Each of the four directions maps to its own drawable; a type outside those four
                // throws NoWhenBranchMatchedException instead of leaving the previous icon in
                // place.
                binding.triangleIcon.setImageResource(switch (cellModel.getType()) {
                    case LEFT -> R.drawable.ic_triangle_left;
                    case DOWN -> R.drawable.ic_triangle_down;
                    case RIGHT -> R.drawable.ic_triangle_right;
                    case TOP -> R.drawable.ic_triangle_top;
                    default -> throw new NoWhenBranchMatchedException();
                });
                return;
            }


            default: {
                CellModel cellModel = (CellModel) item;
                binding.triangleIcon.setImageResource(switch (cellModel.getType()) {
                    case LEFT -> R.drawable.ic_triangle_left;
                    case DOWN -> R.drawable.ic_triangle_down;
                    case RIGHT -> R.drawable.ic_triangle_right;
                    case TOP -> R.drawable.ic_triangle_top;
                    default -> throw new NoWhenBranchMatchedException();
                });
                // INVISIBLE rather than GONE keeps a hidden cell's space, so the other cells keep
                // their places in the grid.
                if (cellModel.isHidded()) {
                    binding.root.setVisibility(View.INVISIBLE);
                } else {
                    binding.root.setVisibility(View.VISIBLE);
                }
                FrameLayout root = binding.root;
                // A new debounced listener is set on every bind, replacing the one left by
                // whatever item this recycled row showed before.
                root.setOnTouchListener(new DebouncedTouchListener(new TouchAction(this, 9, cellModel)));
            }
        }
    }
}
