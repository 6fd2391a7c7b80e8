package dispatch;

/** Stand-in for kotlinx.coroutines internals: a limited dispatcher; nextTask = its next queued task. */
public abstract class TaskExecutor {
    public coroutines.TaskQueue taskQueue;

    public abstract Runnable nextTask();
}
