/*
 * Deadline task that fails a completer with a TimeoutException naming the watched future and the
 * limit in milliseconds; CountingAdapter's resolver schedules it. call returns the boolean from
 * setException, which is false when the completer was already resolved.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {
    public final Completer completer;
    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutCallable(Completer completer, ListenableFuture listenableFuture, long timeoutMillis) {
        this.completer = completer;
        this.future = listenableFuture;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        return this.completer.setException(new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms."));
    }
}
