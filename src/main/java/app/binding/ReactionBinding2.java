/*
 * Wraps the views of a dot-counting screen: five numbered rows, a field, a list and status texts.
 * The constructor assigns every view to a public final field. a() yields the root LinearLayout for
 * the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_dots_count_2 (built by reaction.ReactionFragment).
 */
public final class ReactionBinding2 implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    /**
     * ll1 to ll5 are five separate LinearLayout rows held as individual fields, not in an array,
     * so any loop over them has to list them by name.
     */
    public final LinearLayout ll1;

    public final LinearLayout ll2;

    public final LinearLayout ll3;

    public final LinearLayout ll4;

    public final LinearLayout ll5;

    public final LinearLayout llField;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    /**
     * Seven LinearLayout parameters in total: root, ll1 to ll5 and llField. Their order must match
     * the declaration exactly, since a mix-up compiles without error.
     */
    public ReactionBinding2(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
            LinearLayout ll4, LinearLayout ll5, LinearLayout llField, RecyclerView rvItems,
            AppCompatTextView tvCounter, AppCompatTextView tvDescription,
            AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.llField = llField;
        this.rvItems = rvItems;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns root as given to the constructor; no view is created here.
        return root;
    }
}
