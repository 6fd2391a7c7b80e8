package app.camera;

/** Stand-in for CameraX (not served): InitializationException. */
public class CameraInitFailedException extends Exception {
    public CameraInitFailedException(Throwable cause) {
        super(cause);
    }
}
