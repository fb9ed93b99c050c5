/*
 * Holds the views of a tapping screen: a frame, a round-data row and six texts for counter,
 * description, start, tap prompt, tap count and timer. Each field is final and set once in the
 * constructor. a() returns the root for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_tapper (built by tapper.TapperFragment).
 */
public final class TapperBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llRoundData;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * tvTapText and tvTaps are separate AppCompatTextView fields with similar names, so check
     * which one is meant before writing to it.
     */
    public final AppCompatTextView tvTapText;

    public final AppCompatTextView tvTaps;

    public final AppCompatTextView tvTimer;

    /**
     * The six AppCompatTextView arguments run in a row, and a reordering compiles without warning.
     */
    public TapperBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llRoundData, AppCompatTextView tvCounter,
            AppCompatTextView tvDescr, AppCompatTextView tvStart, AppCompatTextView tvTapText,
            AppCompatTextView tvTaps, AppCompatTextView tvTimer) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llRoundData = llRoundData;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
        this.tvTapText = tvTapText;
        this.tvTaps = tvTaps;
        this.tvTimer = tvTimer;
    }

    @Override
    public final View a() {
        // Returns the stored root.
        return root;
    }
}
