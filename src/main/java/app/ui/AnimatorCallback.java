/*
 * Routes one Animator's start, end and cancel events according to kind. Kind 0 finishes a drawer
 * animation and kind 1 keeps a map and a host's active list in step. Kind 2 forwards to
 * AnimationCallbacks, and any other kind marks a state complete on end. target and view are cast
 * per kind, so the objects passed in must match the kind.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.anim.AnimationCallbacks;
import app.anim.AnimationDispatcher;
import app.anim.AnimationState;
import app.collection.CompactMap;
import app.motion.AnimatorHost;

/**
 * 动画的回调代理
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;
    public final Object view;

    public AnimatorCallback(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    /**
     * Kind is fixed at 1. The host goes into view and the map into target, reversed from the
     * parameter names, which is the layout the kind 1 casts expect.
     */
    public AnimatorCallback(AnimatorHost target, CompactMap view) {
        this.kind = 1;
        this.view = target;
        this.target = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 2:
                ((AnimationCallbacks) target).onCancel();
                break;
            default:
                // AnimatorListenerAdapter's methods are empty, so for kinds other than 2 a cancel
                // does nothing here.
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                DrawerLayout drawerLayout = (DrawerLayout) target;
                drawerLayout.c((NavigationView) view, false);
                // Restores the scrim color, whose alpha 0x99 (153) ScrimColors also holds.
                drawerLayout.setScrimColor(0x99000000);
                break;
            }
            case 1: {
                CompactMap running = (CompactMap) target;
                // The animator leaves both the map and the host's active list, balancing the add
                // in onAnimationStart.
                running.remove(animation);
                ((AnimatorHost) view).activeAnimators.remove(animation);
                break;
            }
            case 2:
                ((AnimationCallbacks) target).onEnd();
                break;
            default: {
                AnimationState state = (AnimationState) target;
                // Progress is forced to 1 before the end is dispatched, so the state reads as
                // finished when the view is notified.
                state.animation.setProgress(1.0f);
                AnimationDispatcher.dispatchEnd((View) view);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                ((AnimatorHost) view).activeAnimators.add(animation);
                break;
            case 2:
                ((AnimationCallbacks) target).onStart();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
