package app.camera;

/** Stand-in for CameraX (not served): CameraInternal. */
public interface CameraSession {
}
