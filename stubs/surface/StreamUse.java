package surface;

/** Stand-in for CameraX (not served): a stream's use case. */
public enum StreamUse {
    DEFAULT
}
