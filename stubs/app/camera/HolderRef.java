package app.camera;

/** Stand-in for library internals: a reference to an AdapterHolder. */
public class HolderRef {
    public Object holder;
}
