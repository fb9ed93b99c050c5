/*
 * Holds the eleven views of one screen in final fields set once by the constructor; a() returns
 * root, one of two LinearLayout fields alongside llGameItems.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_rock_paper_scissors (built by com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperScissorsFragment).
 */
public final class RockPaperBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final ImageView ivMainHand;

    public final ImageView ivPaper;

    public final AppCompatImageView ivReload;

    public final ImageView ivRock;

    public final ImageView ivScissors;

    public final LinearLayout llGameItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    /**
     * Stored by position without checks; ivMainHand, ivPaper, ivRock and ivScissors are all
     * ImageView, and root and llGameItems are both LinearLayout, so a swap between any of them
     * compiles and wires the wrong view.
     */
    public RockPaperBinding(LinearLayout root, AppCompatImageView ivBack, ImageView ivMainHand,
            ImageView ivPaper, AppCompatImageView ivReload, ImageView ivRock, ImageView ivScissors,
            LinearLayout llGameItems, AppCompatTextView tvCounter, AppCompatTextView tvDescription,
            AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivMainHand = ivMainHand;
        this.ivPaper = ivPaper;
        this.ivReload = ivReload;
        this.ivRock = ivRock;
        this.ivScissors = ivScissors;
        this.llGameItems = llGameItems;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    /**
     * Hands back root, not llGameItems.
     */
    @Override
    public final View a() {
        return root;
    }
}
