/*
 * Turns a one-argument function into a touch handler with a fixed 600 ms window.
 */
package app.billing;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebouncedTouchListener implements View.OnTouchListener {
    public long lastTouchTime;
    public final Function1 listener;

    public DebouncedTouchListener(Function1 listener) {
        this.listener = listener;
    }

    // Consumes every touch but forwards at most one per 600 ms.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Function1 function;
        long currentTime = System.currentTimeMillis();
        function = this.listener;
        // The action is not checked, so the event forwarded is whichever comes first after the
        // window, usually ACTION_DOWN; the MOVE and UP events that follow fall inside it.
        if (currentTime - lastTouchTime >= 600) {
            lastTouchTime = currentTime;
            function.invoke(v);
        }
        // Returning true stops the view's own touch handling, so its click listeners do not fire.
        return true;
    }
}
