package processing;

/** Stand-in for CameraX (not served): one processed surface output. */
public interface OutputEntry {
    void release();
}
