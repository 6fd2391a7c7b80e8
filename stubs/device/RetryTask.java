package device;

/** Stand-in for CameraX (not served): the camera's scheduled reopen. */
public class RetryTask {
    public CameraImpl owner;
}
