/*
 * Bundles the views of a pattern-matching screen: a main list, four pattern lists and a square
 * field. The constructor fills each field once. a() exposes the root for the a_2 interface. The
 * getF to getI accessors return the four pattern lists, so callers can reach them either through
 * these methods or through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.view.SquareFrameLayout;

import r1.a_2;

/**
 * View binding of layout fragment_equal_pattern (built by app.motion.EqualPatternFragment).
 */
public final class MotionBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    /**
     * Typed as the app's SquareFrameLayout, not a LinearLayout, so layout calls on it follow that
     * custom class.
     */
    public final SquareFrameLayout llField;

    public final RecyclerView rvMain;

    public final RecyclerView rvPattern1;

    public final RecyclerView rvPattern2;

    public final RecyclerView rvPattern3;

    public final RecyclerView rvPattern4;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvStart;

    /**
     * Five RecyclerView parameters come one after another, rvMain and then rvPattern1 to
     * rvPattern4. The compiler cannot catch a reordering, and a swap would bind a list to the
     * wrong field.
     */
    public MotionBinding(LinearLayout root, AppCompatImageView ivBack, AppCompatImageView ivReload,
            SquareFrameLayout llField, RecyclerView rvMain, RecyclerView rvPattern1,
            RecyclerView rvPattern2, RecyclerView rvPattern3, RecyclerView rvPattern4,
            AppCompatTextView tvCounter, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.rvMain = rvMain;
        this.rvPattern1 = rvPattern1;
        this.rvPattern2 = rvPattern2;
        this.rvPattern3 = rvPattern3;
        this.rvPattern4 = rvPattern4;
        this.tvCounter = tvCounter;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Hands back the root LinearLayout given at construction, never a new view.
        return root;
    }

    /** rvPattern1 under the letter app/motion/PathMotionUpdater.kt reads. */
    public final RecyclerView getF() {
        // Plain accessor with no copying: it yields the very object in rvPattern1.
        return rvPattern1;
    }

    /** rvPattern2 under the letter app/motion/PathMotionUpdater.kt reads. */
    public final RecyclerView getG() {
        // Same instance as the rvPattern2 field; changes through one are seen through the other.
        return rvPattern2;
    }

    /** rvPattern3 under the letter app/motion/PathMotionUpdater.kt reads. */
    public final RecyclerView getH() {
        // Returns the rvPattern3 reference as stored, including null if null was passed in.
        return rvPattern3;
    }

    /** rvPattern4 under the letter app/motion/PathMotionUpdater.kt reads. */
    public final RecyclerView getI() {
        // Returns rvPattern4 unchanged. Together with the three getters above it covers all four
        // pattern lists.
        return rvPattern4;
    }
}
