package app.aimsgrid;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BackButtonBinding;
import app.exercise2.ClickLambda;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;
import app.ui.exercises.ClickHandler;

import kotlin.jvm.functions.Function2;

import recycler.RecyclerHolder;

/**
 * The AIMING grid. A tap on an aim marks it hit and, while ready, hands the whole list and the
 * cell to callback (ClickLambda case 6), which ends the round once aims_count cells are hit.
 */
public final class AimsAdapter extends ItemListAdapter {
    public final Function2 callback;
    // Taps reach callback only while set; the grid is only shown (hold tap) when a round runs.
    public boolean ready = true;

    public AimsAdapter(ClickLambda clickLambda) {
        this.callback = clickLambda;
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        BackButtonBinding binding = BackButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AimsViewHolder(binding, new ClickHandler(1, this));
    }

    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(this.items.get(position));
    }
}
