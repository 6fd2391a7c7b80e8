package core;

/** Stand-in for CameraX (not served): CameraConfig. */
public interface CameraConfig {
}
