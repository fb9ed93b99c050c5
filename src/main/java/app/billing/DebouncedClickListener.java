/*
 * Wraps a one-argument function as a click handler that drops clicks arriving too soon after the
 * last forwarded one. The mode chosen at construction sets the window: mode 1 leaves
 * debounceMillis at 0, and any other mode uses 300 ms. onClick then applies the same time check
 * whatever the mode.
 */
package app.billing;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final int mode;
    /**
     * Stays 0 for mode 1, so with a steady clock every click passes; it is public and writable, so
     * the window can change after construction.
     */
    public long debounceMillis;
    /**
     * Starts at 0, so the first click always passes.
     */
    public long lastClickTime;

    public DebouncedClickListener(Function1 listener, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.listener = listener;
            this.debounceMillis = 300L;
        } else {
            this.listener = listener;
        }
    }

    // Forwards the click only when debounceMillis have passed since the last forwarded one.
    @Override
    public final void onClick(View v) {
        Function1 function;
        int mode = this.mode;
        long currentTimeMillis = this.debounceMillis;
        function = this.listener;
        if (mode == 0) {
            long currentTimeMillis2 = System.currentTimeMillis();
            // With 300 ms, clicks at 1000, 1200 and 1300 forward the first and third; 1200 is
            // dropped and does not move lastClickTime.
            if (currentTimeMillis2 - lastClickTime >= currentTimeMillis) {
                lastClickTime = currentTimeMillis2;
                function.invoke(v);
            }
        } else {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - lastClickTime >= currentTimeMillis) {
                lastClickTime = currentTimeMillis2;
                function.invoke(v);
            }
        }
    }
}
