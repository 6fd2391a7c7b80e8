package app.work;

/**
 * Stand-in for WorkManager (not built in): WorkTimer's timer task; when it fires while still
 * registered, it drops its entry and tells the listener the time limit was exceeded.
 */
public final class WorkTimerRunnable implements Runnable {
    public final WorkTimer workTimer;
    public final String workSpecId;

    public WorkTimerRunnable(WorkTimer workTimer, String workSpecId) {
        this.workTimer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        synchronized (workTimer.mLock) {
            if (workTimer.mTimerTasks.remove(workSpecId) != null) {
                u1.e_2 listener = (u1.e_2) workTimer.mListeners.remove(workSpecId);
                if (listener != null) {
                    listener.a(workSpecId);
                }
            }
        }
    }
}
