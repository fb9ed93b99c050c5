/*
 * Holds seven views given to its constructor: a BallsView alongside the back and reload icons and
 * the counter, description and start text views. a() returns the root LinearLayout. Nothing is
 * inflated or looked up here, so the builder is responsible for finding every view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.reaction.view.BallsView;

import r1.a_2;

/**
 * View binding of layout fragment_lot_of_balls (built by app.balls.BallsFragment).
 */
public final class FragmentBallsBinding implements a_2 {
    public final LinearLayout root;

    /**
     * The only field typed as BallsView rather than a stock widget class, so screen code reaches
     * its own methods without a cast.
     */
    public final BallsView ballView;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    public FragmentBallsBinding(LinearLayout root, BallsView ballView, AppCompatImageView ivBack,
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
