package surface;

/** Stand-in for CameraX (not served): where a stream configuration comes from. */
public enum ConfigOrigin {
    CAPTURE_SESSION_TABLES, FEATURE_COMBINATION_TABLE
}
