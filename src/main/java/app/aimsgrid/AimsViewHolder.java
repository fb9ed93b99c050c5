package app.aimsgrid;

import androidx.core.content.ContextCompat;

import app.binding.BackButtonBinding;
import app.ui.common.AltItemViewHolder;

import com.sytedor.zaldalin.R;

import kotlin.jvm.functions.Function1;

/**
 * One AIMING cell: an aim is red until it is hit, then green; other cells stay grey. Only a tap
 * on an aim not hit yet counts: it is marked and handed to onClick.
 */
public final class AimsViewHolder extends AltItemViewHolder {
    public final BackButtonBinding binding;
    public final Function1 onClick;

    public AimsViewHolder(BackButtonBinding binding, Function1 onClick) {
        super(binding.root);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public final void bind(Object item) {
        AimsItem aim = (AimsItem) item;
        int color = !aim.isTarget ? R.color.color_grey : aim.isSelected ? R.color.color_green : R.color.color_red;
        binding.backButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
        binding.root.setOnClickListener(view -> {
            if (aim.isTarget && !aim.isSelected) {
                aim.isSelected = true;
                bind(aim);
                onClick.invoke(aim);
            }
        });
    }
}
