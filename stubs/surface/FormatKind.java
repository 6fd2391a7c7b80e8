package surface;

/** Stand-in for CameraX (not served): a stream's format kind. */
public enum FormatKind {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
