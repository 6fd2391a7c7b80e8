package animation;

import java.util.ArrayList;

/** Stand-in for dynamicanimation internals: SpringAnimation's state; handler = the thread's AnimationHandler. */
public abstract class SpringMotion {
    public static FrameScheduler scheduler = new FrameScheduler();
    public long lastFrameTime;
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public boolean started;
    public SpringModel spring;
    public final ArrayList endListeners = new ArrayList();

    /**
     * One scheduler serves all threads, whereas dynamicanimation keeps one per thread.
     */
    public static FrameScheduler handler() {
        return scheduler;
    }

    public abstract void applyValue(float value);
}
