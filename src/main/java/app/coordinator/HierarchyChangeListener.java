/*
 * Relays child additions and removals on a CoordinatorLayout to a second hierarchy listener read
 * from that layout, when one is set. A removal first calls the layout's p(2) and only then relays
 * the event.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        CoordinatorLayout coordinatorLayout = this.layout;
        // The listener is read again on every event, so one set on the layout later still gets
        // calls; null means nothing is relayed.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.Q;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Called before the relay, so its work is done by the time the outer listener hears of the
        // removal.
        this.layout.p(2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.layout.Q;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
