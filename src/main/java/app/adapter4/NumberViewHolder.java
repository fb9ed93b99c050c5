/*
 * Binds a NumberItem to a text cell: bind picks a text colour, writes the number as text and
 * installs a debounced touch listener carrying the item. The enabled flag, fixed at construction,
 * decides whether the colour may vary. The callback stays on the holder, which is passed to each
 * HolderClickLambda.
 */
package app.adapter4;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import com.sytedor.zaldalin.R;

import kotlin.random.Random;

import androidx.core.content.ContextCompat;

import app.ui.common.AltItemViewHolder;

import app.binding.FrameTextBinding;

import app.billing.DebouncedTouchListener;

import kotlin.jvm.internal.Intrinsics;

import y0.HolderClickLambda;

public final class NumberViewHolder extends AltItemViewHolder {
    public final FrameTextBinding binding;
    public final Function2 callback;
    public final boolean enabled;

    public NumberViewHolder(FrameTextBinding binding, Function2 code, boolean z) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
        this.binding = binding;
        this.callback = code;
        this.enabled = z;
    }

    @Override
    public final void bind(Object obj) {
        NumberItem item = (NumberItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = this.binding.textView;
        View view = this.itemView;
        int i;
        // The coin flip runs on every bind, so a cell that scrolls off and back can change colour.
        // With enabled false the theme colour is used every time.
        if (this.enabled) {
            // Randomly switches between the theme text colour and a fixed colour
            if (Random.Default.nextBoolean()) {
                TypedValue typedValue = new TypedValue();
                // resolveRefs is true, so a reference attribute is followed to its final value,
                // and that value's data field is used as the colour int.
                view.getContext().getTheme().resolveAttribute(R.attr.textColorCustom, typedValue, true);
                i = typedValue.data;
            } else {
                i = ContextCompat.getColor(view.getContext(), R.color.color_number_alt);
            }
        } else {
            TypedValue typedValue2 = new TypedValue();
            view.getContext().getTheme().resolveAttribute(R.attr.textColorCustom, typedValue2, true);
            i = typedValue2.data;
        }
        textView.setTextColor(i);
        this.binding.textView.setText(String.valueOf(item.number));
        View root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        HolderClickLambda listener = new HolderClickLambda(this, 23, item);
        // A view keeps one touch listener, so each bind replaces the listener set for whichever
        // item this recycled cell showed before.
        root.setOnTouchListener(new DebouncedTouchListener(listener));
    }
}
