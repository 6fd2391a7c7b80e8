package androidx.work;

import android.util.Log;

/** Stand-in for WorkManager (not built in): obfuscated Logger; c() = get, a = debug, b = error. */
public class n_2 {
    private static final n_2 instance = new n_2();

    public static n_2 c() {
        return instance;
    }

    public void a(String tag, String message, Throwable... throwables) {
        Log.d(tag, message);
    }

    public void b(String tag, String message, Throwable... throwables) {
        Log.e(tag, message);
    }
}
