/*
 * ListenableFuture that passes every call to a delegate future and carries a completer field that
 * other code sets results or failures on. cancel and both get methods can be overridden by
 * subclasses, while addListener, isCancelled and isDone are final and always go straight to the
 * delegate.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.camera.TaggedDelegate;
import com.google.common.util.concurrent.ListenableFuture;
import helpers.AlertDialogHelper;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements ListenableFuture {
    /**
     * May be null; each use in these files checks for null first.
     */
    public Completer completer;
    public final ListenableFuture delegate;

    public ForwardingFuture(ListenableFuture future) {
        // Rejects a null delegate with NullPointerException.
        future.getClass();
        this.delegate = future;
    }

    public ForwardingFuture() {
        this.delegate = AlertDialogHelper.createFuture(new TaggedDelegate(this, 12));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public static ForwardingFuture wrap(ListenableFuture listenableFuture) {
        // An existing ForwardingFuture is returned unchanged instead of being wrapped again.
        if (listenableFuture instanceof ForwardingFuture) {
            return (ForwardingFuture) listenableFuture;
        }
        return new ForwardingFuture(listenableFuture);
    }
}
