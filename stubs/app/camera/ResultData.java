package app.camera;

/** Stand-in for CameraX (not served): a capture result. */
public interface ResultData {
}
