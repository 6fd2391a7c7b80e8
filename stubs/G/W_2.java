package G;

/** Stand-in for CameraX's DeferrableSurface (not served): c = getSurface, a = close. */
public abstract class W_2 {
    public abstract c0.k_2 c();

    public abstract void a();
}
