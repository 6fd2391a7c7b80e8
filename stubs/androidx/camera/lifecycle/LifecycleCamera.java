package androidx.camera.lifecycle;

/** Stand-in for CameraX (not served): a camera bound to a lifecycle. */
public class LifecycleCamera {
}
