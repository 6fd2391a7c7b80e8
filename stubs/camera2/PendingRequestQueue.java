package camera2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class PendingRequestQueue {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();

    public void submit(List<Object> requests) {
    }
}
