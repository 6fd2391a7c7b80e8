package G;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

/** Stand-in for a CameraX resolver (not served): completes with the surfaces it was given. */
public class X_2 implements CallbackToFutureAdapter.Resolver {
    public final List surfaces;

    public X_2(c0.k_2 future, Object result, List surfaces, int kind) {
        this.surfaces = surfaces;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.set(surfaces);
        return "surfaces";
    }
}
