/*
 * Bundles the views of a spatial comparison screen: left and right lists, "equal" and "not equal"
 * frames, a difficulty check box, a button row and a colour image. Each view goes into a public
 * final field in the constructor. a() returns the root for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_spatial (built by app.ui.spatial.SpatialFragment).
 */
public final class SpatialBinding implements a_2 {
    public final LinearLayout root;

    /**
     * A CheckBox, so its checked state can be read straight from this field.
     */
    public final CheckBox cbHardness;

    /**
     * flEqual and flNoEqual are both FrameLayout, so only their argument order keeps them apart.
     */
    public final FrameLayout flEqual;

    public final FrameLayout flNoEqual;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llButtons;

    public final LinearLayout llComplication;

    public final LinearLayout llField;

    /**
     * rvLeft and rvRight are both RecyclerView; swapping them would mirror the two lists.
     */
    public final RecyclerView rvLeft;

    public final RecyclerView rvRight;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvStart;

    /**
     * Typed as ImageView, not a plain View, despite the v prefix.
     */
    public final ImageView vColor;

    /**
     * Fourteen arguments, including three consecutive LinearLayouts and two consecutive
     * RecyclerViews. The order must match the declaration.
     */
    public SpatialBinding(LinearLayout root, CheckBox cbHardness, FrameLayout flEqual,
            FrameLayout flNoEqual, AppCompatImageView ivBack, AppCompatImageView ivReload,
            LinearLayout llButtons, LinearLayout llComplication, LinearLayout llField,
            RecyclerView rvLeft, RecyclerView rvRight, AppCompatTextView tvCounter,
            AppCompatTextView tvStart, ImageView vColor) {
        this.root = root;
        this.cbHardness = cbHardness;
        this.flEqual = flEqual;
        this.flNoEqual = flNoEqual;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llButtons = llButtons;
        this.llComplication = llComplication;
        this.llField = llField;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.tvCounter = tvCounter;
        this.tvStart = tvStart;
        this.vColor = vColor;
    }

    @Override
    public final View a() {
        // Returns the root given at construction.
        return root;
    }
}
