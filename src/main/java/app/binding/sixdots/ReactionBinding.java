/*
 * Holds final references to fourteen views of one screen, set once through the constructor, and
 * returns the root LinearLayout from a(). Six ImageViews dot1 to dot6 come first, followed by
 * flFrame, llDots and the image and text views.
 */
package app.binding.sixdots;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_six_dots (built by game.reaction2.ReactionTestFragment).
 */
public final class ReactionBinding implements a_2 {
    public final LinearLayout root;

    public final ImageView dot1;

    public final ImageView dot2;

    public final ImageView dot3;

    public final ImageView dot4;

    public final ImageView dot5;

    public final ImageView dot6;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llDots;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * Copies each argument into its field as given. dot1 to dot6 are six consecutive ImageView
     * parameters, and an AppCompatImageView also fits an ImageView slot, so an ordering slip among
     * them compiles without warning.
     */
    public ReactionBinding(LinearLayout root, ImageView dot1, ImageView dot2, ImageView dot3,
            ImageView dot4, ImageView dot5, ImageView dot6, FrameLayout flFrame,
            AppCompatImageView ivBack, AppCompatImageView ivReload, LinearLayout llDots,
            AppCompatTextView tvCounter, AppCompatTextView tvDescr, AppCompatTextView tvStart) {
        this.root = root;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llDots = llDots;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
    }

    /**
     * Returns the root from the constructor.
     */
    @Override
    public final View a() {
        return root;
    }
}
