package J;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (not served): obfuscated ListFuture; t2 = its completer. */
public class l_2 {
    public CallbackToFutureAdapter.Completer t2;
}
