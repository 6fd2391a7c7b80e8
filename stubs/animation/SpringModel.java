package animation;

import motion.MotionState;

/** Stand-in for dynamicanimation internals: SpringForce; update = one step of the spring. */
public abstract class SpringModel {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    public abstract MotionState update(double value, double velocity, long deltaTime);
}
