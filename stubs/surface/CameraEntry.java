package surface;

/** Stand-in for CameraX (not served): a camera's info. */
public interface CameraEntry {
    String getCameraId();
}
