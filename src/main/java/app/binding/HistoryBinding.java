/*
 * Stores six views given already found: the root LinearLayout returned by a(), a close icon, three
 * text views and a ViewPager2. Nothing is inflated or looked up here; the builder supplies each
 * view in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import r1.a_2;

/**
 * View binding of layout fragment_history (built by app.history.HistoryFragment).
 */
public final class HistoryBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvChart;

    public final AppCompatTextView tvHistory;

    public final AppCompatTextView tvTitle;

    /**
     * A ViewPager2 shows nothing until the screen code gives it an adapter; this binding only
     * keeps the reference.
     */
    public final ViewPager2 pager;

    public HistoryBinding(LinearLayout root, AppCompatImageView ivClose, AppCompatTextView tvChart,
            AppCompatTextView tvHistory, AppCompatTextView tvTitle, ViewPager2 pager) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvChart = tvChart;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
        this.pager = pager;
    }

    @Override
    public final View a() {
        return root;
    }
}
