package animation;

import android.animation.ValueAnimator;

/** Stand-in for dynamicanimation internals: follows the animator duration scale. */
public interface ScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
