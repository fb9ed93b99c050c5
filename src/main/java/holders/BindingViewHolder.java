package holders;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.FrameImageBinding;
import app.ui.common.AltItemViewHolder;
import app.ui.exercises.ExerciseAdapter;

import com.sytedor.zaldalin.R;

import kotlin.jvm.functions.Function1;

import memory.MemoryCard;

/**
 * One card of the EYE_MEMORY grid (item_eye_memory_dot). While its adapter is not ready (the
 * 700 ms preview) the four targets are shown and the other cards dimmed; once ready, only the
 * cards the player picked are coloured: green for a target, red for a miss. A tap hands the card
 * to onClick, which passes it on only while the adapter is ready.
 */
public final class BindingViewHolder extends AltItemViewHolder {
    public final FrameImageBinding binding;
    public final Function1 onClick;

    public BindingViewHolder(FrameImageBinding binding, Function1 onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public final void bind(Object item) {
        MemoryCard card = (MemoryCard) item;
        ExerciseAdapter adapter = (ExerciseAdapter) getBindingAdapter();
        boolean preview = adapter != null && !adapter.ready;
        int color;
        if (preview ? card.isTarget : card.isSelected) {
            color = card.isTarget ? R.color.color_green : R.color.color_red;
        } else {
            color = R.color.color_grey;
        }
        binding.imageView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
        binding.backgroundView.setVisibility(preview && !card.isTarget ? View.VISIBLE : View.GONE);
        binding.rootView.setOnClickListener(view -> {
            onClick.invoke(card);
            bind(card);
        });
    }
}
