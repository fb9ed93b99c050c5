/*
 * Holds a FrameLayout root and one text view. The constructor copies rootView into root as well,
 * so both fields name the same object, and it stores a variant that a() never consults: every
 * value returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

public final class FrameTextBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final FrameLayout rootView;

    /** The callers' name for rootView. */
    public final FrameLayout root;

    public final AppCompatTextView textView;

    public FrameTextBinding(FrameLayout rootView,
            AppCompatTextView textView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public final View a() {
        int variant = this.variant;
        FrameLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }
}
