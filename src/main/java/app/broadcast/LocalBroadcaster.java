/*
 * Keeps one process-wide broadcaster that queues broadcasts and hands them to ActionHandler on the
 * main thread. getInstance creates it lazily under instanceLock and stores the application
 * context, not the caller's, so it holds no activity.
 */
package app.broadcast;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcaster {
    public static final Object instanceLock = new Object();
    public static LocalBroadcaster instance;

    /**
     * Also the lock that guards pendingBroadcasts.
     */
    public final HashMap receiversByAction = new HashMap();
    public final HashMap receiverFilters = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final ActionHandler handler;
    public final Context appContext;

    public LocalBroadcaster(Context context) {
        this.appContext = context;
        this.handler = new ActionHandler(this, context.getMainLooper());
    }

    public static LocalBroadcaster getInstance(ContextWrapper contextWrapper) {
        LocalBroadcaster lb;
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new LocalBroadcaster(contextWrapper.getApplicationContext());
            }
            lb = instance;
        }
        return lb;
    }
}
