/*
 * Keeps eleven views that the builder passes in already found, exposing them as public final
 * fields, with a() returning the root LinearLayout. Beyond the back, reload, counter, description
 * and start views, it carries a CheckBox, the llComplication LinearLayout, a RecyclerView and two
 * dot containers. Nothing is inflated or looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_dots_count (built by dotscount.DotsCountFragment).
 */
public final class DotsCountBinding implements a_2 {
    public final LinearLayout root;

    public final CheckBox cbHardness;

    public final FrameLayout flDotField;

    /**
     * Despite its fl prefix, flDots is typed LinearLayout, while flDotField is a FrameLayout; code
     * using flDots gets LinearLayout behaviour and methods.
     */
    public final LinearLayout flDots;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llComplication;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    public DotsCountBinding(LinearLayout root, CheckBox cbHardness, FrameLayout flDotField,
            LinearLayout flDots, AppCompatImageView ivBack, AppCompatImageView ivReload,
            LinearLayout llComplication, RecyclerView rvItems, AppCompatTextView tvCounter,
            AppCompatTextView tvDescription, AppCompatTextView tvStart) {
        this.root = root;
        this.cbHardness = cbHardness;
        this.flDotField = flDotField;
        this.flDots = flDots;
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
        return root;
    }
}
