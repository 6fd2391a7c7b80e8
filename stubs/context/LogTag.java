package context;

/** Stand-in for kotlinx.coroutines internals: the empty coroutine context. */
public final class LogTag {
    public static final LogTag DEFAULT = new LogTag();
}
