package androidx.appcompat.widget;

import android.app.Application;

import recreate.RecreateCallbacks;

/**
 * Task posted around an activity recreation (b_2 case 3): kind 2 hands the activity token to the
 * callbacks, kind 3 unregisters them from the application.
 */
public final class j_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreateCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
