package core;

import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX (not served): DeferrableSurface; defaultSize = undefined size, provideSurface = the surface's future. */
public abstract class DeferrableSurface {
    public static final Size defaultSize = new Size(0, 0);
    public final Size size;
    public final int format;

    public DeferrableSurface(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    public abstract ListenableFuture provideSurface();
}
