package J;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import I.d_2;

/** Stand-in for CameraX's timed list resolver (not served): completes with the list future's futures. */
public class e_2 implements CallbackToFutureAdapter.Resolver {
    public final l_2 listFuture;

    public e_2(l_2 listFuture, d_2 scheduler, long timeoutMillis) {
        this.listFuture = listFuture;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.set(listFuture.futures);
        return "surfaceList";
    }
}
