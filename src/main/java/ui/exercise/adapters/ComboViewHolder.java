/*
 * Shows a ComboItem as one of four shape drawables in the image view of a FigureBinding.
 * ComboTypeAdapter creates this holder for viewType 0.
 */
package ui.exercise.adapters;

import android.widget.ImageView;

import app.ui.common.AltItemViewHolder;

import app.binding.FigureBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.exercises.combo.ComboItem;

import kotlin.NoWhenBranchMatchedException;

public final class ComboViewHolder extends AltItemViewHolder {

    public final FigureBinding binding;

    public ComboViewHolder(FigureBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        // The cast fails with ClassCastException if the adapter holds anything but ComboItem. A
        // null image makes the enum switch throw NullPointerException, and an enum value not
        // listed reaches the default and throws NoWhenBranchMatchedException.
        ComboItem comboItem = (ComboItem) item;
        ImageView imageView = this.binding.figureView;
        switch (comboItem.image) {
            case TRIANGLE:
                imageView.setImageResource(R.drawable.combo_triangle_l);
                return;
            case CIRCLE:
                imageView.setImageResource(R.drawable.combo_circle_l);
                return;
            case X:
                imageView.setImageResource(R.drawable.combo_close_l);
                return;
            case SQUARE:
                imageView.setImageResource(R.drawable.combo_square_l);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
