package app.billing;

import android.view.MotionEvent;
import android.view.View;

import ce.l_2;

public final class DebouncedTouchListener implements View.OnTouchListener {
    public long lastTouchTime;
    public final l_2 listener;

    public DebouncedTouchListener(l_2 listener) {
        this.listener = listener;
    }

    // Consumes every touch but forwards at most one per 600 ms.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        l_2 function;
        long currentTime = System.currentTimeMillis();
        function = this.listener;
        // lastTouchTime starts at 0, so the first touch always passes. If the clock moves
        // backwards, touches are dropped until it catches up.
        if (currentTime - lastTouchTime >= 600) {
            lastTouchTime = currentTime;
            function.c(v);
        }
        return true;
    }
}
