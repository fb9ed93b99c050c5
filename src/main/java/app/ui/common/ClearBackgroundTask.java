/*
 * Runnable that resets a RecyclerView's background to colour 0, fully transparent, whatever its
 * mode. highlightView posts mode 1 for 500 ms after setting the flash colour.
 */
package app.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClearBackgroundTask implements Runnable {
    public final int mode;
    public final RecyclerView view;

    public ClearBackgroundTask(int mode, RecyclerView recyclerView) {
        this.mode = mode;
        this.view = recyclerView;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.mode) {
            case 0:
                int delay = BaseCountdownFragment.DEFAULT_DELAY;
                // checkNotNullParameter throws NullPointerException if the task was built with a
                // null RecyclerView.
                Intrinsics.checkNotNullParameter(view, "$rv");
                view.setBackgroundColor(0);
                return;
            default:
                int defaultDelay = BaseCountdownFragment.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(view, "$rv");
                view.setBackgroundColor(0);
                return;
        }
    }
}
