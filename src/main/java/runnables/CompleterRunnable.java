/*
 * Forwards the outcome of a future to a CallbackToFutureAdapter completer, so the adapter's future
 * settles the same way the source did.
 */
package runnables;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.concurrent.CancellationException;

import futures.FutureCallback;

/** Copies a future's outcome into a completer: its value, its failure, or its cancellation. */
public final class CompleterRunnable implements FutureCallback {
    public final Completer completer;

    public CompleterRunnable(Completer completer, int kind) {
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object value) {
        completer.set(value);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A CancellationException marks the completer as cancelled rather than failed, so waiters
        // see a cancellation instead of an exception.
        if (throwable instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(throwable);
        }
    }
}
