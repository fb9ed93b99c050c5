/*
 * Keeps one final, public reference to each of fourteen views of a screen, every one supplied by
 * the constructor, and gives the root LinearLayout back through a(). Nothing is looked up or
 * reassigned later, so the fields keep the views passed in for the object's whole life.
 */
package app.binding.more100;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_more_100 (built by app.numbers2.NumbersFragment).
 */
public final class NumbersBinding implements a_2 {
    public final LinearLayout root;

    public final CheckBox cbHardness;

    /**
     * Declared as a LinearLayout, unlike flNumbers below, which is a FrameLayout.
     */
    public final LinearLayout flFieldSize;

    public final FrameLayout flNumbers;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView less100;

    public final LinearLayout llComplication;

    public final LinearLayout llField;

    public final AppCompatTextView more100;

    public final RecyclerView rvNumbers;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvInstruction;

    public final AppCompatTextView tvStart;

    /**
     * Stores each argument as given, with no null checks. Four parameters are LinearLayouts and
     * five are AppCompatTextViews, so a caller that swaps two of the same type still compiles and
     * the fields end up pointing at the wrong views.
     */
    public NumbersBinding(LinearLayout root, CheckBox cbHardness, LinearLayout flFieldSize,
            FrameLayout flNumbers, AppCompatImageView ivBack, AppCompatImageView ivReload,
            AppCompatTextView less100, LinearLayout llComplication, LinearLayout llField,
            AppCompatTextView more100, RecyclerView rvNumbers, AppCompatTextView tvCounter,
            AppCompatTextView tvInstruction, AppCompatTextView tvStart) {
        this.root = root;
        this.cbHardness = cbHardness;
        this.flFieldSize = flFieldSize;
        this.flNumbers = flNumbers;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.less100 = less100;
        this.llComplication = llComplication;
        this.llField = llField;
        this.more100 = more100;
        this.rvNumbers = rvNumbers;
        this.tvCounter = tvCounter;
        this.tvInstruction = tvInstruction;
        this.tvStart = tvStart;
    }

    /**
     * Returns the root passed to the constructor, which is the only view a caller typed as a_2 can
     * reach.
     */
    @Override
    public final View a() {
        return root;
    }
}
