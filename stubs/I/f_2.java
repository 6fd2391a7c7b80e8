package I;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraXExecutors (not served): r = directExecutor. */
public final class f_2 {
    public static Executor r() {
        return Runnable::run;
    }
}
