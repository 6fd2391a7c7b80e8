package dbtracking;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room (not built in): InvalidationTracker: its database, observers, reset statement and pending flag. */
public abstract class InvalidationWatcher {
    public TrackedDatabase database;
    public final iterable.ObserverMap observerMap = new iterable.ObserverMap();
    public Statement resetStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();

    public abstract boolean ensureInitialized();

    /** A compiled statement. */
    public interface Statement {
        void execute();
    }
}
