package A;

/** Stand-in for CameraX (not served): obfuscated Preview.SurfaceProvider. */
public interface Y_2 {
    void m(q0_2 request);
}
