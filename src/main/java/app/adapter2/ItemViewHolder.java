/*
 * Wraps one row's binding together with a kind code that is fixed by the constructor used, and
 * bind fills the views according to that code. Kind 0 expects a LabelPair, kind 1 a number that
 * picks a background color, and kind 2 a number shown as a millisecond time. An item of another
 * type makes the cast fail.
 */
package app.adapter2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytedor.zaldalin.R;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BackButtonBinding;
import app.binding.TwoTextBinding;
import app.ui.common.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public final int viewType;
    public final ViewBinding binding;

    public ItemViewHolder(TwoTextBinding binding) {
        super(binding.root);
        viewType = 0;
        LinearLayout linearLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        this.binding = binding;
    }

    public ItemViewHolder(BackButtonBinding binding) {
        super(binding.root);
        viewType = 1;
        FrameLayout frameLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        this.binding = binding;
    }

    /**
     * The int argument is ignored; it only tells this overload apart from the first one and sets
     * kind 2.
     */
    public ItemViewHolder(TwoTextBinding binding, int unused) {
        super(binding.root);
        viewType = 2;
        LinearLayout linearLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        switch (viewType) {
            case 0: {
                // A null item passes the cast and is then rejected by the check.
                LabelPair pair = (LabelPair) item;
                Intrinsics.checkNotNullParameter(pair, "item");
                TwoTextBinding b = (TwoTextBinding) this.binding;
                View itemView = this.itemView;
                // Both fields are string resource ids: first fills the subtitle and second the
                // title.
                b.subtitleView.setText(itemView.getContext().getString(pair.first));
                b.titleView.setText(itemView.getContext().getString(pair.second));
                return;
            }
            case 1: {
                int position = ((Number) item).intValue();
                BackButtonBinding b2 = (BackButtonBinding) this.binding;
                // 0 gives red, 1 gives green, and any other value, such as 2 or -1, gives violet.
                if (position == 0) {
                    b2.backButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red));
                } else if (position != 1) {
                    b2.backButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_violet));
                } else {
                    b2.backButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_green));
                }
                return;
            }
            default: {
                long msg = ((Number) item).longValue();
                TwoTextBinding b3 = (TwoTextBinding) this.binding;
                // Attempt numbers are one-based: the row at position 0 formats the attempt string
                // with 1.
                b3.titleView.setText(itemView.getContext().getString(com.sytedor.zaldalin.R.string.attemt, Integer.valueOf(this.getPosition() + 1)));
                // For example, 250 becomes "250 " followed by the short millisecond label.
                b3.subtitleView.setText(msg + " " + itemView.getContext().getString(com.sytedor.zaldalin.R.string.ms_short));
            }
        }
    }
}
