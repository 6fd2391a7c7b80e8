package concurrent;

/** Stand-in for androidx.concurrent internals (private in the library): AbstractResolvableFuture's Waiter part. */
public class WaiterNode {
}
