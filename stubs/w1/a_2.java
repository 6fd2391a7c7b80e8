package w1;

/** Stand-in for WorkManager (not built in): obfuscated NetworkState; a = connected, b = validated, c = metered, d = not roaming. */
public class a_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
