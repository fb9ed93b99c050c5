/*
 * Wraps a LinearLayout root and one ImageView child. inflate builds it from an item layout for a
 * RecyclerView, finds the image by id and tags the binding variant 1; a() returns rootView
 * whatever the variant, and root points at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import qe.k_2;
import r1.a_2;

public final class FigureBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final LinearLayout rootView;

    /** The callers' name for rootView. */
    public final LinearLayout root;

    public final ImageView figureView;

    public FigureBinding(LinearLayout rootView, ImageView figureView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.figureView = figureView;
    }

    public static FigureBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // With attachToRoot false, parent only supplies layout parameters and the RecyclerView
        // attaches the item later; the cast below requires the layout's root to be a LinearLayout.
        View root = inflater.inflate(com.sytedor.zaldalin.R.layout.item_figure, parent, false);
        int id = com.sytedor.zaldalin.R.id.ivFigure;
        ImageView figureView = (ImageView) k_2.j(root, id);
        // A missing id fails here, at inflation, with the id's resource name in the message.
        if (figureView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FigureBinding((LinearLayout) root, figureView, 1);
    }

    @Override
    public final View a() {
        int variant = this.variant;
        LinearLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }
}
