package A;

import java.util.concurrent.Executor;

/** Stand-in for CameraX (not served): obfuscated SurfaceRequest; d = the camera. */
public class q0_2 {
    public G.D_2 d;

    public void b(Executor executor, Object listener) {
    }
}
