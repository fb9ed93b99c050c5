/*
 * Holds the views of fragment_figure_change for BelraVelFragment: the figure and example figure, a
 * colour view, the figure list, the complication row with its cbHardness checkbox, and the back,
 * reload, counter, description and start controls. a() returns the root to code typed against a_2.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_figure_change (built by app.belravel.BelraVelFragment).
 */
public final class BelraVelBinding implements a_2 {
    public final LinearLayout root;

    public final CheckBox cbHardness;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivExampleFigure;

    public final AppCompatImageView ivFigure;

    public final AppCompatImageView ivReload;

    public final LinearLayout llComplication;

    public final LinearLayout llFigures;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescrFigure;

    public final AppCompatTextView tvStart;

    public final ImageView vColor;

    /**
     * The twelve views are stored in the order given. Four parameters are AppCompatImageView,
     * three are AppCompatTextView and two besides root are LinearLayout, so swapping two of the
     * same type compiles without complaint.
     */
    public BelraVelBinding(LinearLayout root, CheckBox cbHardness, AppCompatImageView ivBack,
            AppCompatImageView ivExampleFigure, AppCompatImageView ivFigure,
            AppCompatImageView ivReload, LinearLayout llComplication, LinearLayout llFigures,
            AppCompatTextView tvCounter, AppCompatTextView tvDescrFigure, AppCompatTextView tvStart,
            ImageView vColor) {
        this.root = root;
        this.cbHardness = cbHardness;
        this.ivBack = ivBack;
        this.ivExampleFigure = ivExampleFigure;
        this.ivFigure = ivFigure;
        this.ivReload = ivReload;
        this.llComplication = llComplication;
        this.llFigures = llFigures;
        this.tvCounter = tvCounter;
        this.tvDescrFigure = tvDescrFigure;
        this.tvStart = tvStart;
        this.vColor = vColor;
    }

    /**
     * Returns the root that was given to the constructor.
     */
    @Override
    public final View a() {
        return root;
    }
}
