package device;

/** Stand-in for CameraX (not served): the camera's delayed shutdown. */
public class ShutdownTask {
    public CameraImpl owner;
}
