/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package app.camera;

public final class CameraRuntimeException extends RuntimeException {
    public CameraRuntimeException(String name, Throwable cause) {
        super(name, cause);
    }
}
