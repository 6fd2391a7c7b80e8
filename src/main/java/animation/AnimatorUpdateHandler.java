package animation;

import android.animation.ValueAnimator;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;

/** Animator update listener; kind 4 paints the metal detector's graph with the animated alert red. */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        MetalDetectorActivity activity = (MetalDetectorActivity) target;
        activity.graphView.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
