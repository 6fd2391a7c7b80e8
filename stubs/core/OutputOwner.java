package core;

/** Stand-in for CameraX (not served): the owner of a processor's output map. */
public class OutputOwner {
    public Object outputs;
}
