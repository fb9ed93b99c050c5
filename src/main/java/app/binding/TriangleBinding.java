/*
 * Wraps a FrameLayout root and a triangle ImageView. inflate builds one from an item layout for a
 * RecyclerView, finds the icon by id and tags it variant 1; a() ignores the variant and returns
 * rootView, which root also refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import qe.k_2;
import r1.a_2;

public final class TriangleBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final FrameLayout rootView;

    /** The callers' name for rootView. */
    public final FrameLayout root;

    public final ImageView triangleIcon;

    public TriangleBinding(FrameLayout rootView, ImageView triangleIcon, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.triangleIcon = triangleIcon;
    }

    @Override
    public final View a() {
        int variant = this.variant;
        FrameLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    public static TriangleBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false, so parent gives only layout parameters and the RecyclerView
        // attaches the item; the root is then cast to FrameLayout.
        View root = inflater.inflate(com.sytedor.zaldalin.R.layout.item_triangle, parent, false);
        int id = com.sytedor.zaldalin.R.id.icTriangle;
        ImageView triangleIcon = (ImageView) k_2.j(root, id);
        // A null result means the inflated layout lacks the id, and the message reports it by its
        // full resource name.
        if (triangleIcon == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TriangleBinding((FrameLayout) root, triangleIcon, 1);
    }
}
