package scheduling;

import java.util.concurrent.Executor;

/** Stand-in for WorkManager (not built in): WorkManagerImpl: taskExecutor runs its background work. */
public interface WorkScheduler {
    Executor taskExecutor = Runnable::run;
}
