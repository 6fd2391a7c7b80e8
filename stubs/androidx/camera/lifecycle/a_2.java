package androidx.camera.lifecycle;

/** Stand-in for CameraX (not served): obfuscated LifecycleCameraRepository key. */
public class a_2 {
}
