package androidx.camera.core;

/** Stand-in for CameraX's CameraSelector (CameraX is not served). */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
