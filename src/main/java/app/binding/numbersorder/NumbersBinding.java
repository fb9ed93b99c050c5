/*
 * Keeps final references to thirteen views of one screen, including a RecyclerView and six
 * TextViews tv1 to tv6, all set by the constructor; a() returns the root LinearLayout.
 */
package app.binding.numbersorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_numbers_order (built by app.ui.numbers.NumbersFragment).
 */
public final class NumbersBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llField;

    public final RecyclerView rvStartNumbers;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    public final TextView tv6;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvStart;

    /**
     * Assigns each argument to its field as given, with no null checks. Because tv1 to tv6 are
     * adjacent TextView parameters, passing them out of order compiles and silently swaps them.
     */
    public NumbersBinding(LinearLayout root, AppCompatImageView ivBack, AppCompatImageView ivReload,
            LinearLayout llField, RecyclerView rvStartNumbers, TextView tv1, TextView tv2,
            TextView tv3, TextView tv4, TextView tv5, TextView tv6, AppCompatTextView tvCounter,
            AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llField = llField;
        this.rvStartNumbers = rvStartNumbers;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvCounter = tvCounter;
        this.tvStart = tvStart;
    }

    /**
     * Returns the same root view that was passed to the constructor.
     */
    @Override
    public final View a() {
        return root;
    }
}
