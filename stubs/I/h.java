package I;

/** Stand-in for a CameraX executor type (CameraX is not served). */
public interface h extends java.util.concurrent.Executor {
}
