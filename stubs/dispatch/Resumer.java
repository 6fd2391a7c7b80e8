package dispatch;

/** Stand-in for kotlinx.coroutines (not built in): resumes a continuation with a value. */
public final class Resumer {
    public static void resumeCancellable(Object value, tasks.Resumable continuation) {
        continuation.resumeWith(value);
    }
}
