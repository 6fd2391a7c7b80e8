package animation;

import android.view.Choreographer;

/** Stand-in for dynamicanimation internals: runs the frame task on the next frame. */
public class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackAdapter(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
