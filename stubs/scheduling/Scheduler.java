package scheduling;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public interface Scheduler {
    void schedule(Runnable task);
}
