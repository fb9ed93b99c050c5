package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's AdapterDataObserver under the name the pager copy (androidx.viewpager2.adapter.c_2) uses. */
public abstract class DataObserver extends RecyclerView.AdapterDataObserver {
}
