package androidx.work;

/** Stand-in for WorkManager (not built in): obfuscated ListenableWorker.Result.Retry. */
public class k_2 {
}
