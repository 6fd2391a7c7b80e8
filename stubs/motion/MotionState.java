package motion;

/** Stand-in for dynamicanimation internals: a spring's value and velocity after a step. */
public class MotionState {
    public float value;
    public float velocity;
}
