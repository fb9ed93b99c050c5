/*
 * Holds the views of fragment_moving_ball for BallTestFragment: the BallView, the back and reload
 * icons, and the counter, description and start texts. a() exposes the root through a_2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.reaction.view.BallView;

import r1.a_2;

/**
 * View binding of layout fragment_moving_ball (built by app.tasks.BallTestFragment).
 */
public final class BallTestBinding implements a_2 {
    public final LinearLayout root;

    public final BallView ballView;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    /**
     * The views are stored exactly as passed. The three AppCompatTextView parameters come last in
     * a row, so a swapped pair still compiles.
     */
    public BallTestBinding(LinearLayout root, BallView ballView, AppCompatImageView ivBack,
            AppCompatImageView ivReload, AppCompatTextView tvCounter,
            AppCompatTextView tvDescription, AppCompatTextView tvStart) {
        this.root = root;
        this.ballView = ballView;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        return root;
    }
}
