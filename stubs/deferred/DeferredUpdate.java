package deferred;

/** Stand-in for library internals: an update applied later with a value. */
public interface DeferredUpdate {
    void apply(int value);
}
