/*
 * DeferrableSurface whose surface comes from one of two sources, chosen at construction through
 * kind. Kind 0 takes a FutureHolder, a size and format 34, and hands out the holder's
 * surfaceFuture, so the surface arrives when that future completes. Kind 1 wraps an existing
 * Surface in an already completed future, using defaultSize and format 0 when no size and format
 * are given.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import core.DeferrableSurface;

import futures.Futures;

public final class SurfaceSizeConfig extends DeferrableSurface {
    public final int kind;
    public final Object source;

    public SurfaceSizeConfig(FutureHolder holder, Size size) {
        super(size, 34);
        kind = 0;
        source = holder;
    }

    public SurfaceSizeConfig(Surface surface) {
        super(defaultSize, 0);
        kind = 1;
        source = surface;
    }

    public SurfaceSizeConfig(Surface surface, Size size, int format) {
        super(size, format);
        kind = 1;
        source = surface;
    }

    @Override
    public final ListenableFuture provideSurface() {
        switch (kind) {
            case 0 -> {
                return ((FutureHolder) source).surfaceFuture;
            }
            default -> {
                return Futures.immediateFuture((Surface) source);
            }
        }
    }
}
