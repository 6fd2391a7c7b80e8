/*
 * One animator listener serves many owners: the constructor stores a target object and an integer
 * mode, and each callback casts the target to the type that mode expects, then updates its fields
 * or calls into it. The mode fixes both the target's type and which of start, end and cancel do
 * any work, so a target of the wrong type for its mode fails with a ClassCastException on its
 * first callback. Start and cancel act only for a few modes and otherwise fall back to the empty
 * superclass methods. End handles every mode, and any mode outside 0 to 10 falls into the
 * list-notifying default.
 */
package app.behavior;

import P3.q_2;

import S3.g_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import e4.j_2;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {

    public final int mode;

    /**
     * Held for the listener's lifetime and cast again in each callback according to mode.
     */
    public final Object target;

    public AnimationCallbackAdapter(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                // Drops the behavior's reference in y2 once the animation has finished.
                hideBottomViewOnScrollBehavior.y2 = null;
                return;
            case 1:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
                hideViewOnScrollBehavior.y2 = null;
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                bottomSheetBehavior.H(5);
                Reference reference = bottomSheetBehavior.k3;
                // After H(5), the view is laid out again only while the Reference k3 and its
                // referent are both still set; a cleared reference ends the callback quietly.
                if (reference == null || reference.get() == null) {
                    return;
                }
                ((View) bottomSheetBehavior.k3.get()).requestLayout();
                return;
            // Mode 3 forwards start to f, cancel to d and end to e on the same target; Android
            // calls onAnimationEnd after onAnimationCancel, so a cancelled run reaches both d and
            // e.
            case 3:
                ((P3.b_2) target).e();
                return;
            case 4:
                q_2 stateHolder = (q_2) target;
                // Undoes what onAnimationStart set for mode 4: r goes from 2 back to 0, and the
                // stored animator m is released.
                stateHolder.r = 0;
                stateHolder.m = null;
                return;
            case 5:
                g_2 translationTarget = (g_2) target;
                // Resets the translation of the view in b to zero and passes the same 0 to
                // b(float).
                translationTarget.b.setTranslationY(0.0f);
                translationTarget.b(0.0f);
                return;
            case 6:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // Mirrors mode 2 for the side sheet: x(5), then a relayout only if D2 still refers
                // to a view.
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.D2;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                ((View) sideSheetBehavior.D2.get()).requestLayout();
                return;
            case 7:
                j_2 animationOwner = (j_2) target;
                // Calls p() before starting r, so each end of this animation starts r again on the
                // same owner.
                animationOwner.p();
                animationOwner.r.start();
                return;
            case 8:
                ExpandableTransformationBehavior expandableTransformationBehavior = (ExpandableTransformationBehavior) target;
                expandableTransformationBehavior.Y = null;
                return;
            case 9:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // Clears N2 and resets A2 to false; the cancel callback does the same, so either
                // outcome leaves the layout in that state.
                actionBarOverlayLayout.N2 = null;
                actionBarOverlayLayout.A2 = false;
                return;
            case 10:
                ((m1.q_2) target).n();
                // After n(), this listener detaches itself from the animator, so reusing that
                // animator does not call n() again.
                animator.removeListener(this);
                return;
            default:
                n1.e_2 owner = (n1.e_2) target;
                // The entries of s2 are copied first so that a callback which adds or removes
                // entries cannot disturb the loop; each gets a(owner) at end, while mode 11's
                // start sends b(owner).
                ArrayList arrayList = new ArrayList(owner.s2);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((U3.c_2) arrayList.get(i)).a(owner);
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 3:
                ((P3.b_2) target).f(animator);
                return;
            case 4:
                q_2 stateHolder = (q_2) target;
                // Calls s.a(0, false) first; r then becomes 2 and m keeps this animator until end
                // resets both.
                stateHolder.s.a(0, false);
                stateHolder.r = 2;
                stateHolder.m = animator;
                return;
            case 11:
                n1.e_2 owner = (n1.e_2) target;
                ArrayList arrayList = new ArrayList(owner.s2);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((U3.c_2) arrayList.get(i)).b(owner);
                }
                return;
            default:
                // Modes with no start work use the adapter's empty method.
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 3:
                ((P3.b_2) target).d();
                return;
            case 9:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.N2 = null;
                actionBarOverlayLayout.A2 = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
