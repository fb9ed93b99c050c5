/*
 * Holds the twelve views of one direction-game screen as public final fields, so callers reach
 * each view directly without repeated lookups. The constructor only stores its arguments and
 * checks nothing, so a null argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_detect_direction (built by app.reaction.game4.DirectionGameFragment).
 */
public final class DirectionGameBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flDown;

    public final FrameLayout flLeft;

    public final FrameLayout flRight;

    public final FrameLayout flTop;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llField;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    /**
     * Arguments follow field order, root first. Swapping two of the same type, such as the four
     * FrameLayouts, still compiles but binds the wrong view to the field.
     */
    public DirectionGameBinding(LinearLayout root, FrameLayout flDown, FrameLayout flLeft,
            FrameLayout flRight, FrameLayout flTop, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llField, RecyclerView rvItems,
            AppCompatTextView tvCounter, AppCompatTextView tvDescription,
            AppCompatTextView tvStart) {
        this.root = root;
        this.flDown = flDown;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.rvItems = rvItems;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    /**
     * Returns the root stored at construction, so every call gives the same instance.
     */
    @Override
    public final View a() {
        return root;
    }
}
