package A1;

/** Stand-in for WorkManager (not built in): obfuscated WorkSpec; a = its id, j = its constraints. */
public class j_2 {
    public String a;
    public androidx.work.Constraints j;
}
