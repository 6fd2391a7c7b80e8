package dbtracking;

/** Stand-in for Room (not built in): an invalidation observer with its tables. */
public class ObserverEntry {
}
