package app.camera;

/** Stand-in for library internals: work run later on the main thread. */
public interface DeferredWork {
    void perform();
}
