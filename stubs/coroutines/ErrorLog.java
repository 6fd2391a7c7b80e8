package coroutines;

import android.util.Log;

/** Stand-in for kotlinx.coroutines internals: reports an uncaught task failure. */
public final class ErrorLog {
    public static void handle(Object context, Throwable error) {
        Log.e("Coroutines", "Uncaught task failure", error);
    }
}
