/*
 * Stores thirteen views of one screen, all received already found through the constructor; no
 * inflation or id lookup happens here. Besides the root, the back and reload icons and the
 * counter, description and start texts, it exposes a FrameLayout, the llItems LinearLayout and
 * five more text views (first through fourth, and tap). The screen code reads all of these
 * directly, and a() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_reverse_timer (built by app.exercise.TimedExerciseFragment).
 */
public final class CountdownBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvFirst;

    public final AppCompatTextView tvFourth;

    public final AppCompatTextView tvSecond;

    public final AppCompatTextView tvStart;

    public final AppCompatTextView tvTap;

    public final AppCompatTextView tvThird;

    /**
     * Parameters after root follow alphabetical id order, so tvFourth comes before tvSecond. All
     * of these are AppCompatTextView, so passing views by their visual position would compile and
     * silently swap them.
     */
    public CountdownBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llItems, AppCompatTextView tvCounter,
            AppCompatTextView tvDescr, AppCompatTextView tvFirst, AppCompatTextView tvFourth,
            AppCompatTextView tvSecond, AppCompatTextView tvStart, AppCompatTextView tvTap,
            AppCompatTextView tvThird) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llItems = llItems;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvStart = tvStart;
        this.tvTap = tvTap;
        this.tvThird = tvThird;
    }

    @Override
    public final View a() {
        return root;
    }
}
