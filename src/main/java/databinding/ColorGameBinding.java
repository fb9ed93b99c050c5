/*
 * Holds the views of one color game screen, all set once by the constructor, and returns the root
 * linear layout from a(), the binding interface's root-view method.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_color_change (built by game.color.ColorGameFragment).
 */
public final class ColorGameBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvStart;

    public final ImageView vColor;

    /**
     * Each view is stored exactly as given, with no lookup and no null check, so finding the views
     * in the inflated layout is left to whoever builds the binding.
     */
    public ColorGameBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, AppCompatTextView tvCounter, AppCompatTextView tvStart,
            ImageView vColor) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.tvCounter = tvCounter;
        this.tvStart = tvStart;
        this.vColor = vColor;
    }

    @Override
    public final View a() {
        return root;
    }
}
