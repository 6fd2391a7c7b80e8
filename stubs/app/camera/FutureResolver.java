package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for kotlinx.coroutines (not built in): completes a future from a deferred job; no job runs here. */
public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final Object job;

    public FutureResolver(Object job, int kind) {
        this.job = job;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return job;
    }
}
