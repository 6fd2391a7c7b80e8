package base;

/** Stand-in for library internals: the marker type of the merged helper base class. */
public interface Component {
}
