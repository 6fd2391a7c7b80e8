package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for library internals: a future that can be cancelled. */
public interface CancellableFuture extends ListenableFuture {
}
