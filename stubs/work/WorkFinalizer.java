package work;

/** Stand-in for WorkManager (not built in): a serial executor's task end; finish = run the next task. */
public interface WorkFinalizer {
    void finish();
}
