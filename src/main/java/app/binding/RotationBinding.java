/*
 * Keeps the views of a rotation screen: two frames, a rotating list inside a row, and labels. All
 * fields are public final and are assigned in the constructor. a() exposes the root for the a_2
 * interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_rotation (built by rotation.RotationFragment).
 */
public final class RotationBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    /**
     * flRotation and flFrame are both FrameLayout, so only their position in the argument list
     * tells them apart.
     */
    public final FrameLayout flRotation;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llRotation;

    public final RecyclerView rvRotation;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    /**
     * Unlike the other text fields, tvRotate is a plain TextView, so AppCompat-specific text
     * methods are not available on it.
     */
    public final TextView tvRotate;

    public final AppCompatTextView tvStart;

    /**
     * Stores all eleven arguments unchanged. Two adjacent FrameLayouts and two adjacent image
     * views both make a silent swap possible.
     */
    public RotationBinding(LinearLayout root, FrameLayout flFrame, FrameLayout flRotation,
            AppCompatImageView ivBack, AppCompatImageView ivReload, LinearLayout llRotation,
            RecyclerView rvRotation, AppCompatTextView tvCounter, AppCompatTextView tvDescr,
            TextView tvRotate, AppCompatTextView tvStart) {
        this.root = root;
        this.flFrame = flFrame;
        this.flRotation = flRotation;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llRotation = llRotation;
        this.rvRotation = rvRotation;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvRotate = tvRotate;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the same root on every call.
        return root;
    }
}
