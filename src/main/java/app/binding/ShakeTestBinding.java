/*
 * Holds the views of a shake test: a frame, a round-data row, a shake row and four texts for the
 * counter, shake count, start and timer. The constructor stores each view in a final field. a()
 * returns the root for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_shake (built by app.countdown.ShakeTestActivity).
 */
public final class ShakeTestBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    /**
     * llRoundData and llShake are two LinearLayouts next to each other in both the fields and the
     * constructor.
     */
    public final LinearLayout llRoundData;

    public final LinearLayout llShake;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvShakeCount;

    public final AppCompatTextView tvStart;

    public final AppCompatTextView tvTimer;

    /**
     * The four AppCompatTextView arguments must arrive in the order tvCounter, tvShakeCount,
     * tvStart, tvTimer, or the text lands in the wrong view.
     */
    public ShakeTestBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llRoundData, LinearLayout llShake,
            AppCompatTextView tvCounter, AppCompatTextView tvShakeCount, AppCompatTextView tvStart,
            AppCompatTextView tvTimer) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llRoundData = llRoundData;
        this.llShake = llShake;
        this.tvCounter = tvCounter;
        this.tvShakeCount = tvShakeCount;
        this.tvStart = tvStart;
        this.tvTimer = tvTimer;
    }

    @Override
    public final View a() {
        // Same root instance on every call.
        return root;
    }
}
