package androidx.work.impl.workers;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager (not built in): the ConstraintTrackingWorker whose obfuscated internals
 * the files copy: X = parameters, Y = lock, Z = constraints unmet, r2 = result future, s2 =
 * delegate worker, t2 = log tag. No work runs.
 */
public class ConstraintTrackingWorker {
    public static final String t2 = "ConstraintTrkngWrkr";
    public Object X;
    public final Object Y = new Object();
    public volatile boolean Z;
    public final Result r2 = new Result();
    public Delegate s2;
    public Context context;
    public final UUID id = UUID.randomUUID();

    public Data getInputData() {
        return new Data();
    }

    public Factory getWorkerFactory() {
        return new Factory();
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return id;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return Runnable::run;
    }

    /** The worker's result future; h = set, j = set from another future. */
    public static class Result {
        public void h(Object result) {
        }

        public void j(ListenableFuture future) {
        }
    }

    /** Input data; b = getString. */
    public static class Data {
        public String b(String key) {
            return null;
        }
    }

    /** Worker factory; a = create the named worker. */
    public static class Factory {
        public Delegate a(Context context, String className, Object parameters) {
            return null;
        }
    }

    /** The worker run once constraints are met. */
    public interface Delegate {
        concurrent.CancellableFuture startWork();
    }
}
