/*
 * Serves roots of different ViewGroup types: variant picks the cast that a() applies to rootView.
 * Each view is kept under two names, rootView/root and childView/content.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenvalor.reaction.view.SquareFrameLayout;

import r1.a_2;

public final class VariantViewBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final ViewGroup rootView;

    public final View childView;

    /** The callers' names for rootView and childView. */
    public final ViewGroup root;

    public final View content;

    /**
     * Unlike the sibling bindings, variant comes first here and rootView last.
     */
    public VariantViewBinding(int variant, View childView, ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.childView = childView;
        this.root = rootView;
        this.content = childView;
    }

    @Override
    public final View a() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Variant 0 casts to LinearLayout, 1 and 2 go through asFrameLayout, and any other value,
        // such as 3, casts to SquareFrameLayout. A root of another type throws ClassCastException,
        // for example variant 0 with a FrameLayout root.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return asFrameLayout();
            case 2:
                return asFrameLayout();
            default:
                return (SquareFrameLayout) rootView;
        }
    }

    public final FrameLayout asFrameLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Both branches cast to FrameLayout, so the result is the same for every variant.
        switch (variant) {
            case 1:
                return (FrameLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }
}
