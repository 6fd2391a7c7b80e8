package app.camera;

import android.view.Surface;

/** Stand-in for CameraX (not served): SurfaceRequest.Result; the result code and the surface it concerns. */
public class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
