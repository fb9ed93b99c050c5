/*
 * Holds a LinearLayout root, a RecyclerView and a text view, stored exactly as passed in the order
 * root, list, text. a() returns rootView, and there is neither a variant nor an inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

public final class LinearRecyclerTextBinding implements a_2 {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView textView;

    public LinearRecyclerTextBinding(LinearLayout rootView, RecyclerView recyclerView,
            AppCompatTextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
