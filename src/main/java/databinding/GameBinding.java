/*
 * Holds the eleven views of one falling-balls screen as public final fields, including three
 * FallingBallView instances kept as separate fields rather than a collection. The constructor
 * stores each argument unchecked, so a null stays null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.reaction.view.FallingBallView;

import r1.a_2;

/**
 * View binding of layout fragment_falling_balls (built by zaldalin.game.GameFragment).
 */
public final class GameBinding implements a_2 {
    public final LinearLayout root;

    public final FallingBallView ball1;

    public final FallingBallView ball2;

    public final FallingBallView ball3;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llField;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * Arguments bind by position, root first. Passing ball2 where ball1 is expected, or mixing up
     * the three text views, compiles fine but swaps their fields.
     */
    public GameBinding(LinearLayout root, FallingBallView ball1, FallingBallView ball2,
            FallingBallView ball3, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llField, AppCompatTextView tvCounter,
            AppCompatTextView tvDescr, AppCompatTextView tvStart) {
        this.root = root;
        this.ball1 = ball1;
        this.ball2 = ball2;
        this.ball3 = ball3;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
    }

    /**
     * Returns root, the LinearLayout passed first to the constructor.
     */
    @Override
    public final View a() {
        return root;
    }
}
