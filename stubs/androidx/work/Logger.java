package androidx.work;

import android.util.Log;

/** Stand-in for WorkManager (not built in): its logger; f = warning. */
public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    public void f(String tag, String message) {
        Log.w(tag, message);
    }
}
