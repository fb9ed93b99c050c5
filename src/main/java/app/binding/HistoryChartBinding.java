/*
 * Keeps four views handed in ready-made: a FrameLayout root that a() returns, an MPAndroidChart
 * LineChart, a ProgressBar and a text view. Its root is a FrameLayout, unlike the LinearLayout
 * roots of the other bindings here, so its children can stack over one another.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.LineChart;

import r1.a_2;

/**
 * View binding of layout fragment_result_chart (built by app.history2.HistoryChartFragment).
 */
public final class HistoryChartBinding implements a_2 {
    public final FrameLayout root;

    public final LineChart chart;

    public final ProgressBar pbLoading;

    public final AppCompatTextView tvEmptyText;

    public HistoryChartBinding(FrameLayout root, LineChart chart, ProgressBar pbLoading,
            AppCompatTextView tvEmptyText) {
        this.root = root;
        this.chart = chart;
        this.pbLoading = pbLoading;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    public final View a() {
        return root;
    }
}
