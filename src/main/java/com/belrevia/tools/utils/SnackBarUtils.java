/*
 * Shows Material snackbars whose one action button just dismisses them. The variants differ in
 * duration, in whether the action label is upper-cased, and in whether the bar is pinned to the
 * top of its parent. Each public method builds the bar from the given view, wires the dismiss
 * action, may call moveToTop to set top gravity on the bar's layout parameters, and then shows the
 * bar.
 */
package com.belrevia.tools.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtils {
    /**
     * Both branches move the bar to the top. toProvideFocus only chooses between a short duration
     * (true) and a long one (false), and the label keeps its case.
     */
    public static void showSnackBar(@NonNull View cooardinatorLayout, @NonNull String strMsg, @NonNull String strButtonLabel, final boolean toProvideFocus) {
        if (toProvideFocus) {
            // Snackbar.make searches upward from the given view for a parent to attach to, so any
            // view inside the screen can be passed, not only a coordinator layout.
            final Snackbar snackbar = Snackbar.make(cooardinatorLayout, strMsg, BaseTransientBottomBar.LENGTH_SHORT);
            snackbar.setAction(strButtonLabel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            View snackbarView = snackbar.getView();
            // The bar's parent must use FrameLayout or CoordinatorLayout params; any other parent
            // throws ClassCastException here.
            moveToTop(snackbarView);
            snackbar.show();
        } else {
            final Snackbar snackbar = Snackbar.make(cooardinatorLayout, strMsg, BaseTransientBottomBar.LENGTH_LONG);
            snackbar.setAction(strButtonLabel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            View snackbarView = snackbar.getView();
            moveToTop(snackbarView);
            snackbar.show();
        }
    }

    /**
     * This three-argument overload uses a long duration at the default bottom position, keeps the
     * label as given and does not call moveToTop.
     */
    public static void showLongSnackBar(@NonNull View cooardinatorLayout, @NonNull String strMsg, @NonNull String strButtonLabel) {
        final Snackbar snackbar = Snackbar.make(cooardinatorLayout, strMsg, BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction(strButtonLabel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }



    /**
     * The bar stays until the action is pressed or something else dismisses it. The label is
     * upper-cased, and the bar moves to the top only when toProvideFocus is true.
     */
    public static void showInDefiniteSnackBar(@NonNull View cooardinatorLayout, @NonNull String strMsg, @NonNull String strButtonLabel, final boolean toProvideFocus) {
        String strButtonLabel1 = strButtonLabel.toUpperCase();
        final Snackbar snackbar = Snackbar.make(cooardinatorLayout, strMsg, BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setAction(strButtonLabel1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        if (toProvideFocus) {  // Moves the snackbar to the top
            View snackbarView = snackbar.getView();
            moveToTop(snackbarView);
        }
        snackbar.show();
    }

    /**
     * Works like showInDefiniteSnackBar but with a long duration; unlike the three-argument
     * showLongSnackBar, it upper-cases the label.
     */
    public static void showLongSnackBar(@NonNull View cooardinatorLayout, @NonNull String strMsg, @NonNull String strButtonLabel, final boolean toProvideFocus) {
        String strButtonLabel1 = strButtonLabel.toUpperCase();
        final Snackbar snackbar = Snackbar.make(cooardinatorLayout, strMsg, BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction(strButtonLabel1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        if (toProvideFocus) {  // Moves the snackbar to the top
            View snackbarView = snackbar.getView();
            moveToTop(snackbarView);
        }
        snackbar.show();
    }

    /**
     * Sets top gravity on whichever of the two handled parameter types the bar carries.
     * CoordinatorLayout.LayoutParams is tested first, and any other type is cast to
     * FrameLayout.LayoutParams.
     */
    private static void moveToTop(View snackbarView) {
        ViewGroup.LayoutParams lp = snackbarView.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).gravity = Gravity.TOP;
        } else {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP;
        }
        // Writing the parameters back makes the view request a new layout, so the changed gravity
        // takes effect.
        snackbarView.setLayoutParams(lp);
    }
}
