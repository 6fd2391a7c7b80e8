package animation;

import java.util.ArrayList;

import app.camera.MainThreadTask;
import collections.SimpleMap;
import holders.ValueHolder;

/**
 * Stand-in for dynamicanimation internals: AnimationHandler; owner holds the thread's handler,
 * callbacks the running motions, delayedStartTimes their delayed starts, frameTask the frame step.
 */
public class FrameScheduler {
    public final ValueHolder owner = new ValueHolder();
    public final ArrayList callbacks = new ArrayList();
    public final SimpleMap delayedStartTimes = new SimpleMap();
    public boolean listDirty;
    public float durationScale = 1.0f;
    public final ValueHolder scaleListenerHolder = new ValueHolder();
    public final ValueHolder choreographerHolder = new ValueHolder();
    public MainThreadTask frameTask;
}
