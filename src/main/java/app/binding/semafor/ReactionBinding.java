/*
 * Holds final references to fifteen views of one screen, fixed by the constructor, and returns the
 * root LinearLayout from a(). Besides the back, reload and text views, it has an ImageView vColor
 * and eight AppCompatImageViews in two sets of four, vGreen1 to vGreen4 and vRed1 to vRed4.
 */
package app.binding.semafor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_semafor (built by app.semafor.ReactionTestFragment).
 */
public final class ReactionBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvStart;

    /**
     * The only plain ImageView here; every other image field is an AppCompatImageView.
     */
    public final ImageView vColor;

    public final AppCompatImageView vGreen1;

    public final AppCompatImageView vGreen2;

    public final AppCompatImageView vGreen3;

    public final AppCompatImageView vGreen4;

    public final AppCompatImageView vRed1;

    public final AppCompatImageView vRed2;

    public final AppCompatImageView vRed3;

    public final AppCompatImageView vRed4;

    /**
     * Stores each argument unchanged. Ten parameters are AppCompatImageViews (ivBack, ivReload and
     * the eight v fields), so swapping any two of them in a call compiles and misroutes the views.
     */
    public ReactionBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivReload, AppCompatTextView tvCounter, AppCompatTextView tvDescr,
            AppCompatTextView tvStart, ImageView vColor, AppCompatImageView vGreen1,
            AppCompatImageView vGreen2, AppCompatImageView vGreen3, AppCompatImageView vGreen4,
            AppCompatImageView vRed1, AppCompatImageView vRed2, AppCompatImageView vRed3,
            AppCompatImageView vRed4) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvStart = tvStart;
        this.vColor = vColor;
        this.vGreen1 = vGreen1;
        this.vGreen2 = vGreen2;
        this.vGreen3 = vGreen3;
        this.vGreen4 = vGreen4;
        this.vRed1 = vRed1;
        this.vRed2 = vRed2;
        this.vRed3 = vRed3;
        this.vRed4 = vRed4;
    }

    /**
     * Returns the root the constructor received.
     */
    @Override
    public final View a() {
        return root;
    }
}
