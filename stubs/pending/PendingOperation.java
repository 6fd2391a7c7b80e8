package pending;

import futures.ResultCompleter;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class PendingOperation {
    public ResultCompleter completer;
}
