package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.MathModel;
import app.flags.Toggles;
import app.model3.NumberModel;
import app.results.ResultItem;
import app.ui.common.ItemListAdapter;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.AssotItemModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recycler.RecyclerHolder;

/**
 * Answer list shared by the exercise screens. kind picks how a row shows its item: 1 counted dots
 * (ResultItem), 2 numbers (NumberModel), 3 colour tiles and 4 numbered colour tiles
 * (AssotItemModel), 5 and 6 math answers (MathModel), 7 memory-matrix cells (Toggles). A tap hands
 * (position, item) to a Function2 callback, or the item to a Function1; a matrix cell hands
 * (position, whether it was a marked cell).
 */
public class ItemAdapter extends ItemListAdapter {
    public final Function callback;
    public final int kind;

    public ItemAdapter(Function callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** setItems under the name the dots screen calls. */
    public final void l(List list) {
        setItems(list);
    }

    /** Redraws every row, e.g. the matrix cells once they take taps. */
    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false);
        return new AnswerHolder(view);
    }

    @Override
    public void bindItem(RecyclerHolder holder, int position) {
        Object item = items.get(position);
        TextView tvAnswer = ((AnswerHolder) holder).tvAnswer;
        if (item instanceof AssotItemModel) {
            AssotItemModel model = (AssotItemModel) item;
            tvAnswer.setBackgroundColor(ContextCompat.getColor(tvAnswer.getContext(), model.getColor()));
            // Kind 4 (find the number) shows the tile's number; kind 3 (find the colour) only its colour.
            tvAnswer.setText(kind == 4 ? String.valueOf(model.getId()) : "");
        } else if (item instanceof Toggles) {
            Toggles cell = (Toggles) item;
            // A marked cell shows until tvHide enables the board, and again once it has been found.
            int color = cell.visible && !cell.enabled ? R.color.color_blue : R.color.color_grey;
            tvAnswer.setBackgroundColor(ContextCompat.getColor(tvAnswer.getContext(), color));
            tvAnswer.setText("");
        } else {
            tvAnswer.setBackgroundResource(R.drawable.bg_button);
            tvAnswer.setText(label(item));
        }
        holder.itemView.setOnClickListener(view -> onTap(holder.getBindingAdapterPosition()));
    }

    public static String label(Object item) {
        if (item instanceof MathModel) {
            return ((MathModel) item).symbol;
        }
        if (item instanceof NumberModel) {
            return ((NumberModel) item).symbol;
        }
        if (item instanceof ResultItem) {
            return ((ResultItem) item).text;
        }
        return String.valueOf(item);
    }

    public void onTap(int position) {
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof Toggles) {
            Toggles cell = (Toggles) item;
            // Cells take taps only after tvHide; a found cell stays shown and takes no more taps.
            if (!cell.enabled) {
                return;
            }
            if (cell.visible) {
                cell.enabled = false;
                notifyItemChanged(position);
            }
            deliver(position, Boolean.valueOf(cell.visible));
            return;
        }
        deliver(position, item);
    }

    public final void deliver(int position, Object value) {
        if (callback instanceof Function2) {
            ((Function2) callback).invoke(Integer.valueOf(position), value);
        } else {
            ((Function1) callback).invoke(value);
        }
    }

    /** Row of the answer list: one text view whose background shows colours and cell states. */
    public static final class AnswerHolder extends RecyclerHolder {
        public final TextView tvAnswer;

        public AnswerHolder(View itemView) {
            super(itemView);
            this.tvAnswer = itemView.findViewById(R.id.tvAnswer);
        }
    }
}
