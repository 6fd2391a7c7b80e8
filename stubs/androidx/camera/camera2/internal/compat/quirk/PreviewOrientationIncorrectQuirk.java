package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's quirk class of this name (CameraX is not served). */
public class PreviewOrientationIncorrectQuirk {
}
