package executors;

import java.util.ArrayDeque;

/** Stand-in for library internals: SequentialExecutor: queue = tasks, workerState 1 idle / 4 running, workerRunCount = runs. */
public class SerialExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public int workerState = 1;
    public long workerRunCount;
}
