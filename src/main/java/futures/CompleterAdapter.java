/*
 * Resolver that binds a completer to a given future in one of two ways chosen by the amount field.
 * Kind 0 links the future's outcome without cancellation propagation, and any other kind adds a
 * MainThreadTask of kind 10 as a listener. The returned string labels the resulting future.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import app.camera.MainThreadTask;
import com.google.common.util.concurrent.ListenableFuture;
import app.tools.util.ToolHelper;

public final class CompleterAdapter implements Resolver {
    public final int amount;
    public final ListenableFuture output;

    public CompleterAdapter(int kind, ListenableFuture listenableFuture) {
        this.amount = kind;
        this.output = listenableFuture;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.amount) {
            case 0:
                final ListenableFuture listenableFuture = this.output;
                // Passing false leaves out the cancellation listener, so cancelling the completer
                // does not cancel the source future.
                Futures.linkCompleterOn(false, listenableFuture, completer, ToolHelper.getDefaultInstance());
                return "nonCancellationPropagating[" + listenableFuture + "]";
            default:
                final ListenableFuture future = this.output;
                future.addListener(new MainThreadTask(completer, 10), ToolHelper.getDefaultInstance());
                return "transformVoidFuture [" + future + "]";
        }
    }
}
