/*
 * Holds the eight views of one form-game screen as public final fields, filled once by the
 * constructor and never reassigned. The constructor validates nothing, so a null argument stays
 * null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_form_detection (built by game.form.FormGameFragment).
 */
public final class FormGameBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivFigure;

    public final AppCompatImageView ivReload;

    public final RecyclerView rvFigure;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescrFigure;

    public final AppCompatTextView tvStart;

    /**
     * Parameters follow field order. The three AppCompatImageViews (ivBack, ivFigure, ivReload)
     * can be swapped without a compile error.
     */
    public FormGameBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivFigure, AppCompatImageView ivReload, RecyclerView rvFigure,
            AppCompatTextView tvCounter, AppCompatTextView tvDescrFigure,
            AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivFigure = ivFigure;
        this.ivReload = ivReload;
        this.rvFigure = rvFigure;
        this.tvCounter = tvCounter;
        this.tvDescrFigure = tvDescrFigure;
        this.tvStart = tvStart;
    }

    /**
     * Always returns the same root instance.
     */
    @Override
    public final View a() {
        return root;
    }
}
