package storage;

/** Stand-in for Google DataTransport (not served): a piece of work run on the event database. */
public interface SqlTransaction {
    Object apply(Object database);
}
