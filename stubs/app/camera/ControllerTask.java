package app.camera;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class ControllerTask implements Runnable {
    public ControllerTask(control.TaskController controller, int kind) {
    }

    @Override
    public void run() {
    }
}
