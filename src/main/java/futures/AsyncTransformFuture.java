/*
 * Chains an asynchronous step after an input future. Once the input completes, run takes its value
 * and passes it to the function. It then forwards the outcome of the returned future to the
 * completer inherited from ForwardingFuture. Futures.transformAsync registers the instance as a
 * listener on the input, so run executes after the input is done. The latch opens when run ends,
 * so the blocking get methods can wait until resultFuture is known. A successful cancel puts its
 * flag in the one-slot queue and cancels the input and result futures; run reads that flag if it
 * finds the delegate cancelled after applying the function.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import app.tools.util.ToolHelper;

public final class AsyncTransformFuture extends ForwardingFuture implements Runnable {
    /**
     * Cleared in run's finally block, so it is null after run ends on any path.
     */
    public AsyncFunction function;
    /**
     * Holds one value: it carries the mayInterruptIfRunning flag from cancel to run, so run can
     * cancel a result future it created after cancellation using the same flag.
     */
    public final LinkedBlockingQueue queue;
    /**
     * Counted down once, at the end of run, whatever the outcome; the get methods wait on it
     * before reading resultFuture.
     */
    public final CountDownLatch latch;
    public ListenableFuture inputFuture;
    /**
     * Volatile because run writes it while cancel and get read it from other threads; it is set
     * after apply returns and cleared again once the result is handed over or cancelled.
     */
    public volatile ListenableFuture resultFuture;

    public AsyncTransformFuture(AsyncFunction function, ListenableFuture inputFuture) {
        this.queue = new LinkedBlockingQueue(1);
        this.latch = new CountDownLatch(1);
        this.function = function;
        // Throws NullPointerException on a null input before any field is set from it.
        inputFuture.getClass();
        this.inputFuture = inputFuture;
    }

    // Keeps waiting through interrupts and restores the interrupt flag once the value is taken.
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = linkedBlockingQueue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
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

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation spreads further only when the delegate accepts it, so a refused cancel
        // leaves the queue and the other futures untouched.
        if (!this.delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        boolean interrupted = false;
        Boolean valueOf = Boolean.valueOf(mayInterruptIfRunning);
        // Retries put through interrupts the same way takeUninterruptibly retries take, and
        // restores the interrupt flag afterwards.
        while (true) {
            try {
                this.queue.put(valueOf);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        ListenableFuture listenableFuture = this.inputFuture;
        if (listenableFuture != null) {
            listenableFuture.cancel(mayInterruptIfRunning);
        }
        // Cancels the result future if run has already published it; if apply finishes after this
        // check, run sees the cancelled delegate and cancels the new future itself.
        ListenableFuture future2 = this.resultFuture;
        if (future2 != null) {
            future2.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits in stages before reading the delegate: first for the input, then for the latch so
        // resultFuture is published, then for the result future. A failed input throws its
        // ExecutionException here directly.
        if (!this.delegate.isDone()) {
            ListenableFuture listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                listenableFuture.get();
            }
            this.latch.await();
            ListenableFuture future = this.resultFuture;
            if (future != null) {
                future.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // The timeout is converted to nanoseconds and reduced after each stage, so the input,
            // latch, result and delegate waits share one budget. For example, 2 s becomes
            // 2,000,000,000 ns, and if the input takes 500 ms the latch wait gets 1,500,000,000
            // ns.
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            if (unit != nanoseconds) {
                timeout = nanoseconds.convert(timeout, unit);
                unit = nanoseconds;
            }
            ListenableFuture input = this.inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(timeout, unit);
                // Math.max keeps a negative elapsed reading from adding time back to the budget.
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long start = System.nanoTime();
            // A latch still closed when the remaining time runs out means run has not finished,
            // and this is reported as a timeout.
            if (!this.latch.await(timeout, unit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - start);
            ListenableFuture result = this.resultFuture;
            if (result != null) {
                result.get(timeout, unit);
            }
        }
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final void run() {
        // When run is invoked as the input's listener the input is already done, so taking its
        // value does not wait. A cancelled input cancels this future without interruption, and a
        // failed input passes its cause to the completer.
        try {
            Object input;
            try {
                input = Futures.takeUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Completer completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            ListenableFuture future = this.function.apply(input);
            this.resultFuture = future;
            // Cancellation that raced with apply: take the flag that cancel queued, cancel the new
            // future with it, then forget the future.
            if (this.delegate.isCancelled()) {
                future.cancel((Boolean) takeUninterruptibly(this.queue));
                this.resultFuture = null;
            } else {
                // Otherwise a TaskRunner of kind 9 completes this future with the result future's
                // outcome once that future finishes.
                future.addListener(new TaskRunner(this, future, 9, false), ToolHelper.getDefaultInstance());
            }
        } catch (UndeclaredThrowableException e) {
            // Unwraps an undeclared checked exception so the completer receives the underlying
            // cause.
            Throwable cause = e.getCause();
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
            return;
        } catch (Exception e) {
            // Any other failure from apply or from adding the listener goes to the completer
            // unchanged.
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
            return;
        } catch (Error e) {
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
            return;
        } finally {
            // Runs on every path, including the early returns, so references are dropped and
            // waiting get calls are released.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }
}
