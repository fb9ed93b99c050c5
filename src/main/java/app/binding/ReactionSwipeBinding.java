/*
 * Holds the views of a swipe screen: a frame, back and reload icons, and four text views, each
 * stored once in a final field. a() returns the root for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_swipe (built by ui.swipe.SwipeFragment).
 */
public final class ReactionSwipeBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    /**
     * tvSide sits beside tvCounter, tvDescr and tvStart as one of four text views of the same
     * type.
     */
    public final AppCompatTextView tvSide;

    public final AppCompatTextView tvStart;

    /**
     * The four AppCompatTextView arguments come last, in a fixed order that callers have to
     * respect.
     */
    public ReactionSwipeBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, AppCompatTextView tvCounter, AppCompatTextView tvDescr,
            AppCompatTextView tvSide, AppCompatTextView tvStart) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvSide = tvSide;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Gives back the root LinearLayout passed first to the constructor.
        return root;
    }
}
