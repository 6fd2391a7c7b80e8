package app.tools.util;

import android.os.Handler;

/** Stand-in for library internals: a handler-backed main-thread holder. */
public final class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}
