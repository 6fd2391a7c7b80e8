package futures;

/** Stand-in for library internals: two references cleared together. */
public class ReferencePair {
    public Object first;
    public Object second;
}
