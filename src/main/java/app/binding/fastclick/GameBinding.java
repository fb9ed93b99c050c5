/*
 * Holds the views of a fast-click screen: a row of four square images, a main target, back and
 * reload icons, and status texts. The constructor stores each view in a public final field. a()
 * returns the root for the a_2 interface.
 */
package app.binding.fastclick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_fast_click (built by app.reaction.game.GameFragment).
 */
public final class GameBinding implements a_2 {
    public final LinearLayout root;

    /**
     * A LinearLayout despite the fl prefix; it sits just before iv1 to iv4 in the constructor.
     */
    public final LinearLayout flSquares;

    /**
     * iv1 to iv4 are four separate ImageView fields, so code that selects one by index has to map
     * the index to a field by name.
     */
    public final ImageView iv1;

    public final ImageView iv2;

    public final ImageView iv3;

    public final ImageView iv4;

    public final AppCompatImageView ivBack;

    /**
     * ivMain is a TextView, not an image view, so it offers text methods.
     */
    public final TextView ivMain;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    /**
     * Twelve arguments in a fixed order. The four consecutive ImageViews can be shuffled without a
     * compile error.
     */
    public GameBinding(LinearLayout root, LinearLayout flSquares, ImageView iv1, ImageView iv2,
            ImageView iv3, ImageView iv4, AppCompatImageView ivBack, TextView ivMain,
            AppCompatImageView ivReload, AppCompatTextView tvCounter,
            AppCompatTextView tvDescription, AppCompatTextView tvStart) {
        this.root = root;
        this.flSquares = flSquares;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivBack = ivBack;
        this.ivMain = ivMain;
        this.ivReload = ivReload;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the root LinearLayout.
        return root;
    }
}
