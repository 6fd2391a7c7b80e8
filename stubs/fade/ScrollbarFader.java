package fade;

import android.animation.ValueAnimator;

/** Stand-in for recyclerview internals: FastScroller's hide animation: animator and its state. */
public class ScrollbarFader {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
}
