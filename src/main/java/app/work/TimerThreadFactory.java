/*
 * Creates threads from the default factory and names each one with a counter that starts at zero
 * and rises per thread, giving names ending in thread-0, then thread-1.
 */
package app.work;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class TimerThreadFactory implements ThreadFactory {
    public int mThreadCount;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + mThreadCount);
        mThreadCount++;
        return thread;
    }
}
