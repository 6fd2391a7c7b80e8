/*
 * Holds a work database and a task executor, both passed to the constructor and kept in final
 * public fields; the class has no methods of its own.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public static final String TAG = androidx.work.n_2.e("WorkProgressUpdater");

    public final D1.a_2 taskExecutor;
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase,
                               A.m0_2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
