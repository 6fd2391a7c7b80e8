package app.camera;

/** Stand-in for CameraX (not served): CameraUnavailableException. */
public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException(Throwable cause) {
        super(cause);
    }
}
