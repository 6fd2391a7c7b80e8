package scheduling;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WorkManager (not built in): WorkContinuationImpl: its requests, ids and enqueued flag. */
public class WorkChain {
    public static final String TAG = "WorkContinuationImpl";
    public final WorkScheduler scheduler;
    public final List requests;
    public final ArrayList workIds = new ArrayList();
    public boolean enqueued;

    public WorkChain(WorkScheduler scheduler, List requests) {
        this.scheduler = scheduler;
        this.requests = requests;
    }
}
