package coloritems;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BackButtonBinding;
import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import com.sytedor.zaldalin.R;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerHolder;

/**
 * The CHANGE_COLOR_2 grid: grey cells, a changed (revealed) one red, a tapped one green. Only a
 * tap on a changed cell not tapped yet counts: it is marked selected and handed to onClick.
 */
public final class ColorItemAdapter extends ItemListAdapter {
    public final Function1 onClick;

    /** defaults: the screen passes 0 (no default handlers). */
    public ColorItemAdapter(Function1 onClick, int defaults) {
        this.onClick = onClick;
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        BackButtonBinding binding = BackButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AltItemViewHolder(binding.root) {
            @Override
            public void bind(Object item) {
                ColorItemModel cell = (ColorItemModel) item;
                int color = cell.selected ? R.color.color_green : cell.revealed ? R.color.color_red : R.color.color_grey;
                binding.backButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
                binding.root.setOnClickListener(view -> {
                    if (cell.revealed && !cell.selected) {
                        cell.selected = true;
                        bind(cell);
                        onClick.invoke(cell);
                    }
                });
            }
        };
    }

    @Override
    public final void bindItem(RecyclerHolder holder, int position) {
        ((AltItemViewHolder) holder).bind(this.items.get(position));
    }
}
