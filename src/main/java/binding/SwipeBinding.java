/*
 * Holds the sixteen views of one screen in final fields set once by the constructor; a() returns
 * the root LinearLayout. The three direction slots each come as a FrameLayout, an ImageView and a
 * TextView sharing one digit, so slot 2 is flDirection2, ivDirection2 and tvDirection2.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_swipe_2 (built by app.swipe.SwipeFragment).
 */
public final class SwipeBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flDirection1;

    public final FrameLayout flDirection2;

    public final FrameLayout flDirection3;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final ImageView ivDirection1;

    public final ImageView ivDirection2;

    public final ImageView ivDirection3;

    public final AppCompatImageView ivReload;

    public final LinearLayout llDirection;

    public final AppCompatTextView tvCounter;

    public final TextView tvDirection1;

    public final TextView tvDirection2;

    public final TextView tvDirection3;

    public final AppCompatTextView tvStart;

    /**
     * Arguments are taken by position and stored unchecked, in alphabetical order after root
     * rather than grouped by slot, so a caller must keep each digit lined up across the frame,
     * image and text runs; a swap within a run still compiles.
     */
    public SwipeBinding(LinearLayout root, FrameLayout flDirection1, FrameLayout flDirection2,
            FrameLayout flDirection3, FrameLayout flFrame, AppCompatImageView ivBack,
            ImageView ivDirection1, ImageView ivDirection2, ImageView ivDirection3,
            AppCompatImageView ivReload, LinearLayout llDirection, AppCompatTextView tvCounter,
            TextView tvDirection1, TextView tvDirection2, TextView tvDirection3,
            AppCompatTextView tvStart) {
        this.root = root;
        this.flDirection1 = flDirection1;
        this.flDirection2 = flDirection2;
        this.flDirection3 = flDirection3;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivDirection1 = ivDirection1;
        this.ivDirection2 = ivDirection2;
        this.ivDirection3 = ivDirection3;
        this.ivReload = ivReload;
        this.llDirection = llDirection;
        this.tvCounter = tvCounter;
        this.tvDirection1 = tvDirection1;
        this.tvDirection2 = tvDirection2;
        this.tvDirection3 = tvDirection3;
        this.tvStart = tvStart;
    }

    /**
     * Returns root, never llDirection or flFrame.
     */
    @Override
    public final View a() {
        return root;
    }
}
