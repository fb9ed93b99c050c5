/*
 * Holds a LinearLayout root and a single RecyclerView, and a() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

public final class LinearRecyclerBinding implements a_2 {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    /** The callers' name for recyclerView. */
    public final RecyclerView rvTests;

    /**
     * recyclerView and rvTests are set from the same argument, so they always refer to the same
     * list.
     */
    public LinearRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvTests = recyclerView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
