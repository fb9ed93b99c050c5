/*
 * Declares one callback that receives a k_2 handler for registration.
 */
package breadcrumbs;

import com.google.firebase.crashlytics.internal.common.k_2;

public interface BreadcrumbHandler {
    void registerBreadcrumbHandler(k_2 handler);
}
