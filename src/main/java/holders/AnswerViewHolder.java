/*
 * Shows one answer row and wires its tap. String.valueOf accepts any item, so an Integer 7 shows
 * "7" and a null item shows "null".
 */
package holders;

import app.binding.FrameTextBinding;
import app.sidesheet.ViewExtensions;
import app.ui.answers.IndexClickListener;
import app.ui.common.ItemViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * One answer option (item_answer_number): shows its number, and a tap reports the option's
 * position to onItemClick.
 */
public final class AnswerViewHolder extends ItemViewHolder {
    public final FrameTextBinding binding;
    public final Function1 onItemClick;

    public AnswerViewHolder(FrameTextBinding binding, Function1 onItemClick) {
        super(binding.root);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(Object item) {
        binding.textView.setText(String.valueOf(item));
        // The position is read when the row binds, and the listener is rebuilt on every bind. A
        // row that moves without being rebound still reports its old position.
        ViewExtensions.setOnClick(binding.root, new IndexClickListener(this, getLayoutPosition(), 0));
    }
}
