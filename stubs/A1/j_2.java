package A1;

/** Stand-in for WorkManager (not built in): obfuscated WorkSpec; a = its id. */
public class j_2 {
    public String a;
}
