/*
 * Holds final references to the nine views of one screen, received through the constructor rather
 * than looked up here, so the caller must find each view and pass it in the declared parameter
 * order. The root LinearLayout is what a() hands back for display. Every other field is a child
 * view that the screen code reads directly and wires up.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_extra_cells (built by app.brararex.BraraRexFragment).
 */
public final class BraraRexBinding implements a_2 {
    public final LinearLayout root;

    public final CheckBox cbHardness;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llComplication;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    public BraraRexBinding(LinearLayout root, CheckBox cbHardness, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llComplication, RecyclerView rvItems,
            AppCompatTextView tvCounter, AppCompatTextView tvDescription,
            AppCompatTextView tvStart) {
        this.root = root;
        this.cbHardness = cbHardness;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llComplication = llComplication;
        this.rvItems = rvItems;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the same root object passed to the constructor; no new view is created.
        return root;
    }
}
