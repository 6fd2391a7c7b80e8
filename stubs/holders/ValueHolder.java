package holders;

/** Stand-in for library internals: holds one value. */
public class ValueHolder {
    public Object value;
}
