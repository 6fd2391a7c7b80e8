package androidx.work;

/** Stand-in for WorkManager (not built in): a request for work. */
public class WorkRequest {
}
