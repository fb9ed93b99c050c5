/*
 * Implements the registration callback without keeping or using the handler; it only logs, at
 * debug level, that registration failed.
 */
package breadcrumbs;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.k_2;

public final class BreadcrumbHandlerRegistrar implements BreadcrumbHandler {
    @Override
    public final void registerBreadcrumbHandler(k_2 handler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
