/*
 * Static helpers around the platform back-invoked dispatcher: fetch it from an activity, wrap a
 * BackPressedCallback and hand both to j_2.i, and later remove the wrapper again.
 */
package app.compat;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackHandlerCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object obj, BackPressedCallback backPressedCallback) {
        Objects.requireNonNull(backPressedCallback);
        // This adapter is returned, and callers must keep it to pass later to unregisterCallback
        // as obj2.
        BackInvokedAdapter onBackInvokedCallback = new BackInvokedAdapter(backPressedCallback);
        androidx.activity.j_2.i((OnBackInvokedDispatcher) obj, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
