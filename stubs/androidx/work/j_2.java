package androidx.work;

/** Stand-in for WorkManager (not built in): obfuscated ListenableWorker.Result.Failure. */
public class j_2 {
}
