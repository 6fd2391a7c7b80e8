package sqlwrap;

/** Stand-in for sqlite-framework (not built in): a writable database and its platform database. */
public abstract class WritableDatabase {
    public Object sqliteDatabase;

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
