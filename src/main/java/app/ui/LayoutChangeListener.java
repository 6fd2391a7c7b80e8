/*
 * Global-layout listener whose work depends on kind. Kind 0 recomputes which edges of a
 * NavigationView draw inset foregrounds, from its on-screen position. Kinds 1 and 2 re-show
 * popups, or dismiss them when the anchor is gone. Kind 3 shows a spinner popup and unregisters
 * itself. Other kinds reposition or dismiss a dropdown. target is cast by kind, so it must match.
 */
package app.ui;

import app.inset.InsetPresenter;
import app.inset.ScreenBounds;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import app.menu.MultiPopup;
import app.menu.PopupInfo;
import app.menu.SinglePopup;

import app.widget.DropdownPopup;
import app.widget.ListPopup;
import app.widget.PopupSpinner;

/**
 * 控件布局改变后的整理回调
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                NavigationView navigationView = (NavigationView) target;
                int[] location = navigationView.C2;
                // Fills the reused array C2 in place: index 0 is the screen x and index 1 the
                // screen y.
                navigationView.getLocationOnScreen(location);
                boolean top = location[1] == 0;
                InsetPresenter insetListener = navigationView.z2;
                // Padding is touched only when the top state flips, so repeated layout passes do
                // not call setPadding again.
                if (insetListener.atTop != top) {
                    insetListener.atTop = top;
                    // The top inset applies only at the top with no header child. For example,
                    // with topInset 24 and an empty header at y 0 the padding is 24, and otherwise
                    // it is 0.
                    int paddingTop = insetListener.headerLayout.getChildCount() > 0 || !insetListener.atTop ? 0 : insetListener.topInset;
                    View view = insetListener.menuView;
                    view.setPadding(0, paddingTop, 0, view.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(top && navigationView.F2);
                boolean isRTL = navigationView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int start = location[0];
                // The left edge counts when x is 0 or x + width is 0, for example width 300 at x
                // -300. The flag is I2 under RTL and H2 otherwise, the reverse of the right edge.
                navigationView.setDrawLeftInsetForeground((start == 0 || navigationView.getWidth() + start == 0)
                        && (isRTL ? navigationView.I2 : navigationView.H2));
                Context context = navigationView.getContext();
                Activity activity = null;
                // Walks the ContextWrapper chain through getBaseContext. Reaching a context that
                // is not a wrapper leaves activity null, so the bottom and right flags are not
                // updated.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect bounds = ScreenBounds.of(activity);
                    // True when the view sits flush with the screen bottom, for example bounds
                    // height 2000, view height 1900 and y 100. The bottom foreground also needs a
                    // navigation bar color with nonzero alpha.
                    boolean isHeightEqual = bounds.height() - navigationView.getHeight() == location[1];
                    int color = activity.getWindow().getNavigationBarColor();
                    boolean hasAlpha = Color.alpha(color) != 0;
                    navigationView.setDrawBottomInsetForeground(isHeightEqual && hasAlpha && navigationView.G2);
                    // For example, with bounds width 1080, view width 300 and x 780, the right
                    // edge matches.
                    boolean isWidthEqual = bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0];
                    boolean isOnWidthSide = isRTL ? navigationView.H2 : navigationView.I2;
                    navigationView.setDrawRightInsetForeground(isWidthEqual && isOnWidthSide);
                }
                break;
            }
            case 1: {
                MultiPopup popupMenu = (MultiPopup) target;
                ArrayList<PopupInfo> popups = popupMenu.popups;
                // Only the first popup's modal flag is checked, and it decides for the whole menu.
                if (popupMenu.isShowing() && popups.size() > 0 && !popups.get(0).window.modal) {
                    View anchor = popupMenu.anchorView;
                    // A missing or hidden anchor dismisses every popup. Otherwise each window is
                    // shown again to follow the new layout.
                    if (anchor == null || !anchor.isShown()) {
                        popupMenu.dismiss();
                    } else {
                        int size = popups.size();
                        for (int i = 0; i < size; i++) {
                            popups.get(i).window.show();
                        }
                    }
                }
                break;
            }
            case 2: {
                SinglePopup singlePopup = (SinglePopup) target;
                ListPopup popup = singlePopup.popup;
                if (singlePopup.isShowing() && !popup.modal) {
                    View anchor = singlePopup.anchorView;
                    if (anchor == null || !anchor.isShown()) {
                        singlePopup.dismiss();
                    } else {
                        popup.show();
                    }
                }
                break;
            }
            case 3: {
                PopupSpinner spinnerCompat = (PopupSpinner) target;
                // Shows the popup only if it is not already showing. The listener is then removed,
                // so this runs once per registration.
                if (!spinnerCompat.getInternalPopup().isShowing()) {
                    spinnerCompat.popup.show(spinnerCompat.getTextDirection(), spinnerCompat.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinnerCompat.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;
            }
            default: {
                DropdownPopup dropdown = (DropdownPopup) target;
                View anchor = dropdown.anchorView;
                // Also writes the anchor's visible area into dropdown.visibleRect. A detached or
                // fully hidden anchor dismisses the dropdown.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.updateWidth();
                    dropdown.show();
                } else {
                    dropdown.dismiss();
                }
                break;
            }
        }
    }
}
