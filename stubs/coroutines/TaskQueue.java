package coroutines;

/** Stand-in for kotlinx.coroutines internals: a dispatcher that can take a task back. */
public interface TaskQueue {
    boolean needsDispatch();

    void dispatch(dispatch.TaskExecutor executor, Runnable task);
}
