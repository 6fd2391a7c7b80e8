package w1;

import app.constraints.ConstraintUpdateListener;

/** Stand-in for WorkManager (not built in): obfuscated WorkConstraintsTracker: a = callback, c = lock, d = log tag; a(id) = all constraints met. */
public class c_2 implements ConstraintUpdateListener {
    public static final String d = "WorkConstraintsTracker";
    public b_2 a;
    public final Object c = new Object();

    public boolean a(String workSpecId) {
        return true;
    }
}
