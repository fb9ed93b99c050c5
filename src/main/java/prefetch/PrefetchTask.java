package prefetch;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's prefetch task (GapWorker.Task, not public) with the fields ViewComparator mode 1 orders by. */
public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView view;
}
