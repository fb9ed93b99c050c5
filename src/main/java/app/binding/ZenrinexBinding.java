/*
 * Holds the views of a grid exercise: a RecyclerView, hardness and reverse check boxes, field-size
 * choices, and instruction, number and start texts. Every field is public final and assigned in
 * the constructor. a() returns the root for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_zenrinex (built by zenrinex.ZenrinexFragment).
 */
public final class ZenrinexBinding implements a_2 {
    public final LinearLayout root;

    /**
     * cbHardness and cbReverse are adjacent CheckBox parameters; swapping them would invert which
     * option each one reads.
     */
    public final CheckBox cbHardness;

    public final CheckBox cbReverse;

    /**
     * Typed as LinearLayout despite the fl prefix, so FrameLayout-specific calls do not apply.
     */
    public final LinearLayout flFieldSize;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llComplication;

    public final LinearLayout llReverse;

    public final RecyclerView rvZenrinex;

    /**
     * tvField3 and tvField4 are two size choices kept as separate text views.
     */
    public final AppCompatTextView tvField3;

    public final AppCompatTextView tvField4;

    public final AppCompatTextView tvInstruction;

    public final AppCompatTextView tvNumber;

    public final AppCompatTextView tvStart;

    /**
     * Fourteen parameters with several same-typed runs: two check boxes, two image views, two
     * LinearLayouts and five text views.
     */
    public ZenrinexBinding(LinearLayout root, CheckBox cbHardness, CheckBox cbReverse,
            LinearLayout flFieldSize, AppCompatImageView ivBack, AppCompatImageView ivReload,
            LinearLayout llComplication, LinearLayout llReverse, RecyclerView rvZenrinex,
            AppCompatTextView tvField3, AppCompatTextView tvField4, AppCompatTextView tvInstruction,
            AppCompatTextView tvNumber, AppCompatTextView tvStart) {
        this.root = root;
        this.cbHardness = cbHardness;
        this.cbReverse = cbReverse;
        this.flFieldSize = flFieldSize;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llComplication = llComplication;
        this.llReverse = llReverse;
        this.rvZenrinex = rvZenrinex;
        this.tvField3 = tvField3;
        this.tvField4 = tvField4;
        this.tvInstruction = tvInstruction;
        this.tvNumber = tvNumber;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the stored root on every call.
        return root;
    }
}
