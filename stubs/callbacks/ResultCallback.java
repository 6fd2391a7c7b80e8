package callbacks;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public interface ResultCallback {
    void onSuccess(Object result);
}
