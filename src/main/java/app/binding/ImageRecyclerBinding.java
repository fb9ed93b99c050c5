/*
 * Holds a LinearLayout root with an image view and a RecyclerView, stored as passed, and a()
 * returns the root. There is no variant and no inflate, so the child views must already be found
 * before construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

public final class ImageRecyclerBinding implements a_2 {
    public final LinearLayout rootView;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(LinearLayout rootView, AppCompatImageView imageView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
