package text;

/** Stand-in for kotlin internals (not built in): intercepted(continuation), which hands it back as is. */
public final class DateFormatter {
    public static tasks.Resumable wrap(tasks.Resumable continuation) {
        return continuation;
    }
}
