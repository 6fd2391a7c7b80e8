package access;

/** Stand-in for CameraX (not served): CameraAccessExceptionCompat. */
public class CameraAccessError extends Exception {
}
