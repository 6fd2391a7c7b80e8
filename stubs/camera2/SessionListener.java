package camera2;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public interface SessionListener {
    void onFinished(SessionListener listener);
}
