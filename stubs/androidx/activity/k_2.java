package androidx.activity;

/** Stand-in for activity internals newer than the one built in: FullyDrawnReporter; b = its posted report step. */
public class k_2 {
    public static void b(k_2 reporter) {
    }
}
