package J;

/** Stand-in for CameraX (not served): obfuscated FutureCallback (z = onFailure). */
public interface a_2 {
    void onSuccess(Object value);

    void z(Throwable error);
}
