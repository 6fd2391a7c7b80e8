package G;

/** Stand-in for CameraX (not served): obfuscated Observable.Observer (h = onNewData). */
public interface o0_2 {
    void h(Object data);

    void onError(Throwable error);
}
