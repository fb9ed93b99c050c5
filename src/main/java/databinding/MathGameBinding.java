/*
 * Holds the ten views of one math-game screen as public final fields, among them a MathBallsView
 * and an answers RecyclerView. The constructor stores each argument unchecked and never reassigns
 * it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.view.MathBallsView;

import r1.a_2;

/**
 * View binding of layout fragment_jumping_math (built by app.ui.game.MathGameFragment).
 */
public final class MathGameBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llField;

    public final MathBallsView mathBalls;

    public final RecyclerView rvAnswers;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * Argument order matches field order. The two LinearLayouts (root, llField) and the three text
     * views are the easiest to swap unnoticed.
     */
    public MathGameBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llField, MathBallsView mathBalls,
            RecyclerView rvAnswers, AppCompatTextView tvCounter, AppCompatTextView tvDescr,
            AppCompatTextView tvStart) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.mathBalls = mathBalls;
        this.rvAnswers = rvAnswers;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
    }

    /**
     * Returns the root stored at construction, the same instance each time.
     */
    @Override
    public final View a() {
        return root;
    }
}
