package androidx.camera.core;

/** Stand-in for CameraX's Preview use case (CameraX is not served): keeps its surface provider, sends no frames. */
public final class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(Object request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
