package control;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class TaskController {
    public Object source;
}
