package J;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's ListFuture (not served): the futures it waits for; t2 = its completer. */
public class l_2 {
    public CallbackToFutureAdapter.Completer t2;
    public final List futures;

    public l_2(List futures, boolean allMustSucceed, Executor executor) {
        this.futures = futures;
    }
}
