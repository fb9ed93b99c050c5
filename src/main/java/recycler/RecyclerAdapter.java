package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over the app's holder type. The app's adapters create and bind their
 * holders under other names (the view type unused), so the adapter's own calls are handed on to
 * those: createHolder, createViewHolder or onCreateViewHolder(RecyclerView), and bindHolder or
 * bindItem. A subclass overrides one name of each.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent);
    }

    public RecyclerHolder createHolder(RecyclerView parent) {
        return createViewHolder(parent);
    }

    public RecyclerHolder createViewHolder(RecyclerView parent) {
        return onCreateViewHolder(parent);
    }

    public RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        throw new IllegalStateException(getClass().getName() + " creates no view holders");
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(RecyclerHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(RecyclerHolder holder, int position) {
        throw new IllegalStateException(getClass().getName() + " binds no view holders");
    }
}
