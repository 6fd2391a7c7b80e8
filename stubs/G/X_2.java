package G;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

/**
 * Stand-in for CameraX (not served): an obfuscated merged listener (three arguments, kind), also
 * used as a resolver that completes with the surfaces it was given.
 */
public class X_2 implements CallbackToFutureAdapter.Resolver {
    public final List surfaces;

    public X_2(Object first, Object second, Object third, int kind) {
        this.surfaces = null;
    }

    public X_2(c0.k_2 future, Object result, List surfaces, int kind) {
        this.surfaces = surfaces;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.set(surfaces);
        return "surfaces";
    }
}
