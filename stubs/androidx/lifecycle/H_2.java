package androidx.lifecycle;

/**
 * Stand-in for lifecycle-process (not in the build): ProcessLifecycleOwner; t2 = its registry,
 * X/Y = started/resumed counters, Z/r2 = pause/stop sent.
 */
public class H_2 {
    public v_2 t2;
    public int X;
    public int Y;
    public boolean Z;
    public boolean r2;
}
