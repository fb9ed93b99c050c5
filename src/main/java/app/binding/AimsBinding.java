/*
 * Holds the views of fragment_aiming so that AimsFragment can reach them as fields. a() gives the
 * root to code that knows only a_2. The views are the back and reload icons, the aims-count row,
 * the cell grid, and the texts for count, counter, description, hold, minus, plus and start.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_aiming (built by app.aims.AimsFragment).
 */
public final class AimsBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llAimsCount;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCount;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvHold;

    public final AppCompatTextView tvMinus;

    public final AppCompatTextView tvPlus;

    public final AppCompatTextView tvStart;

    /**
     * The constructor stores the twelve views exactly as given and inflates or checks nothing.
     * Seven of its parameters are AppCompatTextView, so swapping two of them still compiles and
     * shows up only when the fragment uses the wrong field.
     */
    public AimsBinding(LinearLayout root, AppCompatImageView ivBack, AppCompatImageView ivReload,
            LinearLayout llAimsCount, RecyclerView rvItems, AppCompatTextView tvCount,
            AppCompatTextView tvCounter, AppCompatTextView tvDescription, AppCompatTextView tvHold,
            AppCompatTextView tvMinus, AppCompatTextView tvPlus, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llAimsCount = llAimsCount;
        this.rvItems = rvItems;
        this.tvCount = tvCount;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvHold = tvHold;
        this.tvMinus = tvMinus;
        this.tvPlus = tvPlus;
        this.tvStart = tvStart;
    }

    /**
     * Returns the same root object on every call.
     */
    @Override
    public final View a() {
        return root;
    }
}
