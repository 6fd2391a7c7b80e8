package retry;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class RetryTask {
    public boolean cancelled;
    public Object callback;
}
