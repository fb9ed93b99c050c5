/*
 * Holds final references to nineteen views of one screen, all passed to the constructor, and
 * returns the root LinearLayout from a(). Ten of them are TextViews named for the digits zero to
 * nine, and two more plain TextViews, tvNumber1 and tvNumber2, sit beside them.
 */
package app.binding.movingnumbers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_moving_numbers (built by ui.numberpad.NumberGameFragment).
 */
public final class NumberGameBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flNumbers;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llField;

    public final AppCompatTextView tvCounter;

    public final TextView tvEight;

    public final TextView tvFive;

    public final TextView tvFour;

    public final TextView tvNine;

    public final TextView tvNumber1;

    public final TextView tvNumber2;

    public final TextView tvOne;

    public final TextView tvSeven;

    public final TextView tvSix;

    public final AppCompatTextView tvStart;

    public final TextView tvThree;

    public final TextView tvTwo;

    public final TextView tvZero;

    /**
     * Assigns each argument to its field unchanged and checks nothing for null. Twelve parameters
     * are plain TextViews listed alphabetically (tvEight, tvFive, tvFour, ...), not zero to nine.
     * A call that passes them in numeric order compiles but binds each field to the wrong label.
     */
    public NumberGameBinding(LinearLayout root, FrameLayout flNumbers, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llField, AppCompatTextView tvCounter,
            TextView tvEight, TextView tvFive, TextView tvFour, TextView tvNine, TextView tvNumber1,
            TextView tvNumber2, TextView tvOne, TextView tvSeven, TextView tvSix,
            AppCompatTextView tvStart, TextView tvThree, TextView tvTwo, TextView tvZero) {
        this.root = root;
        this.flNumbers = flNumbers;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.tvCounter = tvCounter;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvStart = tvStart;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    /**
     * Returns the root from the constructor; every other view is reached through the public
     * fields.
     */
    @Override
    public final View a() {
        return root;
    }
}
