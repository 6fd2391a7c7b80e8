package concurrent;

/** Stand-in for androidx.concurrent internals (private in the library): AbstractResolvableFuture's FutureBase part. */
public class FutureBase {
}
