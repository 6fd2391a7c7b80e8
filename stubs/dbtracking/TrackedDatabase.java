package dbtracking;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for Room (not built in): RoomDatabase: closeLock, openHelper, write-ahead logging, query. */
public abstract class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean writeAheadLoggingEnabled;

    public abstract Cursor query(support.QueryHolder query);

    /** The open helper: its writable database. */
    public interface OpenHelper {
        sqlwrap.WritableDatabase getWritableDatabase();
    }
}
