/*
 * Static helpers for futures: reading a finished value through interrupts, making
 * already-completed futures, linking a future's outcome to a completer, and chaining an
 * asynchronous step. linkCompleterOn is the shared path. It listens on the source with a
 * TaskRunner of kind 0, which reports the outcome to a CompleterRunnable. It can also register a
 * TaskRunnable on the source to run when the completer is cancelled.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.util.Preconditions;
import helpers.AlertDialogHelper;
import runnables.CompleterRunnable;
import app.tasks.TaskRunnable;
import util.DefaultExecutor;
import app.tools.util.ToolHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    /**
     * A pending future fails checkState with IllegalStateException, so this call does not wait for
     * a result.
     */
    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        Preconditions.checkState(isDone, "Future was expected to be done, " + future);
        return takeUninterruptibly(future);
    }

    // Keeps waiting through interrupts and restores the interrupt flag once the value is available.
    public static Object takeUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object value = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
        }
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // A null value maps to the shared ImmediateFuture.NULL instance instead of a new object.
        if (value == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(value, 0);
    }

    public static ListenableFuture nonCancellationPropagatingFuture(final ListenableFuture listenableFuture) {
        listenableFuture.getClass();
        // A finished future is returned unchanged. Otherwise a new future mirrors the outcome, but
        // because it is linked without cancellation propagation, cancelling it leaves the source
        // running.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        return AlertDialogHelper.createFuture(new CompleterAdapter(0, listenableFuture));
    }

    public static void linkCompleter(ListenableFuture listenableFuture, Completer completer) {
        // Links with cancellation propagation turned on and uses the default executor.
        linkCompleterOn(true, listenableFuture, completer, ToolHelper.getDefaultInstance());
    }

    public static void linkCompleterOn(boolean propagateCancellation, ListenableFuture listenableFuture, Completer completer, DefaultExecutor executor) {
        listenableFuture.getClass();
        completer.getClass();
        executor.getClass();
        // TaskRunner kind 0 reads the finished source and reports to the CompleterRunnable as its
        // FutureCallback.
        listenableFuture.addListener(new TaskRunner(0, listenableFuture, new CompleterRunnable(completer, 1)), executor);
        if (propagateCancellation) {
            TaskRunnable cancellationTask = new TaskRunnable(listenableFuture, 9);
            DefaultExecutor defaultExecutor = ToolHelper.getDefaultInstance();
            completer.addCancellationListener(cancellationTask, defaultExecutor);
        }
    }

    public static AsyncTransformFuture transformAsync(ListenableFuture listenableFuture, AsyncFunction asyncFunction, Executor executor) {
        // The transform itself is the input's listener, so the function runs on the given executor
        // once the input finishes.
        AsyncTransformFuture asyncTransformFuture = new AsyncTransformFuture(asyncFunction, listenableFuture);
        listenableFuture.addListener(asyncTransformFuture, executor);
        return asyncTransformFuture;
    }
}
