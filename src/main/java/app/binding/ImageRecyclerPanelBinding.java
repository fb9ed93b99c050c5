/*
 * Has the same field types and constructor order as ImageRecyclerBinding: a LinearLayout root, an
 * image view and a RecyclerView, stored without checks, with a() returning the root. Being a
 * separate type, one cannot be passed where the other is expected.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

public final class ImageRecyclerPanelBinding implements a_2 {
    public final LinearLayout rootView;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public ImageRecyclerPanelBinding(LinearLayout rootView,
            AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
