package androidx.camera.lifecycle;

import java.util.HashMap;

/** Stand-in for CameraX (not served): obfuscated LifecycleCameraRepository; a = lock, b = cameras by key, j = release one. */
public abstract class d_2 {
    public final Object a = new Object();
    public final HashMap b = new HashMap();

    public abstract void j(LifecycleCamera camera);
}
