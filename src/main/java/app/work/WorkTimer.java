/*
 * Keeps at most one pending ten-minute timer per work spec id, pairing each scheduled
 * WorkTimerRunnable with a listener in two maps guarded by mLock. startTimer replaces any existing
 * entry for the id before scheduling, and stopTimer drops both entries. All timers run on the
 * single thread of a scheduled executor.
 */
package app.work;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG = androidx.work.n_2.e("WorkTimer");
    public final ScheduledExecutorService mExecutor;
    public final HashMap mTimerTasks;
    public final HashMap mListeners;
    public final Object mLock;

    public WorkTimer() {
        TimerThreadFactory timerThreadFactory = new TimerThreadFactory();
        timerThreadFactory.mThreadCount = 0;
        this.mTimerTasks = new HashMap();
        this.mListeners = new HashMap();
        this.mLock = new Object();
        this.mExecutor = Executors.newSingleThreadScheduledExecutor(timerThreadFactory);
    }

    public final void startTimer( String workSpecId, u1.e_2 listener) {
        synchronized (this.mLock) {
            androidx.work.n_2.c().a(TAG, "Starting timer for " + workSpecId);
            // Calling stopTimer first clears the previous task and listener for this id, so a
            // restart never leaves two entries. Because synchronized is reentrant, the nested lock
            // on mLock does not block.
            stopTimer(workSpecId);
            WorkTimerRunnable workTimerRunnable = new WorkTimerRunnable(this, workSpecId);
            this.mTimerTasks.put(workSpecId, workTimerRunnable);
            this.mListeners.put(workSpecId, listener);
            // Fires after ten minutes
            mExecutor.schedule(workTimerRunnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer( String workSpecId) {
        synchronized (this.mLock) {
            // The listener is removed only when a task entry existed, which keeps the two maps
            // paired; an unknown id does nothing. The scheduled runnable itself is not cancelled
            // here.
            if (((WorkTimerRunnable) this.mTimerTasks.remove(workSpecId)) != null) {
                androidx.work.n_2.c().a(TAG, "Stopping timer for " + workSpecId);
                this.mListeners.remove(workSpecId);
            }
        }
    }
}
