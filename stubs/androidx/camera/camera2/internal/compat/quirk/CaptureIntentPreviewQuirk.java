package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's quirk class of this name (CameraX is not served); a = whether the workaround is needed. */
public abstract class CaptureIntentPreviewQuirk {
    public abstract boolean a();
}
