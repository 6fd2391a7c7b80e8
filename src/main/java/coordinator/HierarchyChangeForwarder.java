/*
 * Relays child add and remove events from a CoordinatorLayout to the listener held in its H2
 * field, and skips the relay when H2 is null. On removal it first calls q(2) on the layout, so
 * that call runs even when no listener is set.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = this.layout.H2;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinatorLayout = this.layout;
        // Runs before the outer listener is told about the removal.
        coordinatorLayout.q(2);
        ViewGroup.OnHierarchyChangeListener listener = coordinatorLayout.H2;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
