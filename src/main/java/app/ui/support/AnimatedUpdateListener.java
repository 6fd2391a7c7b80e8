/*
 * Applies each animation frame's value to one kind of target, chosen by kind. Kind 0 sets a bottom
 * sheet's shape background interpolation, kind 1 sets the alpha of a FadeTarget's two parts, and
 * kind 2 sets a TabLayout's horizontal scroll. Any other kind passes the value to a
 * TextInputLayout's K3 through m.
 */
package app.ui.support;

import common.ShapeBackground;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import fade.FadeTarget;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatedUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                {
                    // The animated value must be a Float here; if w2 is null the frame is skipped.
                    final float f = (float) animation.getAnimatedValue();
                    final BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                    final ShapeBackground materialShapeDrawable = behavior.w2;
                    if (materialShapeDrawable != null) {
                        materialShapeDrawable.setInterpolation(f);
                    }
                    break;
                }
            }
            case 1: {
                // Maps a 0 to 1 fraction to 0 to 255; for example, 0.5 gives 127 after truncation.
                final int alpha = (int) (255.0f * ((Float) animation.getAnimatedValue()));
                final FadeTarget holder = (FadeTarget) this.target;
                holder.first.setAlpha(alpha);
                holder.second.setAlpha(alpha);
                // Redrawing the host shows the new alpha on both parts.
                holder.host.invalidate();
                break;
            }
            // The animated value is the x scroll offset in pixels, and y stays 0.
            case 2: {
                ((TabLayout)this.target).scrollTo(((Integer) animation.getAnimatedValue()).intValue(), 0);
                break;
            }
            default: {
                ((TextInputLayout)this.target).K3.m((Float) animation.getAnimatedValue());
                break;
            }
        }
    }
}
