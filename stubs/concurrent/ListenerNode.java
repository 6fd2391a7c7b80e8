package concurrent;

/** Stand-in for androidx.concurrent internals (private in the library): AbstractResolvableFuture's Listener part. */
public class ListenerNode {
}
