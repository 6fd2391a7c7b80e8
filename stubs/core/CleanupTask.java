package core;

/** Stand-in for CameraX (not served): a cleanup run on the main thread. */
public interface CleanupTask {
    void perform();
}
