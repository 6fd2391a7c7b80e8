package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX (not served): SurfaceRequest; surfaceFuture = the surface it waits for, finish = mark it done. */
public abstract class FutureHolder {
    public ListenableFuture surfaceFuture;

    public abstract void finish();
}
