/*
 * Holds the views of a slice-counting screen: a PieCircleView inside a field frame, a list of
 * numbers and status texts. The constructor fills every public final field once. a() returns the
 * root for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.view.PieCircleView;

import r1.a_2;

/**
 * View binding of layout fragment_slices_count (built by app.reaction.slices.SlicesFragment).
 */
public final class SlicesBinding implements a_2 {
    public final LinearLayout root;

    /**
     * flField and flFrame are both FrameLayout, told apart only by name and argument position.
     */
    public final FrameLayout flField;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    /**
     * Typed as the app's PieCircleView, so drawing behaviour comes from that class, not from a
     * standard widget.
     */
    public final PieCircleView pieCircle;

    public final RecyclerView rvNumbers;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * Ten parameters stored unchanged. The adjacent FrameLayouts and the adjacent image views can
     * be swapped without a compile error.
     */
    public SlicesBinding(LinearLayout root, FrameLayout flField, FrameLayout flFrame,
            AppCompatImageView ivBack, AppCompatImageView ivReload, PieCircleView pieCircle,
            RecyclerView rvNumbers, AppCompatTextView tvCounter, AppCompatTextView tvDescr,
            AppCompatTextView tvStart) {
        this.root = root;
        this.flField = flField;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.pieCircle = pieCircle;
        this.rvNumbers = rvNumbers;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the root LinearLayout.
        return root;
    }
}
