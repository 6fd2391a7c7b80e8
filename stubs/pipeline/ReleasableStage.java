package pipeline;

/** Stand-in for CameraX (not served): a processing stage freed once released and unused. */
public abstract class ReleasableStage {
    public boolean released;

    public abstract void tryRelease();
}
