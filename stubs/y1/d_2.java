package y1;

/**
 * Stand-in for WorkManager (not built in): obfuscated ConstraintTracker: c = lock, d = listening
 * controllers, e = current state, f = log tag; a() = initial state, b = remove a controller,
 * d() = start tracking.
 */
public abstract class d_2 {
    public static final String f = "ConstraintTracker";
    public final Object c = new Object();
    public final java.util.LinkedHashSet d = new java.util.LinkedHashSet();
    public Object e;

    public abstract Object a();

    public void b(Object controller) {
        synchronized (c) {
            d.remove(controller);
        }
    }

    public void d() {
    }
}
