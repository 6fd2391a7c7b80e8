package schedulers;

/** Stand-in for WorkManager (not built in): holds the scheduler that runs work specs. */
public class WorkSchedulerHolder {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    /** Schedules work specs. */
    public interface Scheduler {
        void schedule(models.WorkSpec... workSpecs);
    }
}
