/*
 * Lists the saved results of one test in a RecyclerView. The caller owns the history list and
 * calls refresh after changing it, because the adapter never watches the list. Each bind writes
 * the time with a unit chosen from the test type, then the saved date, then a delete listener.
 * That listener reads the row's position only when it is clicked.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history2.TestTypeOrdinals;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.models.TimeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Rows of the saved results of one test (history list page): the time (taps or shakes for TAPPER
 * and SHAKE), the date it was saved and a delete button that hands (position, row) to onDelete.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public final Function2 onDelete;
    /** Gets the row count after every change of history. */
    public final Function1 sizeListener;
    public final TestType type;
    /**
     * Holds TimeModel rows, and any other element makes onBindViewHolder throw ClassCastException.
     * The adapter never adds or removes entries itself; the code that changes this list must call
     * refresh afterwards.
     */
    public ArrayList history = new ArrayList();

    public HistoryAdapter(Function2 onDelete, Function1 sizeListener, TestType type) {
        this.onDelete = onDelete;
        this.sizeListener = sizeListener;
        this.type = type;
    }

    public final void refresh() {
        // Redraws every row, because callers give no finer change notification.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return history.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        TimeModel item = (TimeModel) history.get(position);
        int unit;
        // TestTypeOrdinals turns the type's ordinal into a case number: case 1 gives taps, case 2
        // gives shakes, and any other case number falls back to milliseconds.
        switch (TestTypeOrdinals.$SwitchMap$com$zenvalor$reaction$models$TestType[type.ordinal()]) {
            case 1:
                unit = R.string.taps;
                break;
            case 2:
                unit = R.string.shakes;
                break;
            default:
                unit = R.string.ms;
        }
        // Example: a time of 250 on a type that maps to neither case reads "250 " followed by the
        // ms string of the current locale.
        holder.time.setText(item.getTime() + " " + holder.itemView.getContext().getString(unit));
        // The timestamp is read as epoch milliseconds and shown as day.month.year and hour:minute
        // on a 24-hour clock, with a new formatter built on every bind.
        holder.date.setText(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(item.getTimestamp())));
        holder.delete.setOnClickListener(view -> {
            // The position is read at click time, not captured at bind, so a row that moved after
            // an earlier delete still reports its current index. NO_POSITION means the row is not
            // in the adapter at that moment, and the tap is dropped.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onDelete.invoke(current, history.get(current));
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView date;
        public final View delete;

        public Holder(View view) {
            super(view);
            time = view.findViewById(R.id.tvTime);
            date = view.findViewById(R.id.tvDate);
            delete = view.findViewById(R.id.ivDelete);
        }
    }
}
