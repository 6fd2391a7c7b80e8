package u1;

/** Stand-in for WorkManager (not built in): obfuscated WorkTimer.TimeLimitExceededListener; a = the work spec ran out of time. */
public interface e_2 {
    void a(String workSpecId);
}
