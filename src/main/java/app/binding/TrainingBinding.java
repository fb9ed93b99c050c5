/*
 * Keeps the views of an ascending-numbers screen: a field, an item list, four tvHard difficulty
 * texts, a hide text and status texts. The constructor stores every view once in a public final
 * field. a() returns the root LinearLayout for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_ascending_numbers (built by app.handlers.TrainingFragment).
 */
public final class TrainingBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    /**
     * llComplication and llField are LinearLayouts that come right after the two image views.
     */
    public final LinearLayout llComplication;

    public final LinearLayout llField;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    /**
     * tvHard3 to tvHard6 are four separate text views rather than an array, so code that picks one
     * by number has to map it by name.
     */
    public final AppCompatTextView tvHard3;

    public final AppCompatTextView tvHard4;

    public final AppCompatTextView tvHard5;

    public final AppCompatTextView tvHard6;

    public final AppCompatTextView tvHide;

    public final AppCompatTextView tvStart;

    /**
     * Eight AppCompatTextView arguments in a row, tvCounter through tvStart. A shifted argument
     * compiles but binds each text to the next field.
     */
    public TrainingBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llComplication, LinearLayout llField,
            RecyclerView rvItems, AppCompatTextView tvCounter, AppCompatTextView tvDescription,
            AppCompatTextView tvHard3, AppCompatTextView tvHard4, AppCompatTextView tvHard5,
            AppCompatTextView tvHard6, AppCompatTextView tvHide, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llComplication = llComplication;
        this.llField = llField;
        this.rvItems = rvItems;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvHard3 = tvHard3;
        this.tvHard4 = tvHard4;
        this.tvHard5 = tvHard5;
        this.tvHard6 = tvHard6;
        this.tvHide = tvHide;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns root as passed in.
        return root;
    }
}
