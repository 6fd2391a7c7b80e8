package I;

/** Stand-in for CameraX's scheduled executor type (CameraX is not served). */
public interface d_2 extends java.util.concurrent.ScheduledExecutorService {
}
