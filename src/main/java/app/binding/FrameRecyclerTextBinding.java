/*
 * Holds a FrameLayout root with a RecyclerView and a text view, stored by the constructor without
 * checks. There is no variant field, unlike some sibling bindings, so a() has a single path that
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

public final class FrameRecyclerTextBinding implements a_2 {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView textView;

    public FrameRecyclerTextBinding(FrameLayout rootView,
            RecyclerView recyclerView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
