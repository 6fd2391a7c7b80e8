package device;

/** Stand-in for CameraX (not served): Camera2CameraImpl; state 4/5 = closing/releasing, 10 = reopening. */
public abstract class CameraImpl {
    public int state;

    public abstract void shutdown(boolean abortInFlightCaptures);

    public abstract void retry();
}
