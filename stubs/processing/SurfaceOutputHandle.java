package processing;

/** Stand-in for CameraX (not served): SurfaceOutput. */
public interface SurfaceOutputHandle {
    void close();
}
