/*
 * Calls q(0) on the CoordinatorLayout before every draw pass and returns true so that the pass
 * goes ahead.
 */
package coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.layout.q(0);
        // Returning false here would cancel the current draw.
        return true;
    }
}
