package processing;

/** Stand-in for CameraX (not served): a surface resource freed once released and unused. */
public abstract class ReleasableResource {
    public boolean released;

    public abstract void tryRelease();
}
