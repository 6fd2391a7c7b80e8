/*
 * Listens for changes in accessibility touch exploration on behalf of one of two hide-on-scroll
 * behaviors: mode 0 casts the stored behavior to HideBottomViewOnScrollBehavior, and any other
 * mode casts it to HideViewOnScrollBehavior.
 */
package app.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import coordinator.b_2;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final int mode;

    public final b_2 behavior;

    /**
     * The view passed to w or x; it is held for the listener's lifetime.
     */
    public final View view;

    public TouchExplorationListener(b_2 behavior, View view, int mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // Acts only when touch exploration turns on and x2 equals 1, then passes the
                // stored view to w; turning exploration off does nothing.
                if (z && hideBottomViewOnScrollBehavior.x2 == 1) {
                    hideBottomViewOnScrollBehavior.w(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                // Same rule for the other behavior, calling x instead.
                if (z && hideViewOnScrollBehavior.x2 == 1) {
                    hideViewOnScrollBehavior.x(view);
                    return;
                }
                return;
        }
    }
}
