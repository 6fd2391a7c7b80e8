package androidx.work;

/**
 * Stand-in for WorkManager (not built in): a work spec's constraints; a = required network type
 * (ordinal + 1), b = charging, d = battery not low, e = storage not low.
 */
public class Constraints {
    public int a;
    public boolean b;
    public boolean d;
    public boolean e;
}
