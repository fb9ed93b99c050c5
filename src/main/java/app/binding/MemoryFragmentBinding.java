/*
 * Stores seven views that the builder has found: the root LinearLayout returned by a(), back and
 * reload icons, a RecyclerView and counter, description and start texts. It shares the field set
 * and constructor order of ConsentInformation but is a separate type, and it performs no lookup
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_memory (built by app.memory.MemoryFragment).
 */
public final class MemoryFragmentBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvStart;

    public MemoryFragmentBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivReload, RecyclerView rvItems, AppCompatTextView tvCounter,
            AppCompatTextView tvDescription, AppCompatTextView tvStart) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.rvItems = rvItems;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns root exactly as received; the constructor does no null check.
        return root;
    }
}
