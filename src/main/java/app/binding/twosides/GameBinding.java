/*
 * Holds final references to twelve views of one screen, fixed at construction, and returns the
 * root LinearLayout from a(). flField is a SquareFrameLayout, while flChooser and flFrame are
 * plain FrameLayouts.
 */
package app.binding.twosides;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.reaction.view.SquareFrameLayout;

import r1.a_2;

/**
 * View binding of layout fragment_two_sides (built by game.ui.GameFragment).
 */
public final class GameBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flChooser;

    /**
     * Typed SquareFrameLayout, so this slot accepts only that class or a subclass, unlike the
     * FrameLayout slots around it.
     */
    public final SquareFrameLayout flField;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final ImageView ivChooser;

    public final AppCompatImageView ivReload;

    public final ImageView ivSideOne;

    public final ImageView ivSideTwo;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * Assigns each argument unchanged. ivChooser, ivSideOne and ivSideTwo are ImageView slots that
     * would also take an AppCompatImageView such as ivBack, so mixing them up in a call compiles.
     */
    public GameBinding(LinearLayout root, FrameLayout flChooser, SquareFrameLayout flField,
            FrameLayout flFrame, AppCompatImageView ivBack, ImageView ivChooser,
            AppCompatImageView ivReload, ImageView ivSideOne, ImageView ivSideTwo,
            AppCompatTextView tvCounter, AppCompatTextView tvDescr, AppCompatTextView tvStart) {
        this.root = root;
        this.flChooser = flChooser;
        this.flField = flField;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivChooser = ivChooser;
        this.ivReload = ivReload;
        this.ivSideOne = ivSideOne;
        this.ivSideTwo = ivSideTwo;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
    }

    /**
     * Returns the root the constructor got.
     */
    @Override
    public final View a() {
        return root;
    }
}
