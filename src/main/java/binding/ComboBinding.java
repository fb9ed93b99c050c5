/*
 * Holds the twelve views of one screen in final fields set once by the constructor; a() returns
 * the root LinearLayout. Unlike in RockPaperBinding, llGameItems here is a FrameLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_combo (built by com.zenvalor.reaction.ui.exercises.combo.ComboFragment).
 */
public final class ComboBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final ImageView ivCircle;

    public final AppCompatImageView ivReload;

    public final ImageView ivSquare;

    public final ImageView ivTriangle;

    public final ImageView ivX;

    public final FrameLayout llGameItems;

    public final RecyclerView rvCombo;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    /**
     * Stored as given and unchecked, in alphabetical order after root; the four shape images share
     * ImageView and ivBack and ivReload share AppCompatImageView, so position alone decides the
     * field, e.g. the square's view passed first lands in ivCircle.
     */
    public ComboBinding(LinearLayout root, AppCompatImageView ivBack, ImageView ivCircle,
            AppCompatImageView ivReload, ImageView ivSquare, ImageView ivTriangle, ImageView ivX,
            FrameLayout llGameItems, RecyclerView rvCombo, AppCompatTextView tvCounter,
            AppCompatTextView tvDescription, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivCircle = ivCircle;
        this.ivReload = ivReload;
        this.ivSquare = ivSquare;
        this.ivTriangle = ivTriangle;
        this.ivX = ivX;
        this.llGameItems = llGameItems;
        this.rvCombo = rvCombo;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    /**
     * Returns root, the same instance each call; no view is looked up here.
     */
    @Override
    public final View a() {
        return root;
    }
}
