package tasks;

/** Stand-in for kotlinx.coroutines (not built in): a deferred job. */
public interface PendingJob {
}
