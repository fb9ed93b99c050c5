/*
 * Keeps one screen's views in public final fields, filled once by the constructor. The root
 * LinearLayout is what a() returns to meet the a_2 contract, so callers get the whole view tree
 * through that one method.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_mirroring (built by app.mirroring.MirroringFragment).
 */
public final class MirroringBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    /**
     * Declared as a plain TextView rather than an image view, so code using this field gets text
     * methods, not image methods.
     */
    public final TextView ivItem;

    public final AppCompatImageView ivReload;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescrFigure;

    public final AppCompatTextView tvStart;

    /**
     * Stores every argument unchanged and checks none for null. ivBack and ivReload share a type,
     * so passing them in swapped order still compiles but wires the wrong views.
     */
    public MirroringBinding(LinearLayout root, AppCompatImageView ivBack, TextView ivItem,
            AppCompatImageView ivReload, RecyclerView rvItems, AppCompatTextView tvCounter,
            AppCompatTextView tvDescrFigure, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivItem = ivItem;
        this.ivReload = ivReload;
        this.rvItems = rvItems;
        this.tvCounter = tvCounter;
        this.tvDescrFigure = tvDescrFigure;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the same root instance on every call, the first constructor argument.
        return root;
    }
}
