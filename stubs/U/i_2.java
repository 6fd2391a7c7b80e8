package U;

/** Stand-in for CameraX (not served): obfuscated PreviewViewImplementation; e = onSurfaceRequested. */
public abstract class i_2 {
    public void e(A.q0_2 request, G.X_2 onSurfaceNotInUse) {
    }
}
