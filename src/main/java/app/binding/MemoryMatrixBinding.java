/*
 * Keeps nine views passed in already found, with a() returning the root LinearLayout: a
 * FrameLayout, back and reload icons, a RecyclerView, counter and description texts, and two plain
 * TextViews. The constructor only assigns fields, so the builder must look up each view and keep
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_memory_matrix (built by ui.memorymatrix.MemoryMatrixFragment).
 */
public final class MemoryMatrixBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final RecyclerView rvRotation;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    /**
     * tvHide and tvStart are typed as plain TextView, unlike the AppCompatTextView texts beside
     * them, so any TextView fits here, but AppCompat-specific methods are not visible through
     * these fields.
     */
    public final TextView tvHide;

    public final TextView tvStart;

    public MemoryMatrixBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, RecyclerView rvRotation, AppCompatTextView tvCounter,
            AppCompatTextView tvDescr, TextView tvHide, TextView tvStart) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.rvRotation = rvRotation;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvHide = tvHide;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        return root;
    }
}
