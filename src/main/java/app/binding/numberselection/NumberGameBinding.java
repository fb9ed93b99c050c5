/*
 * Holds final references to the fourteen views of one screen, set once by the constructor, and
 * returns the root LinearLayout from a(). The six numbered views and tvNumberToChoose are plain
 * TextViews, while the counter, instruction and start labels are AppCompatTextViews.
 */
package app.binding.numberselection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_number_selection (built by app.numbers.NumberGameFragment).
 */
public final class NumberGameBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llField;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvInstruction;

    public final TextView tvNumber1;

    public final TextView tvNumber2;

    public final TextView tvNumber3;

    public final TextView tvNumber4;

    public final TextView tvNumber5;

    public final TextView tvNumber6;

    public final TextView tvNumberToChoose;

    public final AppCompatTextView tvStart;

    /**
     * Copies each argument into its field without checks. tvNumber1 to tvNumber6 share one type
     * and are adjacent, so their order in the call decides which field gets which view, and a slip
     * still compiles.
     */
    public NumberGameBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llField, AppCompatTextView tvCounter,
            AppCompatTextView tvInstruction, TextView tvNumber1, TextView tvNumber2,
            TextView tvNumber3, TextView tvNumber4, TextView tvNumber5, TextView tvNumber6,
            TextView tvNumberToChoose, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.tvCounter = tvCounter;
        this.tvInstruction = tvInstruction;
        this.tvNumber1 = tvNumber1;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
        this.tvNumber4 = tvNumber4;
        this.tvNumber5 = tvNumber5;
        this.tvNumber6 = tvNumber6;
        this.tvNumberToChoose = tvNumberToChoose;
        this.tvStart = tvStart;
    }

    /**
     * Hands back the root the constructor stored.
     */
    @Override
    public final View a() {
        return root;
    }
}
