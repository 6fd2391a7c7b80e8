/*
 * Reacts to a view joining or leaving its window on behalf of a stored target, which is cast by
 * mode. On detach it unregisters listeners the target registered earlier: touch exploration
 * listeners from an AccessibilityManager for modes 0 to 2, and a global layout listener from a
 * ViewTreeObserver for mode 3 and above. Only mode 2 does anything on attach, where it registers
 * the same listener again, so for that mode the pair ties the registration to the window.
 */
package app.behavior;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import e4.n_2;

import l.B_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int mode;

    public final Object target;

    public AttachStateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onBottomBehaviorAttached(View view) {}
    private final void onViewBehaviorAttached(View view) {}
    private final void onPopupAttached(View view) {}
    private final void onMenuPopupAttached(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Modes 0 and 1 ignore attaching, and every mode other than 2 returns without work.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                n_2 owner = (n_2) target;
                AccessibilityManager accessibilityManager = owner.K2;
                // All three conditions must hold: the listener L2 set, the manager K2 set and the
                // owner still attached; otherwise nothing is registered.
                if (owner.L2 == null || accessibilityManager == null || !owner.isAttachedToWindow()) {
                    return;
                }
                accessibilityManager.addTouchExplorationStateChangeListener(owner.L2);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                TouchExplorationListener touchExplorationListener = hideBottomViewOnScrollBehavior.v2;
                // Removes v2 from u2 and nulls v2 only when both are set; with no manager the
                // field is kept.
                if (touchExplorationListener != null) {
                    AccessibilityManager accessibilityManager = hideBottomViewOnScrollBehavior.u2;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                        hideBottomViewOnScrollBehavior.v2 = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
                // Same steps as mode 0, using the fields Z and Y.
                TouchExplorationListener touchExplorationListener2 = hideViewOnScrollBehavior.Z;
                if (touchExplorationListener2 != null) {
                    AccessibilityManager accessibilityManager2 = hideViewOnScrollBehavior.Y;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(touchExplorationListener2);
                        hideViewOnScrollBehavior.Z = null;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                n_2 owner = (n_2) target;
                // Unlike modes 0 and 1, L2 is kept after removal so the next attach can add it
                // back.
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = owner.L2;
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager3 = owner.K2;
                    if (accessibilityManager3 != null) {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                    }
                    return;
                }
                return;
            case 3:
                l.e_2 popup = (l.e_2) target;
                ViewTreeObserver viewTreeObserver = popup.L2;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver stops being alive when its view's tree changes, and
                    // removing a listener from a dead one throws IllegalStateException, so a fresh
                    // observer is taken from the view and stored back into L2 first.
                    if (!viewTreeObserver.isAlive()) {
                        popup.L2 = view.getViewTreeObserver();
                    }
                    popup.L2.removeGlobalOnLayoutListener(popup.w2);
                }
                // The listener removes itself from the view, so it handles only one detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Modes 4 and up do the same for C2 as mode 3 does for L2.
                B_2 menuPopup = (B_2) target;
                ViewTreeObserver viewTreeObserver2 = menuPopup.C2;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        menuPopup.C2 = view.getViewTreeObserver();
                    }
                    menuPopup.C2.removeGlobalOnLayoutListener(menuPopup.w2);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
