/*
 * List adapter that builds holders for number answers. onCreateViewHolder inflates
 * item_answer_number, finds its tvNumber text view and wraps both in a FrameTextBinding. It then
 * returns an AnswerViewHolder that carries the click callback given to the constructor, so every
 * holder shares one callback.
 */
package app.ui.answers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ClickableListAdapter;

import app.game.GameCallback;

import app.binding.FrameTextBinding;

import kotlin.jvm.functions.Function1;

import holders.AnswerViewHolder;

import recycler.RecyclerHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class NumberViewHolder extends ClickableListAdapter {

    public final Function1 onItemClick;

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated against the parent for layout params but not attached; the
        // RecyclerView attaches it itself.
        View inflated = LayoutInflater.from(parent.getContext()).inflate(com.sytedor.zaldalin.R.layout.item_answer_number, parent, false);
        AppCompatTextView textView = (AppCompatTextView)ViewBindings.findChildViewById(inflated,  com.sytedor.zaldalin.R.id.tvNumber);
        // If the layout lacks tvNumber, an exception naming the missing resource is thrown instead
        // of a holder holding a null view.
        if (textView == null) {
            String resourceName = inflated.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvNumber);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Casting the root to FrameLayout requires the item layout's root element to be a
            // FrameLayout.
            FrameTextBinding binding = new FrameTextBinding((FrameLayout)inflated, textView, 0);
            return new AnswerViewHolder(binding, onItemClick);
        }
    }


    public NumberViewHolder(GameCallback onItemClick) {
        super(null, 3);
        this.onItemClick = onItemClick;
    }
}
