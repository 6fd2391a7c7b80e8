package camera2;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class CameraStateCallback {
    public Camera camera;

    public boolean shouldRetry() {
        return false;
    }

    public static final class Camera {
        public int state;

        public void reopen(boolean force) {
        }

        public void close(boolean force) {
        }
    }
}
