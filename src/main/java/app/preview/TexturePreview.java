/*
 * Shows a camera preview in a TextureView and supplies a Surface for the current request. bind
 * builds a view sized to the request's resolution, swaps it into the container and stores the
 * request. configureSurface then wraps the SurfaceTexture in a Surface, hands it out through a
 * future, clears the stored request and marks the preview ready. Setup needs resolution,
 * surfaceTexture and the request together, so configureSurface returns early until all three are
 * set.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.ResultCallback;
import app.camera.SurfaceCompleter;
import app.camera.PreviewSurfaceRequest;
import app.camera.SurfaceResolver;

import helpers.AlertDialogHelper;
import app.future.FutureResult;
import app.future.SurfaceFuture;
import app.callback.PreviewCallback;
import app.listenable.ListenableSurface;
import app.compat.ContextExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hosts the camera preview in a TextureView. Each bind() replaces the container's only child and
 * releases the previous request, if no surface was provided for it yet, before storing the new one.
 */
public final class TexturePreview extends PreviewBase {
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    /**
     * Set by markSwapPending; together with pendingSurfaceTexture it defers a texture swap until
     * applyPendingSurface runs.
     */
    public boolean swapPending;
    public SurfaceTexture pendingSurfaceTexture;
    public PreviewSurfaceRequest sourceConfig;
    public AtomicReference surfaceRef;
    public PreviewCallback callback;
    public SurfaceFuture pendingSurface;

    public TexturePreview(FrameLayout container, PreviewHost host) {
        super(container, host);
    }

    @Override
    public final View getView() {
        return textureView;
    }

    @Override
    public final Bitmap captureBitmap() {
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return textureView.getBitmap();
    }

    @Override
    public final void applyPendingSurface() {
        if (swapPending) {
            if (pendingSurfaceTexture != null) {
                SurfaceTexture current = textureView.getSurfaceTexture();
                // The flags are cleared only when a swap happens; if the pending texture is
                // already attached, both stay set.
                if (current != pendingSurfaceTexture) {
                    textureView.setSurfaceTexture(pendingSurfaceTexture);
                    pendingSurfaceTexture = null;
                    swapPending = false;
                }
            }
        }
    }

    @Override
    public final void markSwapPending() {
        swapPending = true;
    }

    @Override
    public final void bind(PreviewSurfaceRequest request, PreviewCallback callback) {
        resolution = request.resolution;
        this.callback = callback;
        // Throws NullPointerException, before any view is built, if the request has no resolution.
        resolution.getClass();
        textureView = new TextureView(container.getContext());
        textureView.setLayoutParams(new FrameLayout.LayoutParams(
                resolution.getWidth(), resolution.getHeight()));
        textureView.setSurfaceTextureListener(new TextureListener(this));
        container.removeAllViews();
        container.addView(textureView);
        // release the previous request before taking the new one
        if (sourceConfig != null) {
            sourceConfig.release();
        }
        sourceConfig = request;
        // The request's future listener runs on the main thread.
        Executor mainExecutor = ContextExecutors.getMainExecutor(textureView.getContext());
        ResultCallback cb = new ResultCallback(18, this, request);
        FutureResult futureResult = request.config.future;
        if (futureResult != null) {
            futureResult.addListener(cb, mainExecutor);
        }
        configureSurface();
    }

    @Override
    public final ListenableSurface prepareSurface() {
        return AlertDialogHelper.createFuture(new SurfaceResolver(this, 8));
    }

    public final void configureSurface() {
        // Called from bind, but it must be called again once a missing surfaceTexture arrives,
        // since these checks make it do nothing until then.
        if (resolution == null) return;
        if (surfaceTexture == null) return;
        if (sourceConfig == null) return;

        // Sizes the texture's buffers to the requested resolution, the same size given to the
        // view.
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        PreviewSurfaceRequest request = sourceConfig;
        SurfaceFuture future = AlertDialogHelper.createFuture(new SurfaceCompleter(8, this, surface));
        pendingSurface = future;
        SurfaceSetupListener listener = new SurfaceSetupListener(this, surface, future, request, 0);
        Executor executor = ContextExecutors.getMainExecutor(textureView.getContext());
        future.future.addListener(listener, executor);
        // Once the request is cleared, a second call does nothing until bind stores a new request.
        sourceConfig = null;
        ready = true;
        notifyReady();
    }
}
